/*
 * Draws a guide step as a separate window through WindowManager, with a ring centred on an anchor
 * view's on-screen position and a tip with title, text and an optional step counter. The caller
 * sets anchor, title, content, index, size, showGif and skippable, then calls refresh. The first
 * call adds the view to the window manager and later calls only move it. The Next and Skip
 * buttons, and any touch outside the window, all go to clickListener, which is handed btnNext or
 * btnSkip so one callback can tell the two actions apart. removeGuide takes the window away, while
 * hideGuide only hides the view.
 */
package com.sollerex.clicker.view

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollerex.clicker.App
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.LayoutFirstGuideBinding
import app.clicker.util.AccessibilityChecker
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.disableClickTemporarily

@SuppressLint("ViewConstructor")
class FirstGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated children straight to this layout, and bind
     * wraps that result.
     */
    private val binding = LayoutFirstGuideBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_first_guide, this)
    )

    init {
        binding.btnSkip.setOnClickListener { onSkipButtonClick(this, it) }
        binding.btnNext.setOnClickListener { onNextButtonClick(this, it) }
    }

    /**
     * It gets btnNext both for the Next button and for outside touches, and btnSkip for Skip, so
     * the listener must compare the view it is given.
     */
    var clickListener: ((View) -> Unit)? = null

    /**
     * The attached check plus the catch mean calling this when the view is already removed does
     * nothing.
     */
    fun removeGuide() {
        try {
            if (isAttachedToWindow) {
                windowManager.removeView(this)
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    /**
     * The window stays added, so a later updateGuideView goes through updateViewLayout instead of
     * addView.
     */
    fun hideGuide() {
        visibility = GONE
    }

    fun invokeNextClick() {
        clickListener?.invoke(binding.btnNext)
    }

    fun invokeSkipClick() {
        clickListener?.invoke(binding.btnSkip)
    }

    /**
     * These fields are read only by updateGuideView, so changes show only after refresh.
     */
    var anchor: View? = null
    var title: String? = null
    var content: String? = null
    var index: Int = 0
    var size: Int = 0
    var showGif: Boolean = false
    var skippable: Boolean = true

    fun refresh() {
        updateGuideView()
    }

    /**
     * Built on first use, so the window type is fixed when updateGuideView first runs unless
     * setLayoutType changes it.
     */
    private val windowLayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            // An accessibility overlay is used only when this view was created with a Service
            // context and the service is enabled; otherwise it falls back to a toast window.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && context is Service && AccessibilityChecker.isServiceEnabled(context)) {
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
            } else {
                WindowManager.LayoutParams.TYPE_TOAST;
            }
            format = PixelFormat.TRANSLUCENT
            // FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to onTouchEvent, as NOT_TOUCH_MODAL
            // passes outside touches on to the screen behind and NOT_FOCUSABLE leaves it the keys.
            // NO_LIMITS lets x/y go negative when the anchor is near an edge.
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            gravity = Gravity.START or Gravity.TOP
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }
    private val windowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    fun updateGuideView() {
        // setup step guide
        binding.textStep.text = "$index/$size"
        // The counter always gets "index/size" text but only shows for a positive size, e.g. index
        // 2 and size 5 shows "2/5", while size 0 hides it.
        if (size > 0) {
            binding.textStep.visibility = VISIBLE
        } else {
            binding.textStep.visibility = GONE
        }
        // 最后一步, 禁用跳过按钮
        if (skippable) {
            binding.btnSkip.visibility = VISIBLE
            binding.btnNext.setText(R.string.next_step)
        } else {
            binding.btnSkip.visibility = GONE
            binding.btnNext.setText(R.string.close)
        }
        if (showGif) {
            binding.gifClick.visibility = VISIBLE
        } else {
            binding.gifClick.visibility = GONE
        }
        // setup overlay style
        binding.layoutToast.visibility = INVISIBLE

        // With no anchor the method stops here: title and content are not set and the window is
        // neither added nor moved.
        val anchor = this@FirstGuideView.anchor ?: return

        binding.textSubtitle.text = title
        binding.textContent.text = content
        // place in view
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Example: anchor at (100, 200), 80x40 gives centre (140, 220). With guideSizePx at 126
        // px, the window goes to (14, 94).
        val cx = location[0] + anchor.width / 2f
        val cy = location[1] + anchor.height / 2f

        val layoutParams = windowLayoutParams
        // Subtracting guideSizePx from both axes puts the window's top-left corner that far up and
        // left of the anchor's centre.
        layoutParams.x = (cx - guideSizePx).toInt()
        layoutParams.y = (cy - guideSizePx).toInt()
        Log.w("Guide", "Guide${index}(${layoutParams.x}, ${layoutParams.y}); anchor(${location[0]}, ${location[1]}); anchor center($cx, $cy)")

        visibility = VISIBLE
        // Errors from the window manager, such as a refused window type, are swallowed, and the
        // view then simply does not appear.
        try {
            if (isAttachedToWindow) {
                Log.w("Guide", "update")
                windowManager.updateViewLayout(this, layoutParams)
            } else {
                Log.w("Guide", "show")
                windowManager.addView(this, layoutParams)
            }
        } catch (e: Throwable) {
            // ignore
        }

        // The animation is reloaded and restarted on each update, so every step plays the scale-in
        // again.
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in_center)
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.layoutToast.visibility = VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.viewRing.startAnimation(animation)

        val ring = binding.viewRing
        // A new listener is added on each update. It waits for a layout with a non-zero ring size,
        // removes itself, and only logs the ring's position.
        ring.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (ring.measuredWidth <= 0 || ring.measuredHeight <= 0) {
                    return
                }
                ring.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val ringLocation = IntArray(2)
                ring.getLocationOnScreen(ringLocation)
                Log.w("Guide", "Guide Ring(${ringLocation[0]}, ${ringLocation[1]})")
            }
        })
    }

    /**
     * A touch outside the window moves on like pressing Next and is consumed; other events go to
     * the normal handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.w("Guide", "event(${MotionEvent.actionToString(event?.actionMasked?: -1)})")
        return if (event?.actionMasked == MotionEvent.ACTION_OUTSIDE) {
            invokeNextClick()
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Unlike the lazy default, this relies on canOverlay instead of checking for a Service
     * context, and it takes effect the next time updateGuideView passes the params to the window
     * manager.
     */
    fun setLayoutType(canOverlay: Boolean) {
        windowLayoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && canOverlay && AccessibilityChecker.isServiceEnabled(context)) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            WindowManager.LayoutParams.TYPE_TOAST;
        }
    }

    companion object {

        /**
         * 42 dp is converted to pixels once, with the application context, and shared by every
         * instance, e.g. 126 px at density 3.
         */
        private val guideSizePx: Float by lazy {
            DisplayMetricsUtil.dpToPx(App.app, 42f)
        }
        /**
         * Both handlers take the guide view as an explicit parameter and pass the tapped button on
         * through clickListener.
         */
        private fun onSkipButtonClick(self: FirstGuideView, v: View) {
            v.disableClickTemporarily()
            self.invokeSkipClick()
        }

        private fun onNextButtonClick(self: FirstGuideView, v: View) {
            v.disableClickTemporarily()
            self.invokeNextClick()
        }
    }
}
