/*
 * Binds a LinearLayout panel of five RadioEditText inputs: motion span, multi count, time length,
 * time span and times. bind finds each by id in that order, stops at the first null, and otherwise
 * builds the binding whose public final fields callers read. These ids are a superset of those
 * used by the other motion bindings, so any tree that binds here also satisfies their bind
 * methods, but not the reverse.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

/** Motion-type input panel for multi-point touches. */
public final class MotionMultiBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textMultiCount;

    public final RadioEditText textTimeLength;

    public final RadioEditText textTimeSpan;

    public final RadioEditText textTimes;

    public MotionMultiBinding(final LinearLayout root, final LinearLayout rootLayout,
            final RadioEditText textMotionSpan, final RadioEditText textMultiCount,
            final RadioEditText textTimeLength, final RadioEditText textTimeSpan,
            final RadioEditText textTimes) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.textMotionSpan = textMotionSpan;
        this.textMultiCount = textMultiCount;
        this.textTimeLength = textTimeLength;
        this.textTimeSpan = textTimeSpan;
        this.textTimes = textTimes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MotionMultiBinding bind(final View rootView) {
        // Cast before any lookup, so a wrong root type throws ClassCastException first; the same
        // reference later fills both root and rootLayout.
        final LinearLayout rootLayout = (LinearLayout) rootView;
        int id = R.id.text_motion_span;
        final RadioEditText textMotionSpan = ViewBindings.findChildViewById(rootView, id);
        if (textMotionSpan != null) {
            // text_multi_count is checked second, so a tree built for a four-input motion panel
            // fails here before time length or the later ids are tried.
            id = R.id.text_multi_count;
            final RadioEditText textMultiCount = ViewBindings.findChildViewById(rootView, id);
            if (textMultiCount != null) {
                id = R.id.text_time_length;
                final RadioEditText textTimeLength = ViewBindings.findChildViewById(rootView, id);
                if (textTimeLength != null) {
                    id = R.id.text_time_span;
                    final RadioEditText textTimeSpan = ViewBindings.findChildViewById(rootView, id);
                    if (textTimeSpan != null) {
                        id = R.id.text_times;
                        final RadioEditText textTimes = ViewBindings.findChildViewById(rootView, id);
                        if (textTimes != null) {
                            return new MotionMultiBinding((LinearLayout) rootView, rootLayout, textMotionSpan, textMultiCount, textTimeLength, textTimeSpan, textTimes);
                        }
                    }
                }
            }
        }
        // id holds the last id assigned, which is the one that returned null. Binding a tree that
        // lacks a multi-count input, for example, gives a message naming text_multi_count.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
