package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.DialogLogoToastBinding
import com.tencent.mmkv.MMKV
import app.clicker.util.AccessibilityChecker
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.disableClickTemporarily

/**
 * Small left-edge badge window. A tap on it or outside it closes it. The window type is chosen
 * before it is shown.
 */
class LogoToastDialog(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogLogoToastBinding
    private val mmkv by lazy { MMKV.defaultMMKV()!! }

    init {
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // 去掉背景变暗和模糊
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

            // 窗口类型
            val windowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                AccessibilityChecker.isServiceEnabled(context)
            ) {
                // The overlay type is used only on M or later with the accessibility service on.
                // Otherwise TYPE_TOAST is used.
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_TOAST
            }
            // 布局参数
            val layoutParams = attributes.apply {
                // 窗口类型
                type = windowType
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // With START gravity, x is an offset from the left edge: 33 dp, e.g. 99 px at
                // density 3.0.
                x = DisplayMetricsUtil.dpToPxInt(context, 33f)
                // With CENTER_VERTICAL, y shifts the window up or down from the screen's middle.
                y = mmkv.decodeInt("view_y", 0)
            }
            attributes = layoutParams
            // 窗口进入退出的动画
            setWindowAnimations(R.anim.anim_splash)
        }

        // Inflated in init so the binding exists before onCreate attaches the click listener.
        binding = DialogLogoToastBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun dismissOnClick(view: View) {
        view.disableClickTemporarily()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 弹窗背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)

        // Tapping the content closes the dialog. disableClickTemporarily blocks repeated taps on
        // the same view first.
        binding.root.setOnClickListener(::dismissOnClick)
    }
}
