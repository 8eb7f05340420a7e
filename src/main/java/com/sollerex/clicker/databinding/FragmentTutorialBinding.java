/*
 * Binds the fragment_tutorial layout, a ConstraintLayout root whose single bound child is the
 * listTutorial RecyclerView. inflate creates the tree and forwards it to bind. bind finds that
 * RecyclerView, casts the root and returns the binding, or throws a NullPointerException naming
 * list_tutorial when it is absent.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listTutorial;

  public FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listTutorial) {
    this.rootView = rootView;
    this.listTutorial = listTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. The branch below
    // performs the attachment explicitly.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_tutorial;
      RecyclerView listTutorial = ViewBindings.findChildViewById(rootView, id);
      if (listTutorial == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even though the
      // child was found.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, listTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
