/*
 * Binds the dialog_motion_edit layout, a LinearLayout holding fifteen required child views:
 * buttons, labels, two delay fields, an offset field of the app's RadioEditText type, an advanced
 * section, a scroll container and a ViewStub. inflate builds the tree, and bind fetches each child
 * by id in a fixed order, aborting with the first missing view's resource name, so only a complete
 * set reaches the constructor. The binding stores references and holds no other state; nothing
 * here fills the views or inflates the ViewStub.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

public final class DialogMotionEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * btnAdvanced and btnMotionSetting are typed as TextView, not Button, so only TextView methods
     * are available on them without a cast.
     */
    @NonNull
    public final TextView btnAdvanced;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final Button btnDelMotion;

    @NonNull
    public final TextView btnMotionSetting;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ImageView iconType;

    @NonNull
    public final LinearLayout layoutAdvanced;

    /**
     * Holds the ViewStub itself; once ViewStub.inflate() runs, the stub leaves the hierarchy and
     * this field still points at the detached stub, not at the inflated content.
     */
    @NonNull
    public final ViewStub layoutContent;

    @NonNull
    public final NestedScrollView layoutScroll;

    /**
     * textDelayMax and textDelayMin are plain EditTexts; nothing in this class parses them or
     * checks the minimum against the maximum.
     */
    @NonNull
    public final EditText textDelayMax;

    @NonNull
    public final EditText textDelayMin;

    @NonNull
    public final TextView textIndex;

    /**
     * Declared with the app's own RadioEditText type, so the view under text_offset must be of
     * that class.
     */
    @NonNull
    public final RadioEditText textOffset;

    @NonNull
    public final TextView textType;

    /**
     * Sixteen parameters in a fixed positional order; swapping two views of the same type, such as
     * btnNegative and btnPositive, would still compile and put each view in the wrong field.
     */
    public DialogMotionEditBinding(@NonNull LinearLayout root,
                                   @NonNull TextView btnAdvanced,
                                   @NonNull ImageButton btnClose,
                                   @NonNull Button btnDelMotion,
                                   @NonNull TextView btnMotionSetting,
                                   @NonNull Button btnNegative,
                                   @NonNull Button btnPositive,
                                   @NonNull ImageView iconType,
                                   @NonNull LinearLayout layoutAdvanced,
                                   @NonNull ViewStub layoutContent,
                                   @NonNull NestedScrollView layoutScroll,
                                   @NonNull EditText textDelayMax,
                                   @NonNull EditText textDelayMin,
                                   @NonNull TextView textIndex,
                                   @NonNull RadioEditText textOffset,
                                   @NonNull TextView textType) {
        this.root = root;
        this.btnAdvanced = btnAdvanced;
        this.btnClose = btnClose;
        this.btnDelMotion = btnDelMotion;
        this.btnMotionSetting = btnMotionSetting;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.iconType = iconType;
        this.layoutAdvanced = layoutAdvanced;
        this.layoutContent = layoutContent;
        this.layoutScroll = layoutScroll;
        this.textDelayMax = textDelayMax;
        this.textDelayMin = textDelayMin;
        this.textIndex = textIndex;
        this.textOffset = textOffset;
        this.textType = textType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMotionEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMotionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Given a parent, the inflater derives the root's layout params from it; the root is added
        // by hand below so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_motion_edit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMotionEditBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and reports its id.
        int id;
        missingId:
        {
            id = R.id.btn_advanced;
            TextView btnAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (btnAdvanced == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_del_motion;
            Button btnDelMotion = ViewBindings.findChildViewById(rootView, id);
            if (btnDelMotion == null) {
                break missingId;
            }

            id = R.id.btn_motion_setting;
            TextView btnMotionSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnMotionSetting == null) {
                break missingId;
            }

            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.icon_type;
            ImageView iconType = ViewBindings.findChildViewById(rootView, id);
            if (iconType == null) {
                break missingId;
            }

            id = R.id.layout_advanced;
            LinearLayout layoutAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvanced == null) {
                break missingId;
            }

            id = R.id.layout_content;
            // This lookup succeeds only while the stub is still in the tree, that is before it has
            // been inflated, unless the inflated view takes over this id.
            ViewStub layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.text_delay_max;
            EditText textDelayMax = ViewBindings.findChildViewById(rootView, id);
            if (textDelayMax == null) {
                break missingId;
            }

            id = R.id.text_delay_min;
            EditText textDelayMin = ViewBindings.findChildViewById(rootView, id);
            if (textDelayMin == null) {
                break missingId;
            }

            id = R.id.text_index;
            TextView textIndex = ViewBindings.findChildViewById(rootView, id);
            if (textIndex == null) {
                break missingId;
            }

            id = R.id.text_offset;
            // Typed lookup: a view under text_offset that is not a RadioEditText causes
            // ClassCastException here instead of the missing-view error.
            RadioEditText textOffset = ViewBindings.findChildViewById(rootView, id);
            if (textOffset == null) {
                break missingId;
            }

            id = R.id.text_type;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout.
            return new DialogMotionEditBinding((LinearLayout) rootView, btnAdvanced, btnClose, btnDelMotion,
                    btnMotionSetting, btnNegative, btnPositive, iconType, layoutAdvanced, layoutContent,
                    layoutScroll, textDelayMax, textDelayMin, textIndex, textOffset, textType);
        }
        // Names the first missing view in lookup order, for example
        // com.sollerex.clicker:id/btn_advanced.
        String missingId = rootView.getResources().getResourceName(id);
        // With btn_close and text_type both absent, only btn_close is reported, since the block
        // exits at the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
