/*
 * Holds a FrameLayout as the binding root; getRoot returns the public rootView field, which only
 * code outside this class assigns.
 */
package com.sollerex.clicker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskAdBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
