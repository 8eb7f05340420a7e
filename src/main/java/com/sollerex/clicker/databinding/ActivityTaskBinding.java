/*
 * Binds the activity_task layout. Under a ConstraintLayout root it holds a RecyclerView, an
 * empty-data layout, a list layout, input and timer sections, a title, two flow text views and
 * several action views. inflate builds the tree from R.layout.activity_task and hands its root to
 * bind. bind looks up thirteen child views in a fixed order and stops at the first one that is
 * missing. Two of them, layout_input and layout_timer, are found as plain views and wrapped in
 * their own binding classes. The resulting object therefore exposes nested bindings for those two
 * sections instead of raw views.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is declared as LinearLayout, so the view with id btn_add_motion must be a
   * LinearLayout or a subclass. Any other type fails with ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final LinearLayout addMotionLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout newMotionLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout emptyDataLayout;

  /**
   * Built by TextInputBinding.bind from the root view found under id layout_input.
   */
  @NonNull
  public final TextInputBinding inputBinding;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Built by LayoutTimerBinding.bind from the root view found under id layout_timer.
   */
  @NonNull
  public final LayoutTimerBinding timerBinding;

  @NonNull
  public final TextView flowPrefix;

  @NonNull
  public final TextView flowTipView;

  @NonNull
  public final RecyclerView motionList;

  @NonNull
  public final TextView titleText;

  public ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addMotionLayout, @NonNull ImageButton backButton,
      @NonNull LinearLayout newMotionLayout, @NonNull LinearLayout recordLayout,
      @NonNull Button saveButton, @NonNull LinearLayout emptyDataLayout,
      @NonNull TextInputBinding inputBinding, @NonNull LinearLayout listLayout,
      @NonNull LayoutTimerBinding timerBinding, @NonNull TextView flowPrefix,
      @NonNull TextView flowTipView, @NonNull RecyclerView motionList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addMotionLayout = addMotionLayout;
    this.backButton = backButton;
    this.newMotionLayout = newMotionLayout;
    this.recordLayout = recordLayout;
    this.saveButton = saveButton;
    this.emptyDataLayout = emptyDataLayout;
    this.inputBinding = inputBinding;
    this.listLayout = listLayout;
    this.timerBinding = timerBinding;
    this.flowPrefix = flowPrefix;
    this.flowTipView = flowTipView;
    this.motionList = motionList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, which is what bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // Attaching requires a non-null parent, since addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each of the thirteen lookups assigns id before searching, so any break leaves the failing id
    // in place for the message.
    missingId: {
      id = R.id.btn_add_motion;
      LinearLayout addMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMotionLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_new_motion;
      LinearLayout newMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMotionLayout == null) {
        break missingId;
      }

      id = R.id.btn_record;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.layout_empty_data;
      LinearLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = R.id.layout_input;
      // Fetched as a plain View because this id marks the root of an included layout, not a single
      // widget.
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }
      // The presence check covers only the included root. The found view is then passed to
      // TextInputBinding.bind, and that result is stored in place of the raw view.
      TextInputBinding inputBinding = TextInputBinding.bind(layoutInput);

      id = R.id.layout_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      View layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }
      // Same pattern as the input section: the timer root is checked for presence and then wrapped
      // by LayoutTimerBinding.bind.
      LayoutTimerBinding timerBinding = LayoutTimerBinding.bind(layoutTimer);

      id = R.id.prefix_task_flow;
      TextView flowPrefix = ViewBindings.findChildViewById(rootView, id);
      if (flowPrefix == null) {
        break missingId;
      }

      id = R.id.prefix_task_flow_tip;
      TextView flowTipView = ViewBindings.findChildViewById(rootView, id);
      if (flowTipView == null) {
        break missingId;
      }

      id = R.id.rv_motions;
      RecyclerView motionList = ViewBindings.findChildViewById(rootView, id);
      if (motionList == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast. Constructor arguments follow field order,
      // with the nested bindings in the slots of their included layouts.
      return new ActivityTaskBinding((ConstraintLayout) rootView, addMotionLayout, backButton,
          newMotionLayout, recordLayout, saveButton, emptyDataLayout, inputBinding, listLayout,
          timerBinding, flowPrefix, flowTipView, motionList, titleText);
    }
    // Example: if every view through layout_empty_data exists but layout_input does not, id is
    // R.id.layout_input. Neither nested binding is built, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
