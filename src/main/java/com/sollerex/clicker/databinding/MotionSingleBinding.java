/*
 * Binds a LinearLayout panel of four RadioEditText inputs, looked up as motion span, time length,
 * time span and times under the root view. bind creates the binding only when every lookup
 * succeeds, and the constructor stores the views in public final fields. Its ids match
 * MotionLongPressBinding and MotionSlideBinding, so the class chosen to bind does not change which
 * views are found.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

/** Motion-type input panel for single taps (motion span / time length / time span / times). */
public final class MotionSingleBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textTimeLength;

    public final RadioEditText textTimeSpan;

    public final RadioEditText textTimes;

    public MotionSingleBinding(final LinearLayout root, final LinearLayout rootLayout,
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

    public static MotionSingleBinding bind(final View rootView) {
        // Cast ahead of the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException before any id is searched; root and rootLayout share this reference.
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
                        return new MotionSingleBinding((LinearLayout) rootView, rootLayout, textMotionSpan, textTimeLength, textTimeSpan, textTimes);
                    }
                }
            }
        }
        // Falling out of any nested check lands here with id set to the failing lookup; if only
        // text_time_span cannot be found, for example, the message names text_time_span.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
