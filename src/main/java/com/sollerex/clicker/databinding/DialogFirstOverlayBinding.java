/*
 * Binds the dialog_first_overlay layout, whose LinearLayout root must contain a button with id
 * btn_overlay; inflate builds the tree and bind wraps it.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogFirstOverlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button overlayButton;

  public DialogFirstOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button overlayButton) {
    this.rootView = rootView;
    this.overlayButton = overlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root; parent only supplies layout params, and attaching
    // happens below only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstOverlayBinding bind(@NonNull View rootView) {
    // Reports the id of the missing view.
    int id;
    // With only one lookup, the block's single break always carries R.id.btn_overlay, which is
    // assigned just before it.
    missingId: {
      Button overlayButton = ViewBindings.findChildViewById(rootView, R.id.btn_overlay);
      if (overlayButton == null) {
        id = R.id.btn_overlay;
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogFirstOverlayBinding((LinearLayout) rootView, overlayButton);
    }
    // A layout without btn_overlay ends here, with a NullPointerException whose message ends in
    // id/btn_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
