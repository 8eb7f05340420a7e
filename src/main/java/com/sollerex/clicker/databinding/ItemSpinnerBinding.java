/*
 * Holds a single TextView as the binding root; getRoot returns the public rootView field, which
 * nothing in this class assigns.
 */
package com.sollerex.clicker.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerBinding implements ViewBinding {
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
