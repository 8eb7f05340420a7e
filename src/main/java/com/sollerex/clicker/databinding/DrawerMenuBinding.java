/*
 * Binds ten views of a drawer menu layout whose root is a LinearLayout: seven buttons, a
 * LinearLayout from the btn_version id and two text views. There is no inflate method, unlike the
 * dialog bindings, so the caller must pass an already inflated tree to bind. bind resolves each id
 * in order and either returns the binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button aboutButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final Button groupButton;

  @NonNull
  public final Button guideButton;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final Button shareButton;

  /**
   * Bound from btn_version but typed LinearLayout, so the layout must use a LinearLayout for that
   * id or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView versionNowText;

  /**
   * Holds the views passed in without checks; only bind guarantees they are non-null.
   */
  public DrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull Button aboutButton,
      @NonNull Button exitButton, @NonNull Button feedbackButton, @NonNull Button groupButton,
      @NonNull Button guideButton, @NonNull Button rateButton, @NonNull Button shareButton,
      @NonNull LinearLayout versionLayout, @NonNull TextView versionText,
      @NonNull TextView versionNowText) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.exitButton = exitButton;
    this.feedbackButton = feedbackButton;
    this.groupButton = groupButton;
    this.guideButton = guideButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
    this.versionNowText = versionNowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to build this binding. rootView can come from any inflation path, as long as its
   * tree carries all ten ids and its root is a LinearLayout.
   */
  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in alphabetical order of id, from btn_about through text_version_now. With
    // btn_rate and text_version both missing, the message names btn_rate.
    missingId: {
      id = R.id.btn_about;
      Button aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Button groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      Button guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btn_version;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.text_version_now;
      TextView versionNowText = ViewBindings.findChildViewById(rootView, id);
      if (versionNowText == null) {
        break missingId;
      }

      // All ten lookups passed. The cast requires a LinearLayout root, otherwise it throws
      // ClassCastException.
      return new DrawerMenuBinding((LinearLayout) rootView, aboutButton, exitButton, feedbackButton,
          groupButton, guideButton, rateButton, shareButton, versionLayout, versionText,
          versionNowText);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
