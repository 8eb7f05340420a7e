package dialog

import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.DialogDefaultBinding
import app.clicker.util.AccessibilityChecker
import app.clicker.util.disableClickTemporarily

/**
 * Centered confirm dialog. The button choice is reported through callback as BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. It never dismisses itself, so the callback must.
 */
class ConfirmDialog(
    context: Context,
    themeResId: Int = 0,
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogDefaultBinding

    /**
     * title and message are read only in onCreate. They must be set before the first show, and
     * later changes are not displayed. null shows as empty text.
     */
    var title: String? = null
    var message: String? = null
    var callback: ((dialog: ConfirmDialog, which: Int) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.attributes?.run {
            // 窗口宽
            width = context.resources.getDimension(R.dimen.dialog_min_width).toInt()
            // 填充内容
            height = WindowManager.LayoutParams.WRAP_CONTENT

            // 弹窗居中
            gravity = Gravity.CENTER

            window?.attributes = this
            window?.setType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The overlay type needs a Service context and the accessibility service on.
                    // An Activity context always gets TYPE_TOAST.
                    val isForService = context is Service &&
                            AccessibilityChecker.isServiceEnabled(context)
                    if (isForService)
                        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                    else
                        WindowManager.LayoutParams.TYPE_TOAST
                } else {
                    WindowManager.LayoutParams.TYPE_TOAST
                }
            )
        }

        binding = DialogDefaultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun onPositiveClick(view: View) {
        view.disableClickTemporarily()
        // The dialog stays open; closing it is left to the callback.
        callback?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(view: View) {
        view.disableClickTemporarily()
        callback?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 弹窗背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.titleText.text = title ?: ""
        binding.contentText.text = message ?: ""

        binding.positiveButton.setOnClickListener(::onPositiveClick)
        binding.negativeButton.setOnClickListener(::onNegativeClick)
    }
}
