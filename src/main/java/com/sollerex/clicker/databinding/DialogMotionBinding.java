/*
 * Binds the dialog_motion layout: a LinearLayout root with a title TextView and a RecyclerView
 * list. inflate delegates to bind, which looks both children up by id and fails on the first one
 * absent. The RecyclerView is stored as found; no adapter or layout manager is set here.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogMotionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RecyclerView listMenu;

    public DialogMotionBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView dialogTitle,
                               @NonNull RecyclerView listMenu) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.listMenu = listMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_motion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMotionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and reports its id.
        int id;
        missingId:
        {
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.list_menu;
            // If dialog_title is also absent this lookup never runs, and the error names
            // dialog_title.
            RecyclerView listMenu = ViewBindings.findChildViewById(rootView, id);
            if (listMenu == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new DialogMotionBinding((LinearLayout) rootView, dialogTitle, listMenu);
        }
        // Resolves the failed id to its full resource name for the exception text, for example
        // com.sollerex.clicker:id/list_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
