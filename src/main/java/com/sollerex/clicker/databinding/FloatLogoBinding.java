/*
 * Exposes a FloatLogo as the root through a mutable field. Callers assign rootView before calling
 * getRoot, which otherwise returns null.
 */
package com.sollerex.clicker.databinding;

import androidx.viewbinding.ViewBinding;

import com.sollerex.clicker.view.FloatLogo;

public final class FloatLogoBinding implements ViewBinding {
  public FloatLogo rootView;

  @Override
  public FloatLogo getRoot() {
    return rootView;
  }
}
