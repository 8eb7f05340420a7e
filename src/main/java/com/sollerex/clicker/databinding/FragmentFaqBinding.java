/*
 * Binds the fragment_faq layout: a ConstraintLayout root with a RecyclerView listQa and a TextView
 * textSubtitle. inflate builds the view from R.layout.fragment_faq and hands it to bind. bind
 * finds both children in order and returns the binding, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listQa;

  @NonNull
  public final TextView textSubtitle;

  public FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listQa,
      @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.listQa = listQa;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the ConstraintLayout. parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes to bind whether or not it was attached, so the binding is identical in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_qa;
      RecyclerView listQa = ViewBindings.findChildViewById(rootView, id);
      if (listQa == null) {
        break missingId;
      }

      // list_qa is checked first, so if both children are missing the message names list_qa.
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      return new FragmentFaqBinding((ConstraintLayout) rootView, listQa, textSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
