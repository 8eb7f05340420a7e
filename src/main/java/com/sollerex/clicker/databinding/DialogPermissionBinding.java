/*
 * Holds direct references to the views of the dialog_permission layout so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order, then either returns a fully populated instance or throws
 * naming the first id it could not find. Fields are final and set once in the constructor, so a
 * binding stays tied to one view tree; inflating again yields a new binding over new views. The
 * root must be a ConstraintLayout, since bind casts to that type.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each public field refers to a view beneath rootView. Its declared class must match, or be a
 * supertype of, the class the layout uses for that id; otherwise the implicit cast in bind throws
 * ClassCastException.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button accessibilityButton;

  @NonNull
  public final ImageButton guideAccessibilityButton;

  @NonNull
  public final ImageButton guideOverlayButton;

  @NonNull
  public final Button overlayButton;

  @NonNull
  public final Button rootButton;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Setting its visibility applies
   * to every view it references, so each of the four groups lets one call show or hide a related
   * set of views.
   */
  @NonNull
  public final Group accessibilityGroup;

  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final Group privilegeGroup;

  @NonNull
  public final Group rootGroup;

  @NonNull
  public final ImageView accessibilityIcon;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final ImageView rootIcon;

  @NonNull
  public final ImageView headerImage;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library and extends ImageView with GIF
   * playback.
   */
  @NonNull
  public final GifImageView privilegeLostTipImage;

  /**
   * Space views draw nothing and only take up room in the layout, yet bind still requires all
   * three to exist.
   */
  @NonNull
  public final Space accessibilitySpace;

  @NonNull
  public final Space overlaySpace;

  @NonNull
  public final Space rootSpace;

  @NonNull
  public final TextView accessibilityText;

  @NonNull
  public final TextView accessibilityTipText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final TextView overlayTipText;

  @NonNull
  public final TextView privilegeLostTipText;

  @NonNull
  public final TextView rootText;

  @NonNull
  public final TextView rootTipText;

  @NonNull
  public final TextView toastText;

  public DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accessibilityButton, @NonNull ImageButton guideAccessibilityButton,
      @NonNull ImageButton guideOverlayButton, @NonNull Button overlayButton,
      @NonNull Button rootButton, @NonNull Group accessibilityGroup,
      @NonNull Group overlayGroup, @NonNull Group privilegeGroup, @NonNull Group rootGroup,
      @NonNull ImageView accessibilityIcon, @NonNull ImageView overlayIcon,
      @NonNull ImageView rootIcon, @NonNull ImageView headerImage,
      @NonNull GifImageView privilegeLostTipImage, @NonNull Space accessibilitySpace,
      @NonNull Space overlaySpace, @NonNull Space rootSpace, @NonNull TextView accessibilityText,
      @NonNull TextView accessibilityTipText, @NonNull TextView overlayText,
      @NonNull TextView overlayTipText, @NonNull TextView privilegeLostTipText,
      @NonNull TextView rootText, @NonNull TextView rootTipText, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.accessibilityButton = accessibilityButton;
    this.guideAccessibilityButton = guideAccessibilityButton;
    this.guideOverlayButton = guideOverlayButton;
    this.overlayButton = overlayButton;
    this.rootButton = rootButton;
    this.accessibilityGroup = accessibilityGroup;
    this.overlayGroup = overlayGroup;
    this.privilegeGroup = privilegeGroup;
    this.rootGroup = rootGroup;
    this.accessibilityIcon = accessibilityIcon;
    this.overlayIcon = overlayIcon;
    this.rootIcon = rootIcon;
    this.headerImage = headerImage;
    this.privilegeLostTipImage = privilegeLostTipImage;
    this.accessibilitySpace = accessibilitySpace;
    this.overlaySpace = overlaySpace;
    this.rootSpace = rootSpace;
    this.accessibilityText = accessibilityText;
    this.accessibilityTipText = accessibilityTipText;
    this.overlayText = overlayText;
    this.overlayTipText = overlayTipText;
    this.privilegeLostTipText = privilegeLostTipText;
    this.rootText = rootText;
    this.rootTipText = rootTipText;
    this.toastText = toastText;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout params written on the root element are not turned into
   * LayoutParams, and the view comes back unattached.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater so the root's layout params are built for that container type.
   * attachToRoot is always false, so inflate returns the layout's own root instead of the parent.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that matches the layout, not only one from inflate. Lookups search
   * beneath rootView, and rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id it is about to check into id before the lookup, so a break carries
    // exactly the id that failed. For example, if btn_accessibility is found but
    // btn_guide_accessibility is not, the block exits with id set to btn_guide_accessibility and
    // the remaining lookups never run.
    missingId: {
      id = R.id.btn_accessibility;
      Button accessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityButton == null) {
        break missingId;
      }

      id = R.id.btn_guide_accessibility;
      ImageButton guideAccessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (guideAccessibilityButton == null) {
        break missingId;
      }

      id = R.id.btn_guide_overlay;
      ImageButton guideOverlayButton = ViewBindings.findChildViewById(rootView, id);
      if (guideOverlayButton == null) {
        break missingId;
      }

      id = R.id.btn_overlay;
      Button overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.btn_root;
      Button rootButton = ViewBindings.findChildViewById(rootView, id);
      if (rootButton == null) {
        break missingId;
      }

      id = R.id.group_accessibility;
      Group accessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityGroup == null) {
        break missingId;
      }

      id = R.id.group_overlay;
      Group overlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (overlayGroup == null) {
        break missingId;
      }

      id = R.id.group_privilege;
      Group privilegeGroup = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGroup == null) {
        break missingId;
      }

      id = R.id.group_root;
      Group rootGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootGroup == null) {
        break missingId;
      }

      id = R.id.icon_accessibility;
      ImageView accessibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityIcon == null) {
        break missingId;
      }

      id = R.id.icon_overlay;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.icon_root;
      ImageView rootIcon = ViewBindings.findChildViewById(rootView, id);
      if (rootIcon == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img_privilege_lost_tip;
      GifImageView privilegeLostTipImage = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLostTipImage == null) {
        break missingId;
      }

      id = R.id.space_accessibility;
      Space accessibilitySpace = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySpace == null) {
        break missingId;
      }

      id = R.id.space_overlay;
      Space overlaySpace = ViewBindings.findChildViewById(rootView, id);
      if (overlaySpace == null) {
        break missingId;
      }

      id = R.id.space_root;
      Space rootSpace = ViewBindings.findChildViewById(rootView, id);
      if (rootSpace == null) {
        break missingId;
      }

      id = R.id.text_accessibility;
      TextView accessibilityText = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityText == null) {
        break missingId;
      }

      id = R.id.text_accessibility_tip;
      TextView accessibilityTipText = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTipText == null) {
        break missingId;
      }

      id = R.id.text_overlay;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.text_overlay_tip;
      TextView overlayTipText = ViewBindings.findChildViewById(rootView, id);
      if (overlayTipText == null) {
        break missingId;
      }

      id = R.id.text_privilege_lost_tip;
      TextView privilegeLostTipText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLostTipText == null) {
        break missingId;
      }

      id = R.id.text_root;
      TextView rootText = ViewBindings.findChildViewById(rootView, id);
      if (rootText == null) {
        break missingId;
      }

      id = R.id.text_root_tip;
      TextView rootTipText = ViewBindings.findChildViewById(rootView, id);
      if (rootTipText == null) {
        break missingId;
      }

      id = R.id.text_toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. Many arguments share a type, so their order
      // must match the constructor's parameters exactly; a swap would still compile and put views
      // in the wrong fields.
      return new DialogPermissionBinding((ConstraintLayout) rootView, accessibilityButton,
          guideAccessibilityButton, guideOverlayButton, overlayButton, rootButton,
          accessibilityGroup, overlayGroup, privilegeGroup, rootGroup, accessibilityIcon,
          overlayIcon, rootIcon, headerImage, privilegeLostTipImage, accessibilitySpace,
          overlaySpace, rootSpace, accessibilityText, accessibilityTipText, overlayText,
          overlayTipText, privilegeLostTipText, rootText, rootTipText, toastText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, as a NullPointerException naming that resource,
    // instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
