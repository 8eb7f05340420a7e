/*
 * Binds an R.layout.item_timer LinearLayout row holding a delete ImageButton, an icon ImageView, a
 * SwitchCompat and a time TextView. Callers either inflate the row under a parent, which then runs
 * bind, or call bind on an existing view. bind resolves the four children in the order btn_delete,
 * img_icon, switch_set, text_time, and throws for the first one it cannot find.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The field is AppCompat's SwitchCompat, not the platform Switch. A platform Switch under
   * switch_set is not a SwitchCompat, so bind would fail on it with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchSet;

  @NonNull
  public final TextView textTime;

  public ItemTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageView imgIcon, @NonNull SwitchCompat switchSet, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgIcon = imgIcon;
    this.switchSet = switchSet;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row itself and still sizes it from the
    // parent's layout params; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      // A null result here leaves the block with id still equal to R.id.btn_delete, so the
      // exception names btn_delete.
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.switch_set;
      SwitchCompat switchSet = ViewBindings.findChildViewById(rootView, id);
      if (switchSet == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, and the arguments follow
      // the constructor's parameter order.
      return new ItemTimerBinding((LinearLayout) rootView, btnDelete, imgIcon, switchSet, textTime);
    }
    // For example, a row lacking text_time reaches this point after three successful lookups, and
    // the message names text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
