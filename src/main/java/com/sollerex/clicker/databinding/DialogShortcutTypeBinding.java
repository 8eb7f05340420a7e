/*
 * Binds the five views of the dialog_shortcut_type layout: two buttons, a check box and two text
 * views. Inflation feeds bind, which resolves each id in order and either builds the binding or
 * throws a NullPointerException naming the first absent id. The root must be a ConstraintLayout.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogShortcutTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final CheckBox noMoreCheckBox;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogShortcutTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull CheckBox noMoreCheckBox, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.noMoreCheckBox = noMoreCheckBox;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortcutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. attachToRoot stays false so the returned view
    // is the layout root, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_shortcut_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortcutTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are missing. With btn_positive and
    // dialog_title both absent, only btn_positive is named, since the break happens at its check
    // first.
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

      id = R.id.cb_no_more;
      CheckBox noMoreCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noMoreCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five lookups passed here. A root of any class other than ConstraintLayout makes this
      // cast throw ClassCastException.
      return new DialogShortcutTypeBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, noMoreCheckBox, contentText, titleText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
