package com.sollerex.clicker.model

import com.sollerex.clicker.ClickConfig
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * A screen point, stored in the orientation it was placed in (isLandscape). rawX/rawY are not
 * stored: they hold the point for the current orientation (ClickConfig.landscape).
 */
@Entity
data class Point(
    var x: Float = 0f,
    var y: Float = 0f,
    var isLandscape: Boolean = ClickConfig.landscape,
) : Serializable {
    @Id
    var id: Long = 0

    @Transient
    var rawX: Float = 0f

    @Transient
    var rawY: Float = 0f

    /**
     * rawX/rawY from x/y. When the orientation turned since the point was placed, the point keeps
     * its place relative to the screen's width and height (screenWidth/Height are half the
     * portrait size).
     */
    fun calRaw() {
        val (scaleX, scaleY) = turnScale()
        rawX = x * scaleX
        rawY = y * scaleY
    }

    /**
     * x/y from rawX/rawY: the inverse of calRaw.
     */
    fun calOrigin() {
        val (scaleX, scaleY) = turnScale()
        x = rawX / scaleX
        y = rawY / scaleY
    }

    private fun turnScale(): Pair<Float, Float> {
        if (isLandscape == ClickConfig.landscape || ClickConfig.screenWidth == 0 || ClickConfig.screenHeight == 0) {
            return Pair(1f, 1f)
        }
        val w = ClickConfig.screenWidth * 2f
        val h = ClickConfig.screenHeight * 2f
        // this point's screen is (width, height); the turned screen is (height, width)
        val (width, height) = if (isLandscape) Pair(h, w) else Pair(w, h)
        return Pair(height / width, width / height)
    }
}
