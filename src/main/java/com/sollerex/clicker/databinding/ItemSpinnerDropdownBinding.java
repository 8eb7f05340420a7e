/*
 * Holds a single CheckedTextView as the binding root, which getRoot reads from the public rootView
 * field; only code outside this class assigns that field.
 */
package com.sollerex.clicker.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  public CheckedTextView rootView;

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }
}
