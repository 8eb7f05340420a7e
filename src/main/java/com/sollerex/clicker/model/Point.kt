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
        if (isLandscape == ClickConfig.landscape || ClickConfig.screenWidth == 0 || ClickConfig.screenHeight == 0) {
            rawX = x
            rawY = y
            return
        }
        val (width, height) = ownSize()
        rawX = x / width * height
        rawY = y / height * width
    }

    /**
     * x/y from rawX/rawY: the inverse of calRaw.
     */
    fun calOrigin() {
        if (isLandscape == ClickConfig.landscape || ClickConfig.screenWidth == 0 || ClickConfig.screenHeight == 0) {
            x = rawX
            y = rawY
            return
        }
        val (width, height) = ownSize()
        x = rawX / height * width
        y = rawY / width * height
    }

    private fun ownSize(): Pair<Float, Float> {
        val w = ClickConfig.screenWidth * 2f
        val h = ClickConfig.screenHeight * 2f
        return if (isLandscape) Pair(h, w) else Pair(w, h)
    }
}
