/*
 * Exposes a LinearLayout as a ViewBinding; getRoot returns the public, reassignable root field,
 * which is null until set.
 */
package com.sollerex.clicker.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupGuideRecordBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
