/*
 * Holds a typed reference to the text_index TextView inside an already inflated tree whose root is
 * a ConstraintLayout. There is no inflate helper, so the caller inflates the layout and passes the
 * root to bind, which either returns the binding or throws.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FloatAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textIndex;

  public FloatAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below. id still holds the
    // value that was just tried, so the message names the view that was absent.
    missingId: {
      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // child was found.
      return new FloatAreaBinding((ConstraintLayout) rootView, textIndex);
    }
    // getResourceName turns the numeric id back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
