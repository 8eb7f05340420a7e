/*
 * Gives typed access to a ConstraintLayout panel holding a RadioGroup, two RadioButtons and a hint
 * TextView. bind finds the four children by id under the root and passes them to the constructor.
 * Callers then read the public final fields, and getRoot hands back the container.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

/** Timer mode selector: manual or timed. */
public final class LayoutTimerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RadioGroup radioGroup;

    public final RadioButton radioManual;

    public final RadioButton radioTiming;

    public final TextView textHint;

    public LayoutTimerBinding(final ConstraintLayout root, final RadioGroup radioGroup,
            final RadioButton radioManual, final RadioButton radioTiming, final TextView textHint) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.radioManual = radioManual;
        this.radioTiming = radioTiming;
        this.textHint = textHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order radio_group, radio_manual, radio_timing, text_hint, and the chain
     * stops at the first null; id keeps that failing id for the exception message. The root is
     * cast to ConstraintLayout only at the final return, so a wrong root type surfaces as
     * ClassCastException after all four children are found.
     */
    public static LayoutTimerBinding bind(final View rootView) {
        int id = R.id.radio_group;
        final RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup != null) {
            id = R.id.radio_manual;
            final RadioButton radioManual = ViewBindings.findChildViewById(rootView, id);
            if (radioManual != null) {
                id = R.id.radio_timing;
                final RadioButton radioTiming = ViewBindings.findChildViewById(rootView, id);
                if (radioTiming != null) {
                    id = R.id.text_hint;
                    final TextView textHint = ViewBindings.findChildViewById(rootView, id);
                    if (textHint != null) {
                        return new LayoutTimerBinding((ConstraintLayout) rootView, radioGroup, radioManual, radioTiming, textHint);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
