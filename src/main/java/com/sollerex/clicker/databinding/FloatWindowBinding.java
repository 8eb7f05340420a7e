/*
 * Binds a layout whose root is a FrameLayout, resolving 19 descendant views into final typed
 * fields: eight Buttons, five ToggleButtons, two FrameLayout containers and four LinearLayouts.
 * Control goes through bind, which looks up each id in a fixed order, stops at the first lookup
 * that returns null, and throws a NullPointerException naming that id. Only when every lookup
 * succeeds does it cast the root and call the constructor. The root is passed twice, so rootView
 * and rootAlias point at the same FrameLayout. There is no inflate helper, so the caller supplies
 * an inflated tree.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAddMotion;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCountDown;

  @NonNull
  public final Button btnCountDownRecord;

  @NonNull
  public final Button btnDelMotion;

  /**
   * The five ToggleButton fields differ in type from the plain Button fields. If a layout swaps
   * one widget kind for the other under the same id, this field type must change too, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ToggleButton btnFold;

  @NonNull
  public final ToggleButton btnRecord;

  @NonNull
  public final Button btnRecordClose;

  @NonNull
  public final ToggleButton btnRecordTask;

  @NonNull
  public final ToggleButton btnRecordVisibility;

  @NonNull
  public final Button btnRun;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final ToggleButton btnVisibility;

  /**
   * The two FrameLayout fields are containers bound by their own ids, separate from the
   * ToggleButtons looked up under btn_record and btn_record_task.
   */
  @NonNull
  public final FrameLayout layoutBtnRecord;

  @NonNull
  public final FrameLayout layoutBtnRecordTask;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout menuEdit;

  @NonNull
  public final LinearLayout menuFold;

  @NonNull
  public final LinearLayout menuRecord;

  /**
   * Holds the same FrameLayout as rootView, taken from the cast root in bind rather than from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public FloatWindowBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddMotion,
      @NonNull Button btnClose, @NonNull Button btnCountDown, @NonNull Button btnCountDownRecord,
      @NonNull Button btnDelMotion, @NonNull ToggleButton btnFold, @NonNull ToggleButton btnRecord,
      @NonNull Button btnRecordClose, @NonNull ToggleButton btnRecordTask,
      @NonNull ToggleButton btnRecordVisibility, @NonNull Button btnRun,
      @NonNull Button btnSettings, @NonNull ToggleButton btnVisibility,
      @NonNull FrameLayout layoutBtnRecord, @NonNull FrameLayout layoutBtnRecordTask,
      @NonNull LinearLayout layoutMenu, @NonNull LinearLayout menuEdit,
      @NonNull LinearLayout menuFold, @NonNull LinearLayout menuRecord,
      @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.btnAddMotion = btnAddMotion;
    this.btnClose = btnClose;
    this.btnCountDown = btnCountDown;
    this.btnCountDownRecord = btnCountDownRecord;
    this.btnDelMotion = btnDelMotion;
    this.btnFold = btnFold;
    this.btnRecord = btnRecord;
    this.btnRecordClose = btnRecordClose;
    this.btnRecordTask = btnRecordTask;
    this.btnRecordVisibility = btnRecordVisibility;
    this.btnRun = btnRun;
    this.btnSettings = btnSettings;
    this.btnVisibility = btnVisibility;
    this.layoutBtnRecord = layoutBtnRecord;
    this.layoutBtnRecordTask = layoutBtnRecordTask;
    this.layoutMenu = layoutMenu;
    this.menuEdit = menuEdit;
    this.menuFold = menuFold;
    this.menuRecord = menuRecord;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a FrameLayout passes every child lookup and only then fails at the cast
   * with ClassCastException.
   */
  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      // Each lookup assigns straight into a typed local. If the view found under an id has another
      // class, the implicit cast throws ClassCastException instead of taking the missing-id path.
      id = R.id.btn_add_motion;
      Button btnAddMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMotion == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_count_down;
      Button btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btn_count_down_record;
      Button btnCountDownRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDownRecord == null) {
        break missingId;
      }

      id = R.id.btn_del_motion;
      Button btnDelMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnDelMotion == null) {
        break missingId;
      }

      id = R.id.btn_fold;
      ToggleButton btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ToggleButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_close;
      Button btnRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordClose == null) {
        break missingId;
      }

      id = R.id.btn_record_task;
      ToggleButton btnRecordTask = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordTask == null) {
        break missingId;
      }

      id = R.id.btn_record_visibility;
      ToggleButton btnRecordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVisibility == null) {
        break missingId;
      }

      id = R.id.btn_run;
      Button btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_visibility;
      ToggleButton btnVisibility = ViewBindings.findChildViewById(rootView, id);
      if (btnVisibility == null) {
        break missingId;
      }

      // Container lookups run after all button lookups. If a button and a container are both
      // missing, only the button's id is reported, because the block exits at the first null.
      id = R.id.layout_btn_record;
      FrameLayout layoutBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRecord == null) {
        break missingId;
      }

      id = R.id.layout_btn_record_task;
      FrameLayout layoutBtnRecordTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRecordTask == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      LinearLayout menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menu_fold;
      LinearLayout menuFold = ViewBindings.findChildViewById(rootView, id);
      if (menuFold == null) {
        break missingId;
      }

      id = R.id.menu_record;
      LinearLayout menuRecord = ViewBindings.findChildViewById(rootView, id);
      if (menuRecord == null) {
        break missingId;
      }

      // rootAlias is the root cast a second time, so it needs no lookup and cannot be the missing
      // view.
      FrameLayout rootAlias = (FrameLayout) rootView;

      return new FloatWindowBinding((FrameLayout) rootView, btnAddMotion, btnClose, btnCountDown,
          btnCountDownRecord, btnDelMotion, btnFold, btnRecord, btnRecordClose, btnRecordTask,
          btnRecordVisibility, btnRun, btnSettings, btnVisibility, layoutBtnRecord,
          layoutBtnRecordTask, layoutMenu, menuEdit, menuFold, menuRecord, rootAlias);
    }
    // Reached only through a break. getResourceName converts the failed numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a
    // lookup-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
