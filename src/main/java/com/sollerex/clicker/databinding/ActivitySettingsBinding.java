/*
 * Holds direct references to the views of the activity_settings layout, so callers do not need
 * repeated id lookups. The inflate overloads build the view tree from R.layout.activity_settings
 * and pass its root to bind. bind resolves five child views by id: a back ImageButton, two
 * RadioButtons, a RadioGroup and a FrameLayout. It either returns a binding holding all of them or
 * throws when any one is absent. The fields are final, so an instance never changes after
 * construction.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RadioButton parametersButton;

  @NonNull
  public final RadioButton switchesButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioGroup pageGroup;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RadioButton parametersButton,
      @NonNull RadioButton switchesButton, @NonNull FrameLayout container,
      @NonNull RadioGroup pageGroup) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.parametersButton = parametersButton;
    this.switchesButton = switchesButton;
    this.container = container;
    this.pageGroup = pageGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false lets the inflater take layout params from parent without
    // attaching. With true, the inflater would return parent itself, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Callers that set attachToParent must pass a non-null parent, because addView is called on
    // it. The root is added afterwards so the binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the view
    // that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_parameters;
      RadioButton parametersButton = ViewBindings.findChildViewById(rootView, id);
      if (parametersButton == null) {
        break missingId;
      }

      id = R.id.btn_switches;
      RadioButton switchesButton = ViewBindings.findChildViewById(rootView, id);
      if (switchesButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_page;
      RadioGroup pageGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backButton, parametersButton,
          switchesButton, container, pageGroup);
    }
    // Example: if btn_back is present but btn_parameters is absent, id holds R.id.btn_parameters,
    // and the message ends with the resource name id/btn_parameters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
