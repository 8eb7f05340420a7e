package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.MotionMenuAdapter
import com.sollerex.clicker.databinding.DialogMotionBinding

/**
 * Lists the motion types. Picking one reports its type code and closes the dialog.
 */
class MotionMenuDialog(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogMotionBinding

    var onItemSelected: ((type: Int) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMotionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 宽高、位置
        window?.attributes?.run {
            // 窗口宽
            width = context.resources
                .getDimension(R.dimen.dialog_small_min_width).toInt()
            // 填充内容
            height = WindowManager.LayoutParams.WRAP_CONTENT

            gravity = Gravity.CENTER

            window?.attributes = this
            window?.setType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Overlay type on M or later without any accessibility check.
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_TOAST
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 列表
        val adapter = MotionMenuAdapter()
        // onItemSelected is read at click time, so it may be set any time before a pick. It runs
        // before dismiss, while the dialog is still showing.
        adapter.listener = {
            onItemSelected?.invoke(it)
            dismiss()
        }
        binding.listMenu.adapter = adapter
    }
}
