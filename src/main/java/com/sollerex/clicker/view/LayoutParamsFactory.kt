/*
 * Builds the window parameters for a full-screen, see-through overlay that takes no focus and no
 * touches. As a function object it can be handed straight to lazy, which calls it once.
 */
package com.sollerex.clicker.view

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager.LayoutParams

object LayoutParamsFactory : () -> LayoutParams {
    override fun invoke(): LayoutParams = LayoutParams()
        .apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            } else {
                LayoutParams.TYPE_TOAST
            }
            format = PixelFormat.TRANSLUCENT
            // Because the window is neither touchable nor focusable, input goes to the windows
            // beneath it. The layout flags let it extend over the whole screen, past the normal
            // bounds.
            flags = LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE or
                    LayoutParams.FLAG_KEEP_SCREEN_ON or LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    LayoutParams.FLAG_LAYOUT_NO_LIMITS
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            gravity = Gravity.TOP or Gravity.START
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
}
