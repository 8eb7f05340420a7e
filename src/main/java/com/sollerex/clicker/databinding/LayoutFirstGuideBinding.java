/*
 * Maps the nine named children of a ConstraintLayout guide screen onto typed fields. These are two
 * Buttons, a GifImageView from the pl.droidsonroids.gif library, a nested ConstraintLayout, three
 * TextViews and two plain Views. Instances come from bind on an already inflated view, or directly
 * from the public constructor. bind checks the ids in order from btn_next to view_ring and throws
 * for the first child it cannot find.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutFirstGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * The element under gif_click must be a GifImageView or a subclass of it; otherwise the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifClick;

  /**
   * layoutToast is a ConstraintLayout nested inside the root; bind resolves it as a single view
   * and binds none of its own children.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView textSubtitle;

  /**
   * viewDivider and viewRing are typed as plain View, so bind accepts any widget class under those
   * ids.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewRing;

  /**
   * Parameters follow field order. btnNext and btnSkip share a type, as do the three TextViews, so
   * swapped arguments would compile and silently mislabel the views.
   */
  public LayoutFirstGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull GifImageView gifClick,
      @NonNull ConstraintLayout layoutToast, @NonNull TextView textContent,
      @NonNull TextView textStep, @NonNull TextView textSubtitle, @NonNull View viewDivider,
      @NonNull View viewRing) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.gifClick = gifClick;
    this.layoutToast = layoutToast;
    this.textContent = textContent;
    this.textStep = textStep;
    this.textSubtitle = textSubtitle;
    this.viewDivider = viewDivider;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btn_next is checked first, so a layout missing both buttons reports btn_next rather than
      // btn_skip.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.gif_click;
      GifImageView gifClick = ViewBindings.findChildViewById(rootView, id);
      if (gifClick == null) {
        break missingId;
      }

      id = R.id.layout_toast;
      ConstraintLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_ring;
      View viewRing = ViewBindings.findChildViewById(rootView, id);
      if (viewRing == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a ConstraintLayout.
      return new LayoutFirstGuideBinding((ConstraintLayout) rootView, btnNext, btnSkip, gifClick,
          layoutToast, textContent, textStep, textSubtitle, viewDivider, viewRing);
    }
    // The message uses the resource name of the last id assigned, such as the view_ring name when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
