/*
 * Gives typed access to the eighteen child views of the R.layout.item_task ConstraintLayout: six
 * btnExtra ImageViews, two ImageButtons, a CheckBox, two TextViews, three status ImageViews, two
 * plain Views, a Group and a Guideline. inflate creates the row and hands it to bind. bind looks
 * each child up by id in a fixed order and builds the binding through the constructor only after
 * every lookup has succeeded. The fields are final and set once, so a binding stays tied to the
 * view tree it was created from; another view needs another bind call.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExtraCopy;

  @NonNull
  public final ImageView btnExtraDel;

  @NonNull
  public final ImageView btnExtraEdit;

  @NonNull
  public final ImageView btnExtraShare;

  @NonNull
  public final ImageView btnExtraShortcut;

  @NonNull
  public final ImageView btnExtraTimer;

  @NonNull
  public final ImageButton btnMore;

  /**
   * btnShortcut is a CheckBox, so unlike the ImageButton fields beside it, it carries a checked
   * state.
   */
  @NonNull
  public final CheckBox btnShortcut;

  @NonNull
  public final ImageButton btnTopping;

  @NonNull
  public final View dividerExtra;

  /**
   * Group is ConstraintLayout's helper whose visibility changes apply to the views it references;
   * bind still requires it under group_extra like any other child.
   */
  @NonNull
  public final Group groupExtra;

  /**
   * A Guideline draws nothing and serves as a constraint anchor, yet bind treats its absence as a
   * failure like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTimeCreate;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView viewRecord;

  @NonNull
  public final ImageView viewRunning;

  @NonNull
  public final ImageView viewTimer;

  /**
   * Arguments must arrive in field order. Passing equally typed views out of place, such as the
   * six btnExtra ImageViews, would silently swap fields without any error.
   */
  public ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExtraCopy,
      @NonNull ImageView btnExtraDel, @NonNull ImageView btnExtraEdit,
      @NonNull ImageView btnExtraShare, @NonNull ImageView btnExtraShortcut,
      @NonNull ImageView btnExtraTimer, @NonNull ImageButton btnMore, @NonNull CheckBox btnShortcut,
      @NonNull ImageButton btnTopping, @NonNull View dividerExtra, @NonNull Group groupExtra,
      @NonNull Guideline guideline, @NonNull TextView itemName, @NonNull TextView itemTimeCreate,
      @NonNull View viewDivider, @NonNull ImageView viewRecord, @NonNull ImageView viewRunning,
      @NonNull ImageView viewTimer) {
    this.rootView = rootView;
    this.btnExtraCopy = btnExtraCopy;
    this.btnExtraDel = btnExtraDel;
    this.btnExtraEdit = btnExtraEdit;
    this.btnExtraShare = btnExtraShare;
    this.btnExtraShortcut = btnExtraShortcut;
    this.btnExtraTimer = btnExtraTimer;
    this.btnMore = btnMore;
    this.btnShortcut = btnShortcut;
    this.btnTopping = btnTopping;
    this.dividerExtra = dividerExtra;
    this.groupExtra = groupExtra;
    this.guideline = guideline;
    this.itemName = itemName;
    this.itemTimeCreate = itemTimeCreate;
    this.viewDivider = viewDivider;
    this.viewRecord = viewRecord;
    this.viewRunning = viewRunning;
    this.viewTimer = viewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself while still deriving its layout params from parent;
    // addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Children are checked in declaration order. If btn_extra_copy and view_timer are both
      // absent, only btn_extra_copy is reported, because the first failure leaves the block.
      id = R.id.btn_extra_copy;
      ImageView btnExtraCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraCopy == null) {
        break missingId;
      }

      id = R.id.btn_extra_del;
      ImageView btnExtraDel = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraDel == null) {
        break missingId;
      }

      id = R.id.btn_extra_edit;
      ImageView btnExtraEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraEdit == null) {
        break missingId;
      }

      id = R.id.btn_extra_share;
      ImageView btnExtraShare = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraShare == null) {
        break missingId;
      }

      id = R.id.btn_extra_shortcut;
      ImageView btnExtraShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraShortcut == null) {
        break missingId;
      }

      id = R.id.btn_extra_timer;
      ImageView btnExtraTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraTimer == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_shortcut;
      CheckBox btnShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcut == null) {
        break missingId;
      }

      id = R.id.btn_topping;
      ImageButton btnTopping = ViewBindings.findChildViewById(rootView, id);
      if (btnTopping == null) {
        break missingId;
      }

      id = R.id.divider_extra;
      // dividerExtra and viewDivider are typed as plain View, so any widget class under those ids
      // satisfies the lookup.
      View dividerExtra = ViewBindings.findChildViewById(rootView, id);
      if (dividerExtra == null) {
        break missingId;
      }

      id = R.id.group_extra;
      // The variable's declared type drives a cast at this call. If the view under group_extra is
      // not a Group, the line throws ClassCastException instead of reaching the missing-view path.
      Group groupExtra = ViewBindings.findChildViewById(rootView, id);
      if (groupExtra == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time_create;
      TextView itemTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeCreate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_record;
      ImageView viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.view_running;
      ImageView viewRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewRunning == null) {
        break missingId;
      }

      id = R.id.view_timer;
      ImageView viewTimer = ViewBindings.findChildViewById(rootView, id);
      if (viewTimer == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned non-null. The root cast
      // requires the layout's top element to be a ConstraintLayout.
      return new ItemTaskBinding((ConstraintLayout) rootView, btnExtraCopy, btnExtraDel,
          btnExtraEdit, btnExtraShare, btnExtraShortcut, btnExtraTimer, btnMore, btnShortcut,
          btnTopping, dividerExtra, groupExtra, guideline, itemName, itemTimeCreate, viewDivider,
          viewRecord, viewRunning, viewTimer);
    }
    // id still holds the last id tried, the one whose lookup returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
