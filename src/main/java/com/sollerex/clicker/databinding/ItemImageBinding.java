/*
 * Binds the item_image layout, a ConstraintLayout root with two ImageViews, btnDelete and imgItem.
 * inflate builds the tree from R.layout.item_image and passes it to bind. bind finds btn_delete
 * first and img_item second, and throws with the resource name of the first absent id, so a
 * binding only exists when both views are present.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnDelete is an ImageView, not a Button. This class attaches no listener, so any click
   * handling is set by the code that holds the binding.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgItem;

  public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root. When attachToParent is false, the caller must add
    // the view to a parent itself.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, btnDelete, imgItem);
    }
    // Resolves the numeric id back to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
