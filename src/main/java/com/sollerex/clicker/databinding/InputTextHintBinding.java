/*
 * Holds typed references into a ConstraintLayout-rooted tree with a TextView textHint and an
 * EditText textInputHint. There is no inflate method, so the caller inflates the layout and calls
 * bind. bind resolves text_hint and then text_input_hint, and throws before any binding is built,
 * naming the first absent id.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class InputTextHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textHint;

  /**
   * The field is typed as EditText, so bind fails with ClassCastException if text_input_hint
   * resolves to a plain TextView.
   */
  @NonNull
  public final EditText textInputHint;

  public InputTextHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textHint,
      @NonNull EditText textInputHint) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.textInputHint = textInputHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_input_hint;
      EditText textInputHint = ViewBindings.findChildViewById(rootView, id);
      if (textInputHint == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, so the only failure left is the
      // ConstraintLayout cast of the root.
      return new InputTextHintBinding((ConstraintLayout) rootView, textHint, textInputHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
