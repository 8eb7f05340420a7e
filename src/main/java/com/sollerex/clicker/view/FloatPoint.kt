/*
 * A point is shown as its own overlay window, inflated from float_point and sized from the stored
 * point size level. The window's top-left corner is the point minus half the size, so the point
 * sits at the window's centre. Dragging moves the window by raw screen deltas and writes the new
 * centre back into the Point. It then invalidates the attached arrow, which shows the move only if
 * it draws from this same Point. When the finger lifts after a drag, the point is saved on an IO
 * coroutine. A touch that never passes the slop is a click.
 */
package com.sollerex.clicker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.launchIo
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Point
import com.tencent.mmkv.MMKV
import kotlin.math.abs

/**
 * One point of a motion as an overlay window centred on the point. Dragging it moves the point
 * (saved when the finger lifts) and redraws its slide arrow; a tap is a click.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class FloatPoint(context: Context, private val point: Point) : FrameLayout(context) {

    companion object {
        /**
         * Point size in dp for the "set_point_size" level: the default level 2 gives 40 dp.
         */
        fun pointSizeOf(level: Int): Float = 24f + 8f * level

        /**
         * Adds the point to the window manager. Without preview it lets every touch through.
         */
        fun show(context: Context, point: Point, preview: Boolean): FloatPoint {
            // Set before the constructor inflates float_point, so the layout resolves against the
            // app theme.
            context.setTheme(R.style.AppTheme)
            val view = FloatPoint(context, ClickConfig.applyOrientation(point))
            // The level defaults to 2, which is 40 dp, and is converted to a pixel side length.
            val size = DisplayMetricsUtil.dpToPxInt(
                context, pointSizeOf(MMKV.defaultMMKV().decodeInt("set_point_size", 2))
            )
            view.lp.apply {
                width = size
                height = size
                // Centres the window on the point: a point at (500, 300) with a size of 80 px puts
                // the window at (460, 260).
                x = point.x.toInt() - size / 2
                y = point.y.toInt() - size / 2
                if (!preview) {
                    // Not-touchable windows never get events, so the drag and tap handling below
                    // only works in preview.
                    flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                }
            }
            // A failed add is only printed; the caller still gets the view back.
            try {
                view.wm.addView(view, view.lp)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return view
        }
    }

    val lp = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_TOAST
        }
        format = PixelFormat.TRANSLUCENT
        // Not focusable, so key input stays with whatever is underneath. The layout flags make x
        // and y screen coordinates and let the window reach past the screen edges.
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        // Top-start gravity makes lp.x and lp.y offsets from the screen's top-left corner.
        gravity = Gravity.TOP or Gravity.START
    }
    private val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val textIndex: TextView
    private val textSpan: TextView
    /**
     * Stays null until setArrow is called; a point without one simply moves alone.
     */
    private var arrow: FloatArrow? = null
    /**
     * Holds the last applied raw position, not the first touch. It is reset after each applied
     * move, so every move adds only the change since the previous one.
     */
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        LayoutInflater.from(context).inflate(R.layout.float_point, this)
        textIndex = findViewById<TextView>(R.id.text_index)!!
        textSpan = findViewById<TextView>(R.id.text_span)!!
    }

    fun setText(text: String) {
        textIndex.text = text
    }

    fun setSpan(span: SpannableString) {
        textSpan.text = span
    }

    /**
     * Renumbers the label; a point that shows no number (a slide's end) keeps showing none.
     */
    fun setIndex(index: String) {
        if (textIndex.text.isNotEmpty()) {
            textIndex.text = index
        }
    }

    fun setIndex(index: Int) = setIndex(index.toString())

    fun setArrow(view: View) {
        // Throws ClassCastException for any view that is not a FloatArrow.
        arrow = view as FloatArrow
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Until either axis passes the slop, moves are ignored. With a slop of 16 px, a dx
                // of 10 is ignored and a dx of 20 starts the drag. Once dragging, every move is
                // applied.
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (moved || abs(dx) > slop || abs(dy) > slop) {
                    moved = true
                    downX = event.rawX
                    downY = event.rawY
                    lp.x += dx.toInt()
                    lp.y += dy.toInt()
                    // The centre is the new point: with lp.x at 460 and a width of 80, point.x
                    // becomes 500.
                    point.x = (lp.x + lp.width / 2).toFloat()
                    point.y = (lp.y + lp.height / 2).toFloat()
                    wm.updateViewLayout(this, lp)
                    arrow?.update()
                }
            }
            // A cancelled drag is still saved, but a cancel without a drag does not count as a
            // click.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                if (moved) {
                    // Records which orientation the new coordinates belong to before the point is
                    // stored.
                    point.isLandscape = ClickConfig.landscape
                    launchIo { ClickerRepository.boxStore.boxFor(Point::class.java).put(point) }
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        // Consumes every event, including ACTION_DOWN, so the view receives the rest of the
        // gesture.
        return true
    }

    /**
     * Runs the click listener through super, and always reports the click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
