/*
 * Binds the views of the dialog_timer layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The views are two buttons, a title, a list, a switch, two text views, and a
 * container bound from the btn_new id. Inflation feeds bind, which resolves eight ids in order and
 * either returns the binding or throws a NullPointerException naming the first absent id.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  /**
   * The field type follows the view's class, not its id. btn_new must be a LinearLayout in the
   * layout, not a Button, or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Binding attaches no adapter, so the list shows nothing until one is set on this field.
   */
  @NonNull
  public final RecyclerView timersRecyclerView;

  /**
   * SwitchCompat is the AppCompat switch widget. The two text views below are bound independently
   * of it.
   */
  @NonNull
  public final SwitchCompat timerSwitch;

  @NonNull
  public final TextView offText;

  @NonNull
  public final TextView onText;

  public DialogTimerBinding(@NonNull LinearLayout rootView, @NonNull Button negativeButton,
      @NonNull LinearLayout newLayout, @NonNull Button positiveButton,
      @NonNull TextView titleText, @NonNull RecyclerView timersRecyclerView,
      @NonNull SwitchCompat timerSwitch, @NonNull TextView offText, @NonNull TextView onText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.newLayout = newLayout;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.timersRecyclerView = timersRecyclerView;
    this.timerSwitch = timerSwitch;
    this.offText = offText;
    this.onText = onText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order btn_negative, btn_new, btn_positive, dialog_title, rv_timers,
    // switch_timer, text_off, text_on. With rv_timers and text_on both missing, the message names
    // rv_timers.
    missingId: {
      id = R.id.btn_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_new;
      LinearLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rv_timers;
      RecyclerView timersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timersRecyclerView == null) {
        break missingId;
      }

      id = R.id.switch_timer;
      SwitchCompat timerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timerSwitch == null) {
        break missingId;
      }

      id = R.id.text_off;
      TextView offText = ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.text_on;
      TextView onText = ViewBindings.findChildViewById(rootView, id);
      if (onText == null) {
        break missingId;
      }

      // All eight lookups passed. Unlike the other dialogs here, the cast is to LinearLayout,
      // matching the type of the root field.
      return new DialogTimerBinding((LinearLayout) rootView, negativeButton, newLayout,
          positiveButton, titleText, timersRecyclerView, timerSwitch, offText, onText);
    }
    // Names the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
