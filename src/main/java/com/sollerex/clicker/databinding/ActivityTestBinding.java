/*
 * Exposes the ConstraintLayout stored in its public rootView field through getRoot, which
 * satisfies the ViewBinding interface.
 */
package com.sollerex.clicker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
