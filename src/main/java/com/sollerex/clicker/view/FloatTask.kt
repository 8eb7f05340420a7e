/*
 * Shows a shortcut's tap target as a checkbox overlay that the user can drag, added straight to
 * the WindowManager. create inflates the view, places its top-left corner iconSize pixels up and
 * to the left of the target point, and adds it to the window. In onTouchEvent, a GestureDetector
 * turns taps into clicks, while down, move and pointer-up events follow one pointer and shift the
 * layout params by raw deltas. On up or cancel, finishDrag reads the view's screen position back
 * into the target Point and saves it on an IO coroutine. lastRawX, lastRawY and pointerId hold the
 * drag state, and finishDrag resets it.
 */
package com.sollerex.clicker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.GestureDetectorCompat
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.launchIo
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Shortcut

@SuppressLint("ViewConstructor")
class FloatTask @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    // 设置是否生效
    var isActive = true
    lateinit var shortcut: Shortcut
    private val windowManagerLazy = lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    private val wm get() = windowManagerLazy.value
    private val layoutParamsLazy = lazy {
        WindowManager.LayoutParams().apply {
            type = when  {
                // From API M the window uses the accessibility overlay type, and older versions
                // fall back to a toast window.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                else -> WindowManager.LayoutParams.TYPE_TOAST
            }
            format = PixelFormat.TRANSLUCENT
            // Not focusable, so key input stays with the window below, and not touch modal, so
            // touches outside this view pass through to other windows.
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or // 不获取焦点（直接返回）
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //不再获取事件（TouchModal）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // TOP|START gravity makes lp.x and lp.y absolute offsets from the screen's top-left
            // corner, which moveBy and updateLocation both depend on.
            gravity = Gravity.TOP or Gravity.START
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }
    val lp get() = layoutParamsLazy.value

    companion object {
        /**
         * This is shared by every instance and computed once as 20dp in pixels. It is the offset
         * from the target point to the view's corner, so at density 3 it is 60 and a target at
         * (300, 500) puts the view at (240, 440).
         */
        var iconSize = 0
        fun create(context: Context, shortcut: Shortcut, showInWindow: Boolean = true): FloatTask? {
            if (iconSize == 0) {
                iconSize = DisplayMetricsUtil.dpToPxInt(context, 20f)
            }
            // The theme is set before inflating so the layout's theme attributes resolve.
            context.setTheme(R.style.AppTheme)
            val view = LayoutInflater.from(context).inflate(R.layout.float_task, null) as FloatTask
            view.shortcut = shortcut
            view.text = shortcut.index
            if (showInWindow) {
                view.lp.apply {
                    val point = shortcut.location.target
                    x = point.x.toInt() - iconSize
                    y = point.y.toInt() - iconSize
                }
                // This returns null when addView fails with BadTokenException.
                return view.showInWindow()
            }
            // When showInWindow is false, lp is left unpositioned and the view is not added to any
            // window.
            return view
        }
    }

    fun trackPointer(event: MotionEvent) {
        // A result of 0 copies the event's raw position directly, and 1 rebuilds the raw position
        // of the other pointer. Any other value leaves the drag state unchanged.
        when (val newIndex = GuideManager.getActionIndexForPointer(event, pointerId)) {
            0 -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                pointerId = event.getPointerId(newIndex)
            }
            1 -> {
                // rawX minus x gives this view's screen offset, and adding getX(newIndex) converts
                // the other pointer to raw coordinates. With rawX 500, x 20 and getX(newIndex) 60,
                // lastRawX is 540.
                lastRawX = event.rawX - event.x + event.getX(newIndex)
                lastRawY = event.rawY - event.y + event.getY(newIndex)
                pointerId = event.getPointerId(newIndex)
            }
        }
    }

    /**
     * The !! throws if the shortcut has no target point.
     */
    fun finishDrag() {
        pointerId = -1
        isPressed = false
        shortcut.location.target!!.also {
            updateLocation(it)
            // 子线程保存
            launchIo { ClickerRepository.boxStore.boxFor(Point::class.java).put(it) }
        }
    }

    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * A value of -1 means no pointer is being tracked.
     */
    private var pointerId = -1

    /**
     * 手动移动时没有动画
     */
    fun moveBy(rawX: Float, rawY: Float) {
        // The delta is taken from the last raw position, which then advances by the whole pixels
        // applied, so each move is relative and the fractions toInt drops add up.
        var dx = (rawX - lastRawX)
        var dy = (rawY - lastRawY)
        // With lastRawX 100 and rawX 103.7, the view moves 3 and lastRawX becomes 103. The next
        // rawX of 104.2 then yields dx 1.2 instead of losing the earlier 0.7.
        lastRawX += dx.toInt()
        lastRawY += dy.toInt()
        lp.apply {
            x += dx.toInt()
            y += dy.toInt()
        }
        wm.updateViewLayout(this, lp)
    }

    fun hide() {
        // The view stays attached, and showInWindow only needs to make it visible again.
        visibility = View.GONE
    }

    fun removeFromWindow() {
        try {
            // Errors are swallowed, so this can be called on a view that is already detached.
            if (isAttachedToWindow) {
                wm.removeView(this)
            }
        } catch (e: Throwable) {
        }
    }

    fun showInWindow(): FloatTask? {
        if (isAttachedToWindow) {
            visibility = View.VISIBLE
        } else {
            try {
                wm.addView(this, lp)
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
                // After a rejected add, removal is tried to clear any partial state, and its
                // failure is only logged.
                try {
                    wm.removeView(this)
                } catch (e2: Throwable) {
                    e2.printStackTrace()
                }
                return null
            } catch (e: IllegalStateException) {
                // Other add failures are logged, but the view is still returned as if it were
                // shown.
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return this
    }

    fun updateLocation(point: Point) {
        // lp is reset from the actual screen position so it matches where the window really sits.
        // The point then gets the inverse of create's offset: a view at (240, 440) with iconSize
        // 60 stores (300, 500).
        intArrayOf(0, 0).run {
            getLocationOnScreen(this)
            lp.apply {
                x = this@run[0]
                y = this@run[1]
            }
        }
        point.apply {
            x = (lp.x + iconSize).toFloat()
            y = (lp.y + iconSize).toFloat()
            isLandscape = ClickConfig.landscape
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val ret = try {
            gestureDetector.onTouchEvent(event)
        } catch (e: Throwable) {
            e.printStackTrace()
            // If the gesture detector throws, the default checkbox handling decides the return
            // value.
            super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The index is bounds-checked before getPointerId is called with it.
                if (event.pointerCount > event.actionIndex && event.actionIndex >= 0) {
                    pointerId = event.getPointerId(event.actionIndex)
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    updateLocation(shortcut.location.target)
                }
            }
            MotionEvent.ACTION_UP -> {
                finishDrag()
            }
            MotionEvent.ACTION_CANCEL -> {
                finishDrag()
                // A checked box gets a click on cancel, and the checkbox's own performClick
                // toggles it.
                if (isChecked) {
                    performClick()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val position = GuideManager.getPointerPosition(event, pointerId)
                // 移动事件分发
                moveBy(position.first, position.second)
            }
            // When a finger lifts, tracking is re-anchored so the next move does not jump by the
            // distance between fingers.
            MotionEvent.ACTION_POINTER_UP -> {
                //  通知当前手指抬起
                trackPointer(event)
            }
        }
        return ret
    }

    /**
     * This always reports the click as handled, whatever super returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return super.onDown(e)
        }

        // 单击事件
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        // The click fires only after the double-tap timeout passes without a second tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return performClick()
        }

        // Scroll and fling are consumed here because onTouchEvent moves the view itself.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return true
        }
    }
    /**
     * Property initializers run top to bottom, so gestureListener must be declared above this line
     * or the detector would receive null.
     */
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)
}
