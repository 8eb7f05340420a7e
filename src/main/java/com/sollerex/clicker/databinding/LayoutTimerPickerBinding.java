/*
 * Gives typed access to a ConstraintLayout panel with three NumberPickers, for hour, minute and
 * second, and a TextView beside each. bind locates the six children under the given root and
 * builds the binding from them. The constructor only stores references, so reading or configuring
 * the pickers is left to callers through the public fields.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

/** Hour, minute and second pickers for the timer. */
public final class LayoutTimerPickerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final NumberPicker pickerHour;

    public final NumberPicker pickerMinute;

    public final NumberPicker pickerSecond;

    public final TextView textHour;

    public final TextView textMinute;

    public final TextView textSecond;

    /**
     * Arguments are stored unchecked. The three NumberPickers and three TextViews share types, so
     * swapping the hour, minute or second arguments compiles and misroutes values silently.
     */
    public LayoutTimerPickerBinding(final ConstraintLayout root, final NumberPicker pickerHour,
            final NumberPicker pickerMinute, final NumberPicker pickerSecond,
            final TextView textHour, final TextView textMinute, final TextView textSecond) {
        this.root = root;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.pickerSecond = pickerSecond;
        this.textHour = textHour;
        this.textMinute = textMinute;
        this.textSecond = textSecond;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The pickers are found first, then the labels, and the first null stops the chain. id is
     * updated before each lookup, so it names the failing view in the thrown NullPointerException;
     * if only text_second cannot be found, for example, id is R.id.text_second when the throw
     * runs.
     */
    public static LayoutTimerPickerBinding bind(final View rootView) {
        int id = R.id.picker_hour;
        final NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
        if (pickerHour != null) {
            id = R.id.picker_minute;
            final NumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
            if (pickerMinute != null) {
                id = R.id.picker_second;
                final NumberPicker pickerSecond = ViewBindings.findChildViewById(rootView, id);
                if (pickerSecond != null) {
                    id = R.id.text_hour;
                    final TextView textHour = ViewBindings.findChildViewById(rootView, id);
                    if (textHour != null) {
                        id = R.id.text_minute;
                        final TextView textMinute = ViewBindings.findChildViewById(rootView, id);
                        if (textMinute != null) {
                            id = R.id.text_second;
                            final TextView textSecond = ViewBindings.findChildViewById(rootView, id);
                            if (textSecond != null) {
                                // The root is cast to ConstraintLayout here, only after all six
                                // lookups have succeeded.
                                return new LayoutTimerPickerBinding((ConstraintLayout) rootView, pickerHour, pickerMinute, pickerSecond, textHour, textMinute, textSecond);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
