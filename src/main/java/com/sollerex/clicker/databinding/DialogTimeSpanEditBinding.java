/*
 * Binds the seven views of the dialog_time_span_edit layout: two action buttons, two radio
 * buttons, a RadioGroup, a title and a RadioEditText. Inflation feeds bind, which resolves each id
 * in order and either returns the binding or throws a NullPointerException naming the first absent
 * id. The root must be a ConstraintLayout.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

public final class DialogTimeSpanEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. The buttons are bound
   * separately from typeGroup, so each can be checked or read directly.
   */
  @NonNull
  public final RadioButton endRadioButton;

  @NonNull
  public final RadioButton startRadioButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Bound from the text_time_span_motion id, and must be a RadioEditText or a subclass for the
   * implicit cast to succeed.
   */
  @NonNull
  public final RadioEditText motionEditText;

  public DialogTimeSpanEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull RadioButton endRadioButton, @NonNull RadioButton startRadioButton,
      @NonNull TextView titleText, @NonNull RadioGroup typeGroup,
      @NonNull RadioEditText motionEditText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.endRadioButton = endRadioButton;
    this.startRadioButton = startRadioButton;
    this.titleText = titleText;
    this.typeGroup = typeGroup;
    this.motionEditText = motionEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSpanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSpanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and the root is attached manually afterwards. A
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_time_span_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSpanEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both radio buttons are missing, the message names btn_type_end, because its check comes
    // before btn_type_start.
    missingId: {
      id = R.id.btn_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.btn_type_end;
      RadioButton endRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (endRadioButton == null) {
        break missingId;
      }

      id = R.id.btn_type_start;
      RadioButton startRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (startRadioButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.group_time_span_type;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.text_time_span_motion;
      RadioEditText motionEditText = ViewBindings.findChildViewById(rootView, id);
      if (motionEditText == null) {
        break missingId;
      }

      // All seven lookups passed. The cast requires the root to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new DialogTimeSpanEditBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, endRadioButton, startRadioButton, titleText, typeGroup, motionEditText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
