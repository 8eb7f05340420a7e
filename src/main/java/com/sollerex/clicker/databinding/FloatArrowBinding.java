/*
 * Holds typed references for a tree rooted in a FrameLayout whose only bound child is the arrow
 * view, kept as a plain View. bind finds that child by id, casts the root and builds the binding,
 * or throws a NullPointerException naming the id when the child is absent.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FloatArrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View arrow;

  public FloatArrowBinding(@NonNull FrameLayout rootView, @NonNull View arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatArrowBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can report whichever lookup
    // failed.
    int id;
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      return new FloatArrowBinding((FrameLayout) rootView, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
