/*
 * Binds a LinearLayout panel holding three RadioEditText inputs, for motion span, time span and
 * times. bind looks up the inputs by id under the root view. If all three are found, it stores
 * them with the root in the binding's public final fields for callers to read.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

/** Motion-type input panel for area touches. */
public final class MotionAreaBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textTimeSpan;

    public final RadioEditText textTimes;

    public MotionAreaBinding(final LinearLayout root, final LinearLayout rootLayout,
            final RadioEditText textMotionSpan, final RadioEditText textTimeSpan,
            final RadioEditText textTimes) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.textMotionSpan = textMotionSpan;
        this.textTimeSpan = textTimeSpan;
        this.textTimes = textTimes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MotionAreaBinding bind(final View rootView) {
        // This cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of any id check. rootLayout and root end up as the same object.
        final LinearLayout rootLayout = (LinearLayout) rootView;
        int id = R.id.text_motion_span;
        final RadioEditText textMotionSpan = ViewBindings.findChildViewById(rootView, id);
        if (textMotionSpan != null) {
            id = R.id.text_time_span;
            final RadioEditText textTimeSpan = ViewBindings.findChildViewById(rootView, id);
            if (textTimeSpan != null) {
                id = R.id.text_times;
                final RadioEditText textTimes = ViewBindings.findChildViewById(rootView, id);
                if (textTimes != null) {
                    return new MotionAreaBinding((LinearLayout) rootView, rootLayout,
                            textMotionSpan, textTimeSpan, textTimes);
                }
            }
        }
        // id holds whichever of the three ids was assigned last before the failing lookup, so the
        // NullPointerException names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
