/*
 * Binds a LinearLayout panel of four RadioEditText inputs: motion span, time length, time span and
 * times. bind searches for them in that order under the root and constructs the binding only if
 * none is null. It uses the same ids, order and field types as MotionSingleBinding and
 * MotionSlideBinding, so a view tree that binds with one binds with the others.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

/** Motion-type input panel for long presses. */
public final class MotionLongPressBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textTimeLength;

    public final RadioEditText textTimeSpan;

    public final RadioEditText textTimes;

    public MotionLongPressBinding(final LinearLayout root, final LinearLayout rootLayout,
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

    public static MotionLongPressBinding bind(final View rootView) {
        // Casting before the lookups means a non-LinearLayout root fails with ClassCastException
        // rather than with a lookup error; root and rootLayout then hold this same reference.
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
                        return new MotionLongPressBinding((LinearLayout) rootView, rootLayout, textMotionSpan, textTimeLength, textTimeSpan, textTimes);
                    }
                }
            }
        }
        // The message names the first id in the chain that was not found. On a tree with only
        // motion span and time span inputs, for example, the chain stops at text_time_length and
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
