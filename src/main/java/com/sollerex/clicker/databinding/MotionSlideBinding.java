/*
 * Binds a LinearLayout panel of four RadioEditText inputs: motion span, time length, time span and
 * times. bind looks them up by id in that order and builds the binding only if all four are
 * present, leaving callers to read the public final fields. The ids and their order match
 * MotionSingleBinding and MotionLongPressBinding.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

/** Motion-type input panel for slides. */
public final class MotionSlideBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textTimeLength;

    public final RadioEditText textTimeSpan;

    public final RadioEditText textTimes;

    public MotionSlideBinding(final LinearLayout root, final LinearLayout rootLayout,
            final RadioEditText textMotionSpan, final RadioEditText textTimeLength,
            final RadioEditText textTimeSpan, final RadioEditText textTimes) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.textMotionSpan = textMotionSpan;
        this.textTimeLength = textTimeLength;
        this.textTimeSpan = textTimeSpan;
        this.textTimes = textTimes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MotionSlideBinding bind(final View rootView) {
        // Cast before the lookups, so a wrong root type raises ClassCastException before any id is
        // checked; root and rootLayout end up as the same object.
        final LinearLayout rootLayout = (LinearLayout) rootView;
        int id = R.id.text_motion_span;
        final RadioEditText textMotionSpan = ViewBindings.findChildViewById(rootView, id);
        if (textMotionSpan != null) {
            id = R.id.text_time_length;
            final RadioEditText textTimeLength = ViewBindings.findChildViewById(rootView, id);
            if (textTimeLength != null) {
                id = R.id.text_time_span;
                final RadioEditText textTimeSpan = ViewBindings.findChildViewById(rootView, id);
                if (textTimeSpan != null) {
                    id = R.id.text_times;
                    final RadioEditText textTimes = ViewBindings.findChildViewById(rootView, id);
                    if (textTimes != null) {
                        return new MotionSlideBinding((LinearLayout) rootView, rootLayout, textMotionSpan, textTimeLength, textTimeSpan, textTimes);
                    }
                }
            }
        }
        // id was reassigned before each lookup, so here it names the first one that returned null
        // in the thrown NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
