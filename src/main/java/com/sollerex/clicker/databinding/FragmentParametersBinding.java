/*
 * Binds the fragment_parameters layout: a LinearLayout root with a btnReset TextView and a nested
 * layout_parameters view that is itself wrapped by LayoutParametersBinding. inflate creates the
 * tree and passes it to bind. bind looks up btn_reset, then layout_parameters, and hands the
 * nested view to LayoutParametersBinding.bind before building this binding.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FragmentParametersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnReset;

  /**
   * Holds a nested binding rather than a View, so the children of the included layout are reached
   * through layoutParameters.
   */
  @NonNull
  public final LayoutParametersBinding layoutParameters;

  public FragmentParametersBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReset,
      @NonNull LayoutParametersBinding layoutParameters) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.layoutParameters = layoutParameters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParametersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layout_parameters;
      // The nested root is fetched as a plain View. Its concrete type is not checked here.
      View layoutParameters = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameters == null) {
        break missingId;
      }
      // The nested bind call sits outside any catch. Whatever it throws propagates out of this
      // method unchanged and does not pass through the missing-id message below.
      LayoutParametersBinding binding_layoutParameters = LayoutParametersBinding.bind(layoutParameters);

      return new FragmentParametersBinding((LinearLayout) rootView, btnReset,
          binding_layoutParameters);
    }
    // Reached only after one of the two lookups above returned null. id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
