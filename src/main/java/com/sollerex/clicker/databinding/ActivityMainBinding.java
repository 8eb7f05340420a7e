package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

/**
 * Holds the views of R.layout.activity_main. The root DrawerLayout (id view_drawer) is also
 * drawerView, and the included drawer_menu is bound as drawerMenu.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnOpenPermission;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnStartTask;

  @NonNull
  public final Button btnTask;

  @NonNull
  public final DrawerMenuBinding drawerMenu;

  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final Group groupTasks;

  @NonNull
  public final LinearLayout layoutNoPermission;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView textPermissionDes;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull Button btnHelp, @NonNull Button btnMenu,
      @NonNull Button btnOpenPermission, @NonNull Button btnRecord,
      @NonNull Button btnSettings, @NonNull Button btnStartTask, @NonNull Button btnTask,
      @NonNull DrawerMenuBinding drawerMenu, @NonNull DrawerLayout drawerView,
      @NonNull Group groupTasks, @NonNull LinearLayout layoutNoPermission,
      @NonNull RecyclerView rvTasks, @NonNull TextView textPermissionDes) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.btnOpenPermission = btnOpenPermission;
    this.btnRecord = btnRecord;
    this.btnSettings = btnSettings;
    this.btnStartTask = btnStartTask;
    this.btnTask = btnTask;
    this.drawerMenu = drawerMenu;
    this.drawerView = drawerView;
    this.groupTasks = groupTasks;
    this.layoutNoPermission = layoutNoPermission;
    this.rvTasks = rvTasks;
    this.textPermissionDes = textPermissionDes;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      Button btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_open_permission;
      Button btnOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPermission == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_start_task;
      Button btnStartTask = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTask == null) {
        break missingId;
      }

      id = R.id.btn_task;
      Button btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.drawer_menu;
      View layoutDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerMenu == null) {
        break missingId;
      }
      DrawerMenuBinding drawerMenu = DrawerMenuBinding.bind(layoutDrawerMenu);

      id = R.id.group_tasks;
      Group groupTasks = ViewBindings.findChildViewById(rootView, id);
      if (groupTasks == null) {
        break missingId;
      }

      id = R.id.layout_no_permission;
      LinearLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.text_permission_des;
      TextView textPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionDes == null) {
        break missingId;
      }

      DrawerLayout drawerView = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, adContainer, btnHelp, btnMenu,
          btnOpenPermission, btnRecord, btnSettings, btnStartTask, btnTask, drawerMenu, drawerView,
          groupTasks, layoutNoPermission, rvTasks, textPermissionDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
