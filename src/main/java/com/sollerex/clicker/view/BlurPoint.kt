package com.sollerex.clicker.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.clicker.util.DisplayMetricsUtil
import com.sollerex.clicker.R

class BlurPoint(context: Context): View(context) {

    /**
     * Size of the square bitmap in pixels, from 8dp.
     */
    val size = DisplayMetricsUtil.dpToPxInt(context, 8f)

    var index = 0

    init {
        // If the drawable is missing, no background is set and the point draws nothing.
        ContextCompat.getDrawable(context, R.drawable.shape_light_spot)?.apply {
            val src = toBitmap(size, size)
            val renderScript = RenderScript.create(context)//创建renderScript
            val input = Allocation.createFromBitmap(renderScript, src)
            val output = Allocation.createTyped(renderScript, input.type)
            val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            with(blurScript) {
                setInput(input)
                // ScriptIntrinsicBlur accepts radii above 0 up to 25.
                setRadius(15F)
                forEach(output)
            }
            // The blurred pixels overwrite src, which becomes the background; the RenderScript
            // context is destroyed only after this copy.
            output.copyTo(src)
            renderScript.destroy()
            background = BitmapDrawable(context.resources, src)
        }
    }

    private val animationListener: BlurPointAnimationListener by lazy { BlurPointAnimationListener(this) }

    /**
     * Replaces any listener on the animation, so the point shows on start and hides on end; null
     * is passed straight through.
     */
    override fun startAnimation(animation: Animation?) {
        animation?.setAnimationListener(animationListener)
        super.startAnimation(animation)
    }
}
