/*
 * Binds the dialog_menu layout: a ConstraintLayout holding a title, a cancel button, a
 * LinearLayout container and five menu entries, one a ToggleButton and the rest TextViews. Both
 * inflate overloads end in bind, which fetches eight views by id in a fixed order and builds the
 * binding only when all eight exist. The first missing id aborts with its resource name, and the
 * binding keeps no state beyond these final view references.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final TextView menuBtnCopy;

    @NonNull
    public final TextView menuBtnDel;

    @NonNull
    public final TextView menuBtnEdit;

    /**
     * The only entry typed as ToggleButton, so it carries a checked state the other menu entries
     * lack.
     */
    @NonNull
    public final ToggleButton menuBtnLink;

    @NonNull
    public final TextView menuBtnShare;

    public DialogMenuBinding(@NonNull ConstraintLayout root,
                             @NonNull Button btnCancel,
                             @NonNull TextView dialogTitle,
                             @NonNull LinearLayout layoutMenu,
                             @NonNull TextView menuBtnCopy,
                             @NonNull TextView menuBtnDel,
                             @NonNull TextView menuBtnEdit,
                             @NonNull ToggleButton menuBtnLink,
                             @NonNull TextView menuBtnShare) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.dialogTitle = dialogTitle;
        this.layoutMenu = layoutMenu;
        this.menuBtnCopy = menuBtnCopy;
        this.menuBtnDel = menuBtnDel;
        this.menuBtnEdit = menuBtnEdit;
        this.menuBtnLink = menuBtnLink;
        this.menuBtnShare = menuBtnShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below so that the view given to bind is always the
        // layout root, not the parent.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and reports its id.
        int id;
        // Labels and local variables live in separate namespaces, so this label and the String
        // declared after the block can share the name missingId.
        missingId:
        {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.layout_menu;
            // With layout_menu and menu_btn_share both absent, the exception names layout_menu,
            // since it is looked up first.
            LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = R.id.menu_btn_copy;
            TextView menuBtnCopy = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnCopy == null) {
                break missingId;
            }

            id = R.id.menu_btn_del;
            TextView menuBtnDel = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnDel == null) {
                break missingId;
            }

            id = R.id.menu_btn_edit;
            TextView menuBtnEdit = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnEdit == null) {
                break missingId;
            }

            id = R.id.menu_btn_link;
            // The lookup is generic, so a view under this id that is not a ToggleButton fails with
            // ClassCastException at this assignment instead of being reported as missing.
            ToggleButton menuBtnLink = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnLink == null) {
                break missingId;
            }

            id = R.id.menu_btn_share;
            TextView menuBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnShare == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout.
            return new DialogMenuBinding((ConstraintLayout) rootView, btnCancel, dialogTitle, layoutMenu,
                    menuBtnCopy, menuBtnDel, menuBtnEdit, menuBtnLink, menuBtnShare);
        }
        // Reports the first missing view by resource name, for example
        // com.sollerex.clicker:id/btn_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so code that wants to catch a bad layout must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
