/*
 * The same shape for a FrameLayout: getRoot returns the mutable root field, which is null until
 * assigned.
 */
package com.sollerex.clicker.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupGuideTargetBinding implements ViewBinding {
    public FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
