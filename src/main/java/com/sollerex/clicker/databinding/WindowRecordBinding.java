package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

/**
 * 录制视图
 */
public final class WindowRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ToggleButton btnRecord;

  @NonNull
  public final LinearLayout viewMenu;

  @NonNull
  public final View viewRecord;

  public WindowRecordBinding(@NonNull FrameLayout rootView, @NonNull ToggleButton btnRecord,
      @NonNull LinearLayout viewMenu, @NonNull View viewRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.viewMenu = viewMenu;
    this.viewRecord = viewRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_record;
      ToggleButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.view_menu;
      LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.view_record;
      View viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      return new WindowRecordBinding((FrameLayout) rootView, btnRecord, viewMenu, viewRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
