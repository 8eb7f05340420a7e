/*
 * Binds a LinearLayout panel of three RadioEditText inputs, with the root kept as both root and
 * rootLayout. bind stops at the first lookup that returns null and builds the binding only when
 * all three exist. Its ids and field shape match MotionAreaBinding exactly, so either class can
 * bind the same view tree.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

/** Motion-type input panel for double taps (motion span / time span / times). */
public final class MotionDoubleBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textTimeSpan;

    public final RadioEditText textTimes;

    public MotionDoubleBinding(final LinearLayout root, final LinearLayout rootLayout,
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

    public static MotionDoubleBinding bind(final View rootView) {
        // Cast first, so a root of the wrong type throws ClassCastException before any child is
        // searched.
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
                    return new MotionDoubleBinding((LinearLayout) rootView, rootLayout,
                            textMotionSpan, textTimeSpan, textTimes);
                }
            }
        }
        // id was set just before the lookup that returned null. For example, if text_motion_span
        // and text_time_span are found but text_times is not, the message names text_times.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
