/*
 * Binds the dialog_first_accessibility layout, whose LinearLayout root holds a button, a
 * GifImageView and a cover text view. inflate builds the tree, and bind finds the three children
 * in order. The binding is returned only when all three exist; otherwise bind throws a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogFirstAccessibilityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button accessibilityButton;

  /**
   * This field is declared as GifImageView from pl.droidsonroids.gif, so the view with id
   * gif_accessibility must be that class or a subclass. A plain ImageView there fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final GifImageView accessibilityGif;

  @NonNull
  public final TextView coverText;

  public DialogFirstAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button accessibilityButton, @NonNull GifImageView accessibilityGif,
      @NonNull TextView coverText) {
    this.rootView = rootView;
    this.accessibilityButton = accessibilityButton;
    this.accessibilityGif = accessibilityGif;
    this.coverText = coverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, so bind always receives the
    // dialog's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_first_accessibility, parent, false);
    // Callers that attach must supply a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstAccessibilityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set ahead of each search; for example, if gif_accessibility is missing, the break
    // leaves R.id.gif_accessibility in id and tv_cover is never looked up.
    missingId: {
      id = R.id.btn_accessibility;
      Button accessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityButton == null) {
        break missingId;
      }

      id = R.id.gif_accessibility;
      GifImageView accessibilityGif = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityGif == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView coverText = ViewBindings.findChildViewById(rootView, id);
      if (coverText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogFirstAccessibilityBinding((LinearLayout) rootView, accessibilityButton,
          accessibilityGif, coverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
