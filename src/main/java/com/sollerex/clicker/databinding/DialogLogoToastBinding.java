/*
 * Wraps the dialog_logo_toast layout, whose root is itself the only bound view, a TextView, so
 * bind does no child lookups and only checks for null and casts.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerex.clicker.R;

public final class DialogLogoToastBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public DialogLogoToastBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params while the returned view stays
        // the TextView root.
        View root = inflater.inflate(R.layout.dialog_logo_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoToastBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is caught here before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogLogoToastBinding((TextView) rootView);
    }
}
