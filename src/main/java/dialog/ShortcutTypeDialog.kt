/*
 * A two-button dialog, built from its binding, asks how floating shortcuts bind tasks. init sizes
 * the window and picks its window type. onCreate makes the background transparent and wires both
 * buttons. A click stores the "no more" choice and then reports BUTTON_POSITIVE or BUTTON_NEGATIVE
 * to the listener set by setButtonListener.
 */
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
import com.sollerex.clicker.databinding.DialogShortcutTypeBinding
import com.tencent.mmkv.MMKV
import app.clicker.util.AccessibilityChecker
import app.clicker.util.disableClickTemporarily

/**
 * Asks how floating shortcuts bind tasks. Like ConfirmDialog the listener must dismiss it; a
 * ticked "no more" box stores "task_type_ask" so the question is not asked again.
 */
class ShortcutTypeDialog(
    context: Context,
    themeResId: Int = 0,
) : Dialog(context, themeResId) {

    private val binding = DialogShortcutTypeBinding.inflate(layoutInflater)
    /**
     * Until setButtonListener is called, a click only stores the "no more" choice.
     */
    private var listener: ((dialog: ShortcutTypeDialog, which: Int) -> Unit)? = null

    init {
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.attributes?.run {
            width = context.resources.getDimension(R.dimen.dialog_min_width).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the attributes back makes the window apply the new width, height and
            // gravity.
            window?.attributes = this
            // The accessibility overlay type is used only on Android 6.0 and later, from a Service
            // context, while the accessibility service is enabled; every other case falls back to
            // TYPE_TOAST.
            window?.setType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context is Service &&
                    AccessibilityChecker.isServiceEnabled(context)
                ) {
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_TOAST
                }
            )
        }
        setContentView(binding.root)
    }

    fun setButtonListener(listener: (dialog: ShortcutTypeDialog, which: Int) -> Unit) {
        this.listener = listener
    }

    private fun onButtonClick(view: View, which: Int) {
        view.disableClickTemporarily()
        // Stored before the listener runs, so the choice is kept even if the listener dismisses
        // the dialog. Only true is ever written; leaving the box unticked never clears it.
        if (binding.noMoreCheckBox.isChecked) {
            MMKV.defaultMMKV().encode("task_type_ask", true)
        }
        listener?.invoke(this, which)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.positiveButton.setOnClickListener { onButtonClick(it, DialogInterface.BUTTON_POSITIVE) }
        binding.negativeButton.setOnClickListener { onButtonClick(it, DialogInterface.BUTTON_NEGATIVE) }
    }
}
