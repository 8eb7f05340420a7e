/*
 * Binds the fragment_switches layout: a LinearLayout root holding the TextViews btnReset and
 * egPoint, a RadioGroup with two RadioButtons, two SeekBars and five SwitchCompat widgets. inflate
 * builds the tree from R.layout.fragment_switches and passes it to bind. bind resolves the twelve
 * children in declaration order, stops at the first absent id and throws a NullPointerException
 * naming it. Only after all twelve are found does it cast the root and construct the binding,
 * whose final fields then give typed access without further lookups.
 */
package com.sollerex.clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerex.clicker.R;

public final class FragmentSwitchesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView egPoint;

  /**
   * The RadioGroup and its two RadioButtons are bound as separate fields. This class records no
   * link between them, so group membership comes only from the layout.
   */
  @NonNull
  public final RadioGroup radioShortcutType;

  @NonNull
  public final RadioButton rbSwitch;

  @NonNull
  public final RadioButton rbTogether;

  /**
   * Both SeekBars are bound as found. This class reads and sets no progress or range, so those
   * values come from the layout and from callers.
   */
  @NonNull
  public final SeekBar seekPointSize;

  @NonNull
  public final SeekBar seekWeltTime;

  /**
   * SwitchCompat comes from appcompat, so the layout must use that widget class. A platform Switch
   * under these ids would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDelay;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchPath;

  @NonNull
  public final SwitchCompat switchWait;

  @NonNull
  public final SwitchCompat switchWelt;

  public FragmentSwitchesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReset,
      @NonNull TextView egPoint, @NonNull RadioGroup radioShortcutType,
      @NonNull RadioButton rbSwitch, @NonNull RadioButton rbTogether,
      @NonNull SeekBar seekPointSize, @NonNull SeekBar seekWeltTime,
      @NonNull SwitchCompat switchDelay, @NonNull SwitchCompat switchNotification,
      @NonNull SwitchCompat switchPath, @NonNull SwitchCompat switchWait,
      @NonNull SwitchCompat switchWelt) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.egPoint = egPoint;
    this.radioShortcutType = radioShortcutType;
    this.rbSwitch = rbSwitch;
    this.rbTogether = rbTogether;
    this.seekPointSize = seekPointSize;
    this.seekWeltTime = seekWeltTime;
    this.switchDelay = switchDelay;
    this.switchNotification = switchNotification;
    this.switchPath = switchPath;
    this.switchWait = switchWait;
    this.switchWelt = switchWelt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterward rather than by the inflater, so bind receives the
    // same inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_switches, parent, false);
    // With attachToParent true, a null parent makes addView throw, so that combination needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing the message always
      // names the earliest one in it.
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.eg_point;
      TextView egPoint = ViewBindings.findChildViewById(rootView, id);
      if (egPoint == null) {
        break missingId;
      }

      id = R.id.radio_shortcut_type;
      RadioGroup radioShortcutType = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutType == null) {
        break missingId;
      }

      id = R.id.rb_switch;
      RadioButton rbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch == null) {
        break missingId;
      }

      id = R.id.rb_together;
      RadioButton rbTogether = ViewBindings.findChildViewById(rootView, id);
      if (rbTogether == null) {
        break missingId;
      }

      id = R.id.seek_point_size;
      SeekBar seekPointSize = ViewBindings.findChildViewById(rootView, id);
      if (seekPointSize == null) {
        break missingId;
      }

      id = R.id.seek_welt_time;
      SeekBar seekWeltTime = ViewBindings.findChildViewById(rootView, id);
      if (seekWeltTime == null) {
        break missingId;
      }

      // The five SwitchCompat lookups come last. A missing switch is detected only after all seven
      // earlier views have been found.
      id = R.id.switch_delay;
      SwitchCompat switchDelay = ViewBindings.findChildViewById(rootView, id);
      if (switchDelay == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_path;
      SwitchCompat switchPath = ViewBindings.findChildViewById(rootView, id);
      if (switchPath == null) {
        break missingId;
      }

      id = R.id.switch_wait;
      SwitchCompat switchWait = ViewBindings.findChildViewById(rootView, id);
      if (switchWait == null) {
        break missingId;
      }

      id = R.id.switch_welt;
      SwitchCompat switchWelt = ViewBindings.findChildViewById(rootView, id);
      if (switchWelt == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups and the field declarations.
      return new FragmentSwitchesBinding((LinearLayout) rootView, btnReset, egPoint,
          radioShortcutType, rbSwitch, rbTogether, seekPointSize, seekWeltTime, switchDelay,
          switchNotification, switchPath, switchWait, switchWelt);
    }
    // id holds whatever the last assignment before the break set, which is the first id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
