package com.sollerex.clicker.service

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.clicker.util.FloatUtil
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.FloatWindowBinding
import dialog.LogoToastDialog

/**
 * The float window: the menu of the edit or the record mode at the screen's left edge. It is
 * dragged up and down (its place is kept as "view_y") and fades back to the edge after
 * ClickConfig.weltTime without a touch.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatWindow(private val service: FloatWindowService) {

    val binding = FloatWindowBinding.bind(LayoutInflater.from(service).inflate(R.layout.float_window, null))
    private val wm = FloatWindowService.windowManager(service)
    private val prefs = FloatWindowService.prefs(service)
    val lp = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_TOAST
        }
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        // Same place as LogoToastDialog: y is an offset from the screen's middle.
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        y = prefs.decodeInt("view_y", 0)
    }
    private val fader = Runnable(WindowFader(service))
    private var lastRawY = 0f

    var recordMode = false
        set(value) {
            field = value
            binding.menuEdit.visibility = if (value) View.GONE else View.VISIBLE
            binding.menuRecord.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Whether the button that asked for a run is still on: run in the edit mode, replay in the
     * record mode.
     */
    val isOptionChecked: Boolean
        get() = if (recordMode) binding.btnRecordTask.isChecked else binding.btnRun.isSelected

    init {
        binding.root.setOnTouchListener { _, event -> drag(event) }
    }

    private fun drag(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = event.rawY
                wake()
            }
            MotionEvent.ACTION_MOVE -> {
                lp.y += (event.rawY - lastRawY).toInt()
                lastRawY = event.rawY
                FloatUtil.updateLayoutSafely(wm, binding.root, lp)
            }
            MotionEvent.ACTION_UP -> prefs.encode("view_y", lp.y)
        }
        return true
    }

    fun show() {
        if (!binding.root.isAttachedToWindow) {
            wm.addView(binding.root, lp)
        }
        wake()
    }

    fun remove() {
        binding.root.removeCallbacks(fader)
        if (binding.root.isAttachedToWindow) {
            wm.removeView(binding.root)
        }
    }

    /**
     * Full view again, and the welt time starts over.
     */
    fun wake() {
        binding.root.alpha = 1f
        binding.root.removeCallbacks(fader)
        if (ClickConfig.weltTime > 0) {
            binding.root.postDelayed(fader, ClickConfig.weltTime)
        }
    }

    /**
     * Fades to the edge and shows the badge that tells where the window went.
     */
    fun fadeToEdge() {
        binding.root.alpha = 0.5f
        lp.x = 0
        FloatUtil.updateLayoutSafely(wm, binding.root, lp)
        LogoToastDialog(service).show()
    }
}
