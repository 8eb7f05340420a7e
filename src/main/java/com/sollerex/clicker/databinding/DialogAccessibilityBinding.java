/*
 * Implements ViewBinding by returning, from getRoot, the ConstraintLayout kept in its public,
 * assignable rootView field.
 */
package com.sollerex.clicker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogAccessibilityBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
