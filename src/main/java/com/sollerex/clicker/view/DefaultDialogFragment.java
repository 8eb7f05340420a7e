/*
 * Keeps the dialog's texts and listener in plain fields that callers fill before showing.
 * onCreateView copies them into a newly inflated layout and sends both buttons through
 * onButtonClick. The fields are read only when the view is built, so changing them later does not
 * update a dialog already on screen.
 */
package com.sollerex.clicker.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollerex.clicker.common.view.BaseDialogFragment;
import com.sollerex.clicker.databinding.DialogDefaultBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title, message and two buttons; the choice goes to the listener as BUTTON_POSITIVE or
 * BUTTON_NEGATIVE, and the listener dismisses. Without a listener either button only dismisses.
 * Written in Java so callers may use both the property and the setter form.
 */
public class DefaultDialogFragment extends BaseDialogFragment {

    private String title;
    private String message;
    private String positiveText;
    private Function2<DefaultDialogFragment, Integer, Unit> listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public Function2<DefaultDialogFragment, Integer, Unit> getListener() {
        return listener;
    }

    public void setListener(Function2<DefaultDialogFragment, Integer, Unit> listener) {
        this.listener = listener;
    }

    /**
     * The click listeners below call this with BUTTON_POSITIVE or BUTTON_NEGATIVE. The listener
     * gets the fragment as its first argument so it can dismiss it or read it.
     */
    private void onButtonClick(int which) {
        if (listener == null) {
            dismiss();
        } else {
            listener.invoke(this, which);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so only the layout's own drawing shows. This
        // is skipped when the dialog or its window is not there yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogDefaultBinding binding = DialogDefaultBinding.inflate(inflater);
        // A null title or message leaves that text view empty.
        binding.titleText.setText(title);
        binding.contentText.setText(message);
        // With no positive text set, the button keeps its label from the layout. The negative
        // label is never changed here.
        if (positiveText != null) {
            binding.positiveButton.setText(positiveText);
        }
        binding.positiveButton.setOnClickListener(v -> onButtonClick(DialogInterface.BUTTON_POSITIVE));
        binding.negativeButton.setOnClickListener(v -> onButtonClick(DialogInterface.BUTTON_NEGATIVE));
        return binding.getRoot();
    }
}
