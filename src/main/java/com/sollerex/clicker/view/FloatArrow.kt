/*
 * Draws a straight line from start to end with a two-stroke arrow head at end. The points are in
 * screen coordinates, and onDraw subtracts the view's own screen position on every draw, so the
 * arrow lines up both as its own window and as a child view. The view holds the Point objects
 * themselves and reads their x and y anew on each draw. To move the arrow, a caller changes those
 * points and then calls update.
 */
package com.sollerex.clicker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Point
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The arrow of a slide, drawn from start to end in screen coordinates: as its own full-screen
 * overlay (show) or as a child of another view (create). update redraws it after a point moved.
 */
@SuppressLint("ViewConstructor")
class FloatArrow(context: Context, private val start: Point, private val end: Point) : View(context) {

    companion object {
        fun show(context: Context, start: Point, end: Point): View {
            val arrow = FloatArrow(context, start, end)
            // If adding the window fails, the error is only printed and the unattached arrow is
            // still returned.
            try {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(arrow, arrow.lp)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return arrow
        }

        fun create(context: Context, start: Point, end: Point): View = FloatArrow(context, start, end)

        // The arrow head's two strokes leave the line at 30 degrees.
        private const val HEAD_ANGLE = Math.PI / 6
    }

    /**
     * Built on first use; in this file only show reads it, so arrows made by create never build
     * window parameters.
     */
    val lp by lazy(LayoutParamsFactory)
    private val headLength = resources.getDimension(R.dimen.arrow_height)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimaryOrange)
        strokeWidth = resources.getDimension(R.dimen.arrow_line_size)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }
    private val location = IntArray(2)

    fun update() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is read on every draw rather than cached, because the view's position can change
        // between draws.
        getLocationOnScreen(location)
        val sx = start.x - location[0]
        val sy = start.y - location[1]
        val ex = end.x - location[0]
        val ey = end.y - location[1]
        canvas.drawLine(sx, sy, ex, ey, paint)
        // Angle of the line itself, for example 0 for start (0,0) and end (100,0).
        val angle = atan2((ey - sy).toDouble(), (ex - sx).toDouble())
        for (a in doubleArrayOf(angle + HEAD_ANGLE, angle - HEAD_ANGLE)) {
            // Each head stroke runs back from the tip: with a headLength of 20 and an angle of 0,
            // the strokes end at (82.7, -10) and (82.7, 10).
            canvas.drawLine(ex, ey, ex - headLength * cos(a).toFloat(), ey - headLength * sin(a).toFloat(), paint)
        }
    }
}
