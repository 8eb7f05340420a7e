package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

import player.VideoPlayerView;

/**
 * Holds the views of R.layout.activity_novice_guidance. The fragments go into R.id.container,
 * which is looked up by id and not bound here.
 */
public final class ActivityNoviceGuidanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Group groupFull;

  @NonNull
  public final RadioGroup groupPage;

  @NonNull
  public final VideoPlayerView viewPlayer;

  public ActivityNoviceGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnContact, @NonNull Group groupFull,
      @NonNull RadioGroup groupPage, @NonNull VideoPlayerView viewPlayer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContact = btnContact;
    this.groupFull = groupFull;
    this.groupPage = groupPage;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novice_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceGuidanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.group_full;
      Group groupFull = ViewBindings.findChildViewById(rootView, id);
      if (groupFull == null) {
        break missingId;
      }

      id = R.id.group_page;
      RadioGroup groupPage = ViewBindings.findChildViewById(rootView, id);
      if (groupPage == null) {
        break missingId;
      }

      id = R.id.view_player;
      VideoPlayerView viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      return new ActivityNoviceGuidanceBinding((ConstraintLayout) rootView, btnBack, btnContact,
          groupFull, groupPage, viewPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
