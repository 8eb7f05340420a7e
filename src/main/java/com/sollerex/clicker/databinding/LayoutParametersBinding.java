/*
 * Holds typed references to the views of a parameters panel whose root is a LinearLayout: eight
 * TextViews, two plain EditTexts and eight RadioEditTexts. The static bind method is the entry
 * point. It looks each child up by resource id under a given root view, and only when every lookup
 * succeeds does it pass the views to the constructor, which stores them in public final fields.
 * Callers then read those fields directly and use getRoot to reach the container; nothing here
 * reads or writes the views' contents.
 */
package com.sollerex.clicker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;
import com.sollerex.clicker.common.view.RadioEditText;

public final class LayoutParametersBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as rootLayout, because both come from
     * casting rootView.
     */
    public final LinearLayout root;

    /**
     * The eight tps TextViews are found by the ids btn_tps_01 to btn_tps_04 and btn_tps_11 to
     * btn_tps_14, and each field's number suffix matches its id's suffix.
     */
    public final TextView tpsButton01;

    public final TextView tpsButton02;

    public final TextView tpsButton03;

    public final TextView tpsButton04;

    public final TextView tpsButton11;

    public final TextView tpsButton12;

    public final TextView tpsButton13;

    public final TextView tpsButton14;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this duplicates root rather
     * than pointing at a nested layout.
     */
    public final LinearLayout rootLayout;

    public final RadioEditText textClickSpan;

    public final RadioEditText textDelay;

    /**
     * Unlike the neighbouring inputs, the two delay bounds are typed as plain EditText, so
     * RadioEditText-specific calls cannot be made on them without a cast.
     */
    public final EditText textDelayMax;

    public final EditText textDelayMin;

    public final RadioEditText textLoop;

    public final RadioEditText textMotionSpan;

    public final RadioEditText textOffset;

    public final RadioEditText textPressTime;

    public final RadioEditText textSlideSpan;

    public final RadioEditText textSlideTime;

    /**
     * Stores its arguments as given, with no null or type checks, so calling it directly skips the
     * checks that bind performs. Many arguments share a type, so swapping two of them still
     * compiles and silently wires a field to the wrong view.
     */
    public LayoutParametersBinding(final LinearLayout root, final TextView tpsButton01,
            final TextView tpsButton02, final TextView tpsButton03, final TextView tpsButton04,
            final TextView tpsButton11, final TextView tpsButton12, final TextView tpsButton13,
            final TextView tpsButton14, final LinearLayout rootLayout,
            final RadioEditText textClickSpan, final RadioEditText textDelay,
            final EditText textDelayMax, final EditText textDelayMin, final RadioEditText textLoop,
            final RadioEditText textMotionSpan, final RadioEditText textOffset,
            final RadioEditText textPressTime, final RadioEditText textSlideSpan,
            final RadioEditText textSlideTime) {
        this.root = root;
        this.tpsButton01 = tpsButton01;
        this.tpsButton02 = tpsButton02;
        this.tpsButton03 = tpsButton03;
        this.tpsButton04 = tpsButton04;
        this.tpsButton11 = tpsButton11;
        this.tpsButton12 = tpsButton12;
        this.tpsButton13 = tpsButton13;
        this.tpsButton14 = tpsButton14;
        this.rootLayout = rootLayout;
        this.textClickSpan = textClickSpan;
        this.textDelay = textDelay;
        this.textDelayMax = textDelayMax;
        this.textDelayMin = textDelayMin;
        this.textLoop = textLoop;
        this.textMotionSpan = textMotionSpan;
        this.textOffset = textOffset;
        this.textPressTime = textPressTime;
        this.textSlideSpan = textSlideSpan;
        this.textSlideTime = textSlideTime;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Expects rootView to be a LinearLayout that holds views with all eighteen ids below. The
     * first id that cannot be found ends the search with a NullPointerException naming that
     * resource. A root that is not a LinearLayout fails with ClassCastException, but only after
     * the eight tps buttons have been found.
     */
    public static LayoutParametersBinding bind(final View rootView) {
        // id is reassigned before every lookup, so when one returns null it still holds that
        // lookup's id at the throw. For example, if btn_tps_01 to btn_tps_13 are found but
        // btn_tps_14 is not, id ends as R.id.btn_tps_14 and the message names that entry.
        int id = R.id.btn_tps_01;
        // findChildViewById searches rootView's children rather than rootView itself, and returns
        // null instead of throwing when nothing matches. A view with the right id but the wrong
        // class fails here with ClassCastException.
        final TextView tpsButton01 = ViewBindings.findChildViewById(rootView, id);
        // Each success nests one level deeper, and a null skips every remaining lookup, so later
        // ids are never checked once one fails.
        if (tpsButton01 != null) {
            id = R.id.btn_tps_02;
            final TextView tpsButton02 = ViewBindings.findChildViewById(rootView, id);
            if (tpsButton02 != null) {
                id = R.id.btn_tps_03;
                final TextView tpsButton03 = ViewBindings.findChildViewById(rootView, id);
                if (tpsButton03 != null) {
                    id = R.id.btn_tps_04;
                    final TextView tpsButton04 = ViewBindings.findChildViewById(rootView, id);
                    if (tpsButton04 != null) {
                        id = R.id.btn_tps_11;
                        final TextView tpsButton11 = ViewBindings.findChildViewById(rootView, id);
                        if (tpsButton11 != null) {
                            id = R.id.btn_tps_12;
                            final TextView tpsButton12 = ViewBindings.findChildViewById(rootView, id);
                            if (tpsButton12 != null) {
                                id = R.id.btn_tps_13;
                                final TextView tpsButton13 = ViewBindings.findChildViewById(rootView, id);
                                if (tpsButton13 != null) {
                                    id = R.id.btn_tps_14;
                                    final TextView tpsButton14 = ViewBindings.findChildViewById(rootView, id);
                                    if (tpsButton14 != null) {
                                        // Placed mid-chain, so this cast is only attempted once
                                        // all eight tps buttons exist.
                                        final LinearLayout rootLayout = (LinearLayout) rootView;
                                        id = R.id.text_click_span;
                                        final RadioEditText textClickSpan = ViewBindings.findChildViewById(rootView, id);
                                        if (textClickSpan != null) {
                                            id = R.id.text_delay;
                                            final RadioEditText textDelay = ViewBindings.findChildViewById(rootView, id);
                                            if (textDelay != null) {
                                                id = R.id.text_delay_max;
                                                final EditText textDelayMax = ViewBindings.findChildViewById(rootView, id);
                                                if (textDelayMax != null) {
                                                    id = R.id.text_delay_min;
                                                    final EditText textDelayMin = ViewBindings.findChildViewById(rootView, id);
                                                    if (textDelayMin != null) {
                                                        id = R.id.text_loop;
                                                        final RadioEditText textLoop = ViewBindings.findChildViewById(rootView, id);
                                                        if (textLoop != null) {
                                                            id = R.id.text_motion_span;
                                                            final RadioEditText textMotionSpan = ViewBindings.findChildViewById(rootView, id);
                                                            if (textMotionSpan != null) {
                                                                id = R.id.text_offset;
                                                                final RadioEditText textOffset = ViewBindings.findChildViewById(rootView, id);
                                                                if (textOffset != null) {
                                                                    id = R.id.text_press_time;
                                                                    final RadioEditText textPressTime = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textPressTime != null) {
                                                                        id = R.id.text_slide_span;
                                                                        final RadioEditText textSlideSpan = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textSlideSpan != null) {
                                                                            id = R.id.text_slide_time;
                                                                            final RadioEditText textSlideTime = ViewBindings.findChildViewById(rootView, id);
                                                                            if (textSlideTime != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null; rootView is cast again for the root
                                                                                // argument, which yields the same object as
                                                                                // rootLayout.
                                                                                return new LayoutParametersBinding((LinearLayout) rootView, tpsButton01, tpsButton02, tpsButton03, tpsButton04, tpsButton11, tpsButton12, tpsButton13, tpsButton14, rootLayout, textClickSpan, textDelay, textDelayMax, textDelayMin, textLoop, textMotionSpan, textOffset, textPressTime, textSlideSpan, textSlideTime);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
