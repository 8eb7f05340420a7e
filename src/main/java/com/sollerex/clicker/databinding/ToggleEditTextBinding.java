package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ToggleEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space spaceUnit;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final ToggleButton textSwitch;

  @NonNull
  public final TextView textUnit;

  public ToggleEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull Space spaceUnit,
      @NonNull EditText textInput, @NonNull ToggleButton textSwitch, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.spaceUnit = spaceUnit;
    this.textInput = textInput;
    this.textSwitch = textSwitch;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.space_unit;
      Space spaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnit == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_switch;
      ToggleButton textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      return new ToggleEditTextBinding((ConstraintLayout) rootView, spaceUnit, textInput,
          textSwitch, textUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
