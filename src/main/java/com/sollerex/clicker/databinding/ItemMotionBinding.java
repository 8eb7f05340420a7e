/*
 * Binds the item_motion layout: a ConstraintLayout root with two ImageButtons, a textIndex
 * TextView, a typeIcon kept as a plain View and a typeText TextView. inflate builds the tree and
 * hands it to bind. bind looks up the five ids in a fixed order, stops at the first that returns
 * null and throws a NullPointerException naming it. Once all five are found, the root is cast and
 * the constructor stores each reference in a final field, so later access needs no lookups.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ItemMotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelMotion;

  @NonNull
  public final ImageButton btnEditMotion;

  @NonNull
  public final TextView textIndex;

  /**
   * typeIcon is kept as a plain View, so any view class under type_icon is accepted. Callers
   * needing a specific type must cast it themselves.
   */
  @NonNull
  public final View typeIcon;

  @NonNull
  public final TextView typeText;

  public ItemMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelMotion, @NonNull ImageButton btnEditMotion,
      @NonNull TextView textIndex, @NonNull View typeIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnDelMotion = btnDelMotion;
    this.btnEditMotion = btnEditMotion;
    this.textIndex = textIndex;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflated root is the item layout's own ConstraintLayout, which
    // is what bind casts.
    View root = inflater.inflate(R.layout.item_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name is bound in FloatWindowBinding as a Button. Here it must be an
      // ImageButton, and each bind only searches under the root it is given.
      id = R.id.btn_del_motion;
      ImageButton btnDelMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnDelMotion == null) {
        break missingId;
      }

      id = R.id.btn_edit_motion;
      ImageButton btnEditMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMotion == null) {
        break missingId;
      }

      // text_index is also bound in FloatAreaBinding. Lookups are scoped to the given root, so the
      // same id in another layout does not interfere.
      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.type_icon;
      // Looked up as a plain View, so no class check applies to this child beyond its presence.
      View typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemMotionBinding((ConstraintLayout) rootView, btnDelMotion, btnEditMotion,
          textIndex, typeIcon, typeText);
    }
    // Reached only after a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
