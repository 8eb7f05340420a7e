package com.sollerex.clicker.view

import android.view.View
import android.view.animation.Animation

class BlurPointAnimationListener(
    private val point: BlurPoint
): Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        point.visibility = View.VISIBLE
    }

    /**
     * GONE, so the point takes no layout space between animations; repeats keep it visible.
     */
    override fun onAnimationEnd(animation: Animation?) {
        point.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
