/*
 * Shows a rectangular overlay window on the screen that the user can drag to move, or resize by
 * grabbing its edges, and saves its final corners. createOverlay adds the window, sizing and
 * placing it from two corner points. Touches run through onAreaTouch: one-finger events go to a
 * gesture detector whose onDown picks a drag mode with computeDirection and whose onScroll calls
 * moveTo, while multi-finger events are handled directly. moveTo changes the shared layout params
 * through resizeWidth and resizeHeight or by shifting them, then pushes them to the window
 * manager. When the finger lifts, finishDrag clears the drag state, reads the window's real
 * position back into start and end, and writes both to the database.
 */
package com.sollerex.clicker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.launchIo
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.FloatAreaBinding
import com.sollerex.clicker.model.Point
import com.tencent.mmkv.MMKV

@SuppressLint("ClickableViewAccessibility")
class FloatArea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * An edge bit is always paired with RESIZE_MOVE, so moveTo treats any value other than exactly
     * RESIZE_MOVE as a resize.
     */
    companion object {
        // Bit flags of the drag mode: edges being resized, or the whole area being moved
        private const val RESIZE_TOP = 1
        private const val RESIZE_BOTTOM = 2
        private const val RESIZE_LEFT = 4
        private const val RESIZE_RIGHT = 8
        private const val RESIZE_MOVE = 16

        private var halfScreenWidth = 0
        private var halfScreenHeight = 0

        fun createOverlay(
            context: Context, start: Point, end: Point, showCenter: Boolean
        ): FloatArea {
            // Half of the stored width and height are read from MMKV on the first call, or again
            // while either is still zero; a missing key or a missing default instance gives 0.
            if (halfScreenWidth == 0 || halfScreenHeight == 0) {
                val kv = MMKV.defaultMMKV()
                halfScreenWidth = (kv?.decodeInt("width", 0) ?: 0) / 2
                halfScreenHeight = (kv?.decodeInt("height", 0) ?: 0) / 2
            }
            context.setTheme(R.style.AppTheme)
            val area = FloatArea(context)
            area.start = ClickConfig.applyOrientation(start)
            area.end = ClickConfig.applyOrientation(end)
            // The window's size and position come from the points as passed in, not from the
            // orientation-adjusted copies kept in start and end.
            val w = end.x - start.x
            val h = end.y - start.y
            val lp = area.lp
            lp.width = w.toInt()
            lp.height = h.toInt()
            lp.x = start.x.toInt()
            lp.y = start.y.toInt()
            // Without showCenter the window lets every touch pass through to whatever is behind
            // it, so it cannot be dragged.
            if (!showCenter) {
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            }

            Log.w(
                "FloatArea",
                "center:${lp.x}, ${lp.y}; wh:${lp.width}, ${lp.height}; point:${start.x}, ${start.y}; ${end.x}, ${end.y}"
            )

            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // If adding the window fails, the error is only printed and the detached area is still
            // returned.
            try {
                wm.addView(area, lp)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return area
        }
    }

    private lateinit var start: Point
    private lateinit var end: Point

    /**
     * Reads go to the label itself and copy its current text into the backing field.
     */
    var text: CharSequence? = null
        get() = binding.textIndex.text.also { field = it }
        set(value) {
            binding.textIndex.text = value
            field = value
        }

    // 0 while no drag is in progress
    private var resizeDirection = 0

    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private var pointerId = -1

    private val wm by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * The layout params are the single source of the window's position and size; the resize and
     * move methods change them in place, and moveTo applies them.
     */
    val lp by lazy {
        WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_TOAST
            }
            format = PixelFormat.TRANSLUCENT
            // With FLAG_NOT_TOUCH_MODAL, touches outside the rectangle go to the windows behind
            // it.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Top-start gravity makes lp.x and lp.y offsets from the screen's top-left corner,
            // matching the raw coordinates used while dragging.
            gravity = Gravity.TOP or Gravity.START
        }
    }

    /**
     * minSize is the smallest width and height a resize can produce, and stroke is the width of
     * the band along each edge that grabs that edge.
     */
    private val minSize by lazy { DisplayMetricsUtil.dpToPxInt(context, 48f) }
    private val stroke by lazy { DisplayMetricsUtil.dpToPxInt(context, 16f) }

    private val binding =
        FloatAreaBinding.bind(LayoutInflater.from(context).inflate(R.layout.float_area, this))

    init {
        binding.root.setOnTouchListener { v, event ->
            onAreaTouch(v, event)
        }
    }

    private fun onAreaTouch(v: View?, event: MotionEvent): Boolean {
        var handled = true
        val x = event.rawX
        val y = event.rawY
        val action = MotionEvent.actionToString(event.action)
        val count = event.pointerCount
        // Events with two or more pointers skip the gesture detector and are handled here.
        if (count > 1) {
            Log.w("FloatArea", "$action:$x, $y; count:$count")
            when (event.actionMasked) {
                MotionEvent.ACTION_POINTER_UP -> {
                    Log.w("FloatArea", "touch $action:$x, $y")
                    val index = event.actionIndex
                    val id = event.getPointerId(index)
                    if (id == pointerId) {
                        // Only pointer indexes 0 and 1 are used: the lifted tracked pointer hands
                        // tracking to the other of the two, and downX/downY are reset to that
                        // pointer's screen position so the next move does not jump.
                        val newIndex = if (index == 0) {
                            // 抬起的手指是第一点，以第二点为基准来计算移动的距离
                            1
                        } else {
                            0
                        }
                        if (newIndex == 0) {
                            downX = x
                            downY = y
                        } else {
                            // 当前按下第一点，以当前第二点在屏幕坐标系的坐标为基准，
                            // 给后续的移动偏移量计算提供一个参考值，并时刻更新它
                            downX = x - event.x + event.getX(newIndex)
                            downY = y - event.y + event.getY(newIndex)
                        }
                        pointerId = event.getPointerId(newIndex)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Outside a drag, the move goes straight to the default handling and returns.
                    if (resizeDirection == 0) {
                        return super.onTouchEvent(event)
                    } else {
                        moved = true
                        var mx: Float
                        var my: Float
                        // rawX/rawY belong to pointer 0, so subtracting event.x/event.y gives the
                        // window's screen offset, and adding the tracked pointer's local
                        // coordinates turns them into screen coordinates.
                        val index = event.findPointerIndex(pointerId)
                        if (index == 0) {
                            mx = x
                            my = y
                        } else {
                            // 当前按下第一点，以当前第二点在屏幕坐标系的坐标为基准，
                            // 给后续的移动偏移量计算提供一个参考值，并时刻更新它
                            mx = x - event.x + event.getX(index)
                            my = y - event.y + event.getY(index)
                        }
                        moveTo(mx, my)
                    }
                }
            }
            handled = super.onTouchEvent(event)
        } else {
            Log.w("FloatArea", "gesture $action:$x, $y")
            // Both branches end the drag on up or cancel, whether or not the detector consumed the
            // event.
            if (!gestureDetector.onTouchEvent(event)) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        finishDrag()
                    }
                    else -> {
                        handled = super.onTouchEvent(event)
                    }
                }
            } else {
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        finishDrag()
                    }
                }
            }
        }
        return handled
    }

    /**
     * Rebuilds start and end from where the window really is, so they stay correct after the
     * system has clamped or moved it. For example, location (40, 100) with size 200 by 300 gives
     * start (40, 100) and end (240, 400).
     */
    private fun updatePoint() {
        val intArray = IntArray(2)
        getLocationOnScreen(intArray)
        lp.x = intArray[0]
        lp.y = intArray[1]
        start.x = intArray[0].toFloat()
        start.y = intArray[1].toFloat()
        start.isLandscape = ClickConfig.landscape
        end.x = start.x + width.toFloat()
        end.y = start.y + height.toFloat()
        end.isLandscape = ClickConfig.landscape
        Log.w(
            "FloatArea",
            "updatePoint locationOnScreen(${intArray[0]}, ${intArray[1]}),width(${width}),height(${height})"
        )
    }

    /**
     * Reports the click as handled whether or not a click listener is set.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun resizeWidth(dx: Int): Int {
        var moved = dx

        if (resizeDirection and RESIZE_LEFT != 0) {
            // Dragging the left edge right by dx narrows the area, but width never drops below
            // minSize. For example, width 200, minSize 144 and dx 80 give moved 56 and width 144,
            // the left edge moving 56 while the right edge stays.
            if (moved > lp.width - minSize) {
                moved = lp.width - minSize
                lp.width = minSize
            } else {
                lp.width -= moved
            }
            lp.x += moved
        }
        // Dragging the right edge left only shrinks down to minSize. For example, width 150,
        // minSize 144 and dx -20 give moved -6 and width 144.
        if (resizeDirection and RESIZE_RIGHT != 0) {
            if (lp.width + dx < minSize) {
                moved = minSize - lp.width
                lp.width = minSize
            } else {
                lp.width += moved
            }
        }
        // Returns how far the grabbed edge actually moved after clamping to minSize.
        return moved
    }

    fun resizeHeight(dy: Int): Int {
        var moved = dy
        // Mirrors resizeWidth on the vertical axis, with the top edge shifting lp.y and the bottom
        // edge only changing height.
        if (resizeDirection and RESIZE_TOP != 0) {
            if (moved > lp.height - minSize) {
                moved = lp.height - minSize
                lp.height = minSize
            } else {
                lp.height -= moved
            }
            lp.y += moved
        }
        if (resizeDirection and RESIZE_BOTTOM != 0) {
            if (lp.height + dy < minSize) {
                moved = minSize - lp.height
                lp.height = minSize
            } else {
                lp.height += moved
            }
        }
        return moved
    }

    /**
     * x and y are relative to the window; a point outside it gives 0, so no drag starts. For
     * example, with width 300, height 400 and stroke 48, the point (20, 10) gives RESIZE_MOVE or
     * LEFT or TOP, which is 21, and (150, 200) gives only RESIZE_MOVE.
     */
    fun computeDirection(x: Int, y: Int): Int {
        return if (x in 0..lp.width && y in 0..lp.height) {
            // The left edge wins over the right and the top over the bottom when the window is
            // narrower than two strokes.
            var direction = if (x <= stroke) {
                RESIZE_MOVE or RESIZE_LEFT
            } else if (x >= lp.width - stroke) {
                RESIZE_MOVE or RESIZE_RIGHT
            } else {
                RESIZE_MOVE
            }
            if (y <= stroke) {
                direction = direction or RESIZE_TOP
            } else if (y >= lp.height - stroke) {
                direction = direction or RESIZE_BOTTOM
            }
            direction
        } else {
            0
        }
    }

    fun moveTo(x: Float, y: Float) {
        // Deltas are taken from the previous sample, not the original down point, because
        // downX/downY advance on every call, by the whole pixels applied, so fractions add up.
        val dx = (x - downX).toInt()
        val dy = (y - downY).toInt()
        downX += dx
        downY += dy
        if (resizeDirection == RESIZE_MOVE) {
            lp.x += dx
            lp.y += dy
        } else {
            resizeWidth(dx)
            resizeHeight(dy)
        }
        // Pushes the changed params to the window manager, which throws if the view is not
        // attached.
        wm.updateViewLayout(this, lp)
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returning true makes the detector go on to report scrolls and taps for this gesture.
        override fun onDown(e: MotionEvent): Boolean {
            pointerId = e.getPointerId(0)
            downX = e.rawX
            downY = e.rawY
            moved = false

            // updatePoint runs before computeDirection so start, end and lp match the window's
            // current place when the drag begins.
            updatePoint()
            resizeDirection = computeDirection(e.getX(0).toInt(), e.getY(0).toInt())

            Log.w(
                "FloatArea",
                "onDown:$downX, $downY; ${e.getX(0)}, ${e.getY(0)}; direction:$resizeDirection"
            )
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            Log.w("FloatArea", "onFling e1:${e1?.rawX}, ${e1?.rawY}; e2:${e2.rawX}, ${e2.rawY}")
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // A touch that started outside the rectangle does nothing special here.
            return if (resizeDirection == 0) {
                super.onScroll(e1, e2, distanceX, distanceY)
            } else {
                try {
                    // Setting moved stops the later single tap from also firing a click.
                    moved = true
                    moveTo(e2.rawX, e2.rawY)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            Log.w("FloatArea", "onSingleTapConfirmed")
            return super.onSingleTapConfirmed(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Log.w("FloatArea", "onSingleTapUp")
            if (!moved) {
                performClick()
            }
            return true
        }
    }

    /**
     * Must be declared after gestureListener, because property initializers run in order and it
     * would otherwise receive null.
     */
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    /**
     * Clears the drag state so the next touch starts fresh, then saves the settled corners on an
     * IO coroutine, keeping the database write off the calling thread.
     */
    private fun finishDrag() {
        moved = false
        isPressed = false
        pointerId = -1
        resizeDirection = 0
        updatePoint()
        launchIo {
            with(ClickerRepository.boxStore.boxFor(Point::class.java)) {
                put(start)
                put(end)
            }
        }
    }
}
