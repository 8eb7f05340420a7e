/*
 * Binds the dialog_battery layout, exposing an allow button, a header image and a toast text view
 * under a ConstraintLayout root. inflate builds the tree from R.layout.dialog_battery. bind
 * resolves the three children in that order and throws a NullPointerException naming the first
 * missing id.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView toastText;

  public DialogBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull Button allowButton,
      @NonNull ImageView headerImage, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.headerImage = headerImage;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done separately so that the inflated root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_battery, parent, false);
    // Callers that set attachToParent must pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups begin at btn_allow. For example, if only img_header is missing, id becomes
    // R.id.img_header and text_toast is never searched.
    missingId: {
      id = R.id.btn_allow;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.text_toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBatteryBinding((ConstraintLayout) rootView, allowButton, headerImage,
          toastText);
    }
    // The message is built from the resource name of id, for example ending with id/img_header in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
