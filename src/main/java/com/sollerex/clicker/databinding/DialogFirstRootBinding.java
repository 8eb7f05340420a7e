/*
 * Binds the dialog_first_root layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up six child views by id and passes them with
 * the root to the constructor. bind stops at the first lookup that returns null and throws with
 * that view's resource name, so a binding only exists when every field is set.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogFirstRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnRoot;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView textContent1;

    @NonNull
    public final TextView textContent2;

    @NonNull
    public final TextView textTitle;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each one
     * was found.
     */
    public DialogFirstRootBinding(@NonNull ConstraintLayout root,
                                  @NonNull Button btnRoot,
                                  @NonNull Button btnUpgrade,
                                  @NonNull ImageView imgHeader,
                                  @NonNull TextView textContent1,
                                  @NonNull TextView textContent2,
                                  @NonNull TextView textTitle) {
        this.root = root;
        this.btnRoot = btnRoot;
        this.btnUpgrade = btnUpgrade;
        this.imgHeader = imgHeader;
        this.textContent1 = textContent1;
        this.textContent2 = textContent2;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFirstRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the tree is built detached and
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is done by hand below because inflate with attach set to true returns the
        // parent rather than the layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.dialog_first_root, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstRootBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and reports its id.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and the first miss wins: if both btn_upgrade and
            // text_title are absent, the exception names btn_upgrade.
            id = R.id.btn_root;
            Button btnRoot = ViewBindings.findChildViewById(rootView, id);
            if (btnRoot == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.text_content_1;
            TextView textContent1 = ViewBindings.findChildViewById(rootView, id);
            if (textContent1 == null) {
                break missingId;
            }

            id = R.id.text_content_2;
            TextView textContent2 = ViewBindings.findChildViewById(rootView, id);
            if (textContent2 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, even when all six children were found.
            return new DialogFirstRootBinding((ConstraintLayout) rootView, btnRoot, btnUpgrade, imgHeader,
                    textContent1, textContent2, textTitle);
        }
        // id still holds the lookup that failed and becomes its resource name, such as
        // com.sollerex.clicker:id/btn_root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
