/*
 * Binds a ConstraintLayout guide root and the single View under R.id.view_focus. bind is the only
 * static factory here, and it throws when that view is absent.
 */
package com.sollerex.clicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewFocus;

  public LayoutGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View viewFocus) {
    this.rootView = rootView;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the failure path below can name view_focus, the only id
    // checked.
    int id;
    missingId: {
      id = R.id.view_focus;
      View viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutGuideBinding((ConstraintLayout) rootView, viewFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
