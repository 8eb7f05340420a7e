/*
 * Binds the dialog_auth layout. Under a ConstraintLayout root it holds a title, content text, a
 * content-tip LinearLayout, agreement and privacy text views, and negative and positive buttons.
 * inflate creates the tree, and bind checks the seven children in order, building the binding only
 * when all are found. DialogBindingDefault is not involved, but DialogDefaultBinding looks up the
 * same btn_negative, btn_positive, dialog_content and dialog_title ids. Both bindings expose those
 * four views under the same field names.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView contentText;

  /**
   * This field is typed LinearLayout, so the view with id dialog_content_tip must be a
   * LinearLayout or a subclass. Another type fails with ClassCastException when the lookup result
   * is assigned.
   */
  @NonNull
  public final LinearLayout contentTipLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView privacyText;

  public DialogAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView contentText,
      @NonNull LinearLayout contentTipLayout, @NonNull TextView titleText,
      @NonNull TextView agreementText, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.contentText = contentText;
    this.contentTipLayout = contentTipLayout;
    this.titleText = titleText;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated root is returned rather than parent, so bind receives the
    // dialog's own root.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so at a break it names the view whose search returned
    // null.
    missingId: {
      id = R.id.btn_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_content_tip;
      LinearLayout contentTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogAuthBinding((ConstraintLayout) rootView, negativeButton, positiveButton,
          contentText, contentTipLayout, titleText, agreementText, privacyText);
    }
    // Example: if the first six views are present and text_privacy is absent, id is
    // R.id.text_privacy and the message ends with id/text_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
