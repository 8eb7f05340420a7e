/*
 * Binds the dialog_new_task layout, a ConstraintLayout with two buttons, a title, a hint label and
 * two included layouts. bind looks up each view by id in a fixed order. For the included layouts
 * it finds the include's root, hands it to TextInputBinding.bind or InputTextHintBinding.bind, and
 * stores the nested binding instead of the raw view. Any missing direct view aborts with its
 * resource name, so a constructed binding has all six fields set.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogNewTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView hintTimes;

    /**
     * Nested binding for the included layout_input; its views are reached through this object, not
     * as fields of this class.
     */
    @NonNull
    public final TextInputBinding layoutInput;

    @NonNull
    public final InputTextHintBinding layoutInputHint;

    public DialogNewTaskBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button btnNegative,
                                @NonNull Button btnPositive,
                                @NonNull TextView dialogTitle,
                                @NonNull TextView hintTimes,
                                @NonNull TextInputBinding layoutInput,
                                @NonNull InputTextHintBinding layoutInputHint) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.dialogTitle = dialogTitle;
        this.hintTimes = hintTimes;
        this.layoutInput = layoutInput;
        this.layoutInputHint = layoutInputHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params
        // while keeping the layout root as the view passed to bind.
        View root = inflater.inflate(R.layout.dialog_new_task, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewTaskBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and reports its id.
        int id;
        missingId:
        {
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

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.hint_times;
            TextView hintTimes = ViewBindings.findChildViewById(rootView, id);
            if (hintTimes == null) {
                break missingId;
            }

            id = R.id.layout_input;
            // Found as a plain View because only the include's root is needed here; the nested
            // bind call below types its children.
            View layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            // Runs before layout_input_hint is looked up, so an error inside the first include
            // surfaces even when the second include is missing too.
            TextInputBinding binding_layoutInput = TextInputBinding.bind(layoutInput);

            id = R.id.layout_input_hint;
            View layoutInputHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputHint == null) {
                break missingId;
            }
            InputTextHintBinding binding_layoutInputHint = InputTextHintBinding.bind(layoutInputHint);

            // Passes the nested binding objects, not the include roots, so the constructor never
            // receives the raw included views.
            return new DialogNewTaskBinding((ConstraintLayout) rootView, btnNegative, btnPositive, dialogTitle,
                    hintTimes, binding_layoutInput, binding_layoutInputHint);
        }
        // Reports only ids looked up directly in this method, for example
        // com.sollerex.clicker:id/hint_times. Failures inside the included layouts come from their
        // own bindings.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
