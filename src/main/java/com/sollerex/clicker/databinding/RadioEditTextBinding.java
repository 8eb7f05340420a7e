package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class RadioEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final Space spaceUnit;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView textUnit;

  public RadioEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconSelected,
      @NonNull Space spaceUnit, @NonNull TextView textHint, @NonNull EditText textInput,
      @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.spaceUnit = spaceUnit;
    this.textHint = textHint;
    this.textInput = textInput;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_selected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.space_unit;
      Space spaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnit == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      return new RadioEditTextBinding((ConstraintLayout) rootView, iconSelected, spaceUnit,
          textHint, textInput, textUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
