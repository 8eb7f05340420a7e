package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.RadioEditText
import com.sollerex.clicker.databinding.DialogMotionEditBinding
import com.sollerex.clicker.databinding.MotionAreaBinding
import com.sollerex.clicker.databinding.MotionDoubleBinding
import com.sollerex.clicker.databinding.MotionLongPressBinding
import com.sollerex.clicker.databinding.MotionMultiBinding
import com.sollerex.clicker.databinding.MotionSingleBinding
import com.sollerex.clicker.databinding.MotionSlideBinding
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.MotionMenu
import app.clicker.util.disableClickTemporarily

/**
 * Edits the given Motion in place. validateInputs writes the field values into motion, and onSave
 * then receives that same instance.
 */
class MotionEditDialog(
    context: Context,
    private val motion: Motion,
    themeResId: Int = 0
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogMotionEditBinding
    /**
     * Fields stay null when the inflated layout lacks them. Every use goes through ?., so absent
     * fields fall back to defaults.
     */
    private var optionsContainer: LinearLayout? = null
    private var spanField: RadioEditText? = null
    private var timesField: RadioEditText? = null
    private var eventSpanField: RadioEditText? = null
    private var lengthField: RadioEditText? = null
    private var countField: RadioEditText? = null

    var onSave: ((Motion) -> Unit)? = null
    var onRemove: ((Motion) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMotionEditBinding.inflate(layoutInflater)

        val motionMenu = MotionMenu.valueOf(motion.type)

        binding.iconType.setImageResource(motionMenu.iconId)
        binding.textType.setText(motionMenu.textId)
        val fmt = context.getString(R.string.flow)
        // The stored index is zero-based and shown one-based, e.g. index 0 is displayed as 1.
        val flowText = String.format(fmt, motion.index + 1)
        binding.textIndex.text = flowText
        binding.btnClose.setOnClickListener(::onCancelClick)

        binding.btnMotionSetting.setOnClickListener(::onToggleOptions)
        // isSelected records whether each panel is open: options start open, advanced starts
        // closed.
        binding.btnMotionSetting.isSelected = true
        binding.btnAdvanced.setOnClickListener(::onToggleAdvanced)
        binding.btnAdvanced.isSelected = false
        binding.layoutAdvanced.visibility = View.GONE
        binding.textOffset.text = motion.offset.toString()

        binding.textDelayMin.setText(motion.delayMin.toString())
        binding.textDelayMax.setText(motion.delayMax.toString())

        binding.btnDelMotion.setOnClickListener(::onRemoveClick)
        binding.btnPositive.setOnClickListener(::onSaveClick)
        binding.btnNegative.setOnClickListener(::onCloseClick)
        setContentView(binding.root)

        // 宽高、位置
        window?.attributes?.run {
            // 窗口宽
            width = context.resources.getDimension(R.dimen.dialog_big_min_width).toInt()
            // 填充内容
            height = WindowManager.LayoutParams.WRAP_CONTENT

            // 弹窗居中
            gravity = Gravity.CENTER

            window?.attributes = this

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Overlay type on M or later whatever the accessibility state, unlike
                // ConfirmDialog.
                window?.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
            } else {
                @Suppress("deprecation")
                window?.setType(WindowManager.LayoutParams.TYPE_TOAST)
            }
        }
    }

    private fun onCancelClick(view: View) {
        view.disableClickTemporarily()
        dismiss()
    }


    /**
     * Before the layout is inflated, optionsContainer is null and only the selection flag flips.
     */
    private fun onToggleOptions(view: View) {
        view.disableClickTemporarily()
        view.isSelected = !view.isSelected

        (optionsContainer)?.run {
            if (view.isSelected) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun onToggleAdvanced(view: View) {
        view.disableClickTemporarily()
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            binding.layoutAdvanced.visibility = View.VISIBLE
        } else {
            binding.layoutAdvanced.visibility = View.GONE
        }
    }


    private fun onRemoveClick(view: View) {
        view.disableClickTemporarily()
        // The dialog stays open; closing it after removal is left to onRemove.
        onRemove?.invoke(motion)
    }

    private fun onSaveClick(view: View) {
        view.disableClickTemporarily()
        if (!validateInputs()) {
            return
        }
        // Closed before onSave runs, so the callback sees the dialog gone and motion already
        // updated.
        dismiss()
        // confirm the changes
        onSave?.invoke(motion)
    }

    private fun onCloseClick(view: View) {
        view.disableClickTemporarily()
        dismiss()
    }

    /**
     * The double layout has no length or count field; those stay null and save as defaults.
     */
    private fun bindDoubleView(stub: ViewStub, view: View) {
        val innerBinding = MotionDoubleBinding.bind(view)
        optionsContainer = innerBinding.rootLayout

        spanField = innerBinding.textMotionSpan
        timesField = innerBinding.textTimes
        eventSpanField = innerBinding.textTimeSpan
    }

    private fun bindLongPressView(stub: ViewStub, view: View) {
        val innerBinding = MotionLongPressBinding.bind(view)
        optionsContainer = innerBinding.rootLayout
        spanField = innerBinding.textMotionSpan
        timesField = innerBinding.textTimes
        eventSpanField = innerBinding.textTimeSpan
        lengthField = innerBinding.textTimeLength
    }

    /**
     * The area layout likewise has no length or count field.
     */
    private fun bindAreaView(stub: ViewStub, view: View) {
        val innerBinding = MotionAreaBinding.bind(view)
        optionsContainer = innerBinding.rootLayout

        spanField = innerBinding.textMotionSpan
        timesField = innerBinding.textTimes
        eventSpanField = innerBinding.textTimeSpan
    }

    private fun bindMultiView(stub: ViewStub, view: View) {
        val innerBinding = MotionMultiBinding.bind(view)
        optionsContainer = innerBinding.rootLayout

        spanField = innerBinding.textMotionSpan
        timesField = innerBinding.textTimes
        eventSpanField = innerBinding.textTimeSpan
        countField = innerBinding.textMultiCount
        lengthField = innerBinding.textTimeLength
    }

    private fun bindSlideView(stub: ViewStub, view: View) {
        val innerBinding = MotionSlideBinding.bind(view)
        optionsContainer = innerBinding.rootLayout

        spanField = innerBinding.textMotionSpan
        timesField = innerBinding.textTimes
        eventSpanField = innerBinding.textTimeSpan
        lengthField = innerBinding.textTimeLength
    }

    private fun bindSingleView(stub: ViewStub, view: View) {
        val innerBinding = MotionSingleBinding.bind(view)
        optionsContainer = innerBinding.rootLayout

        spanField = innerBinding.textMotionSpan
        timesField = innerBinding.textTimes
        eventSpanField = innerBinding.textTimeSpan
        lengthField = innerBinding.textTimeLength
    }

    /**
     * Type codes 0–5 pick single, double, long press, area, multi and slide layouts. Any other
     * code attaches no listener, so no fields get bound.
     */
    private fun inflateMotionLayout() {
        // 根据类型显示对应布局
        when (motion.type) {
            Motion.TYPE_SINGLE_CLICK -> {
                binding.layoutContent.layoutResource = R.layout.motion_single
                binding.layoutContent.setOnInflateListener(::bindSingleView)
            }
            Motion.TYPE_DOUBLE_CLICK -> {
                binding.layoutContent.layoutResource = R.layout.motion_double
                binding.layoutContent.setOnInflateListener(::bindDoubleView)
            }
            Motion.TYPE_LONG_PRESS -> {
                binding.layoutContent.layoutResource = R.layout.motion_long_press
                binding.layoutContent.setOnInflateListener(::bindLongPressView)
            }
            Motion.TYPE_AREA -> {
                binding.layoutContent.layoutResource = R.layout.motion_area
                binding.layoutContent.setOnInflateListener(::bindAreaView)
            }
            Motion.TYPE_MULTI -> {
                binding.layoutContent.layoutResource = R.layout.motion_multi
                binding.layoutContent.setOnInflateListener(::bindMultiView)
            }
            Motion.TYPE_SLIDE -> {
                binding.layoutContent.layoutResource = R.layout.motion_slide
                binding.layoutContent.setOnInflateListener(::bindSlideView)
            }
        }

        // The inflate listener runs synchronously, so the fields are set once this returns. A
        // ViewStub inflates only once, so this must run once per dialog. Back and Home (6, 7)
        // have no options layout.
        if (binding.layoutContent.layoutResource != 0) {
            binding.layoutContent.inflate()  // 必须在 setText 前 inflate 对应布局
        }
    }

    private fun validateInputs(): Boolean {

        // Every save resets timeDistance to 0 and forces timeSpanMotionType to 2, whatever they
        // held. A missing or non-numeric span falls back to ClickConfig.motionSpan.
        motion.timeDistance = 0L
        motion.timeSpanMotionType = Motion.TYPE_TIME_SPAN_START
        // 动作间隔
        motion.timeSpanMotion = spanField?.text?.let { it.toLongOrNull() }
            ?: ClickConfig.motionSpan

        // 次数
        var times = timesField?.text?.let { it.toIntOrNull() } ?: 1
        // Missing or non-numeric times silently becomes 1. Zero or negative also becomes 1, with a
        // toast.
        if (times <= 0) {
            Toast.makeText(context, R.string.toast_click_times_greater_0, Toast.LENGTH_LONG).show()
            times = 1
        }
        motion.times = times

        // 事件间隔
        var eventSpan = eventSpanField?.text?.let { it.toLongOrNull() } ?: 0L
        // Zero, negative or unparsed spans use slideSpan for slide (type 5) and clickSpan
        // otherwise.
        if (eventSpan <= 0L) {
            eventSpan = when (motion.type) {
                Motion.TYPE_SLIDE -> ClickConfig.slideSpan  // 滑动
                else -> ClickConfig.clickSpan
            }
        }
        motion.timeSpanEvent = eventSpan

        // 长度、按压时间
        var pressTime = lengthField?.text?.let { it.toLongOrNull() } ?: 0L
        // Capped at 60000 ms (one minute) with a toast. Negative values pass through. A missing
        // value stores 0, which onCreate later shows as the type default.
        if (pressTime > 60_000L) {
            pressTime = 60_000L
            Toast.makeText(context, R.string.toast_press_time_max, Toast.LENGTH_LONG).show()
        }
        motion.timeLength = pressTime

        // 连击数
        val count = countField?.text?.let { it.toIntOrNull() } ?: 0
        // Zero, negative or unparsed counts become 1.
        motion.count = if (count <= 0) 1 else count

        // 偏移量
        val offset = binding.textOffset.text?.let { it.toIntOrNull() }
        // Unparsed offsets use ClickConfig.offset; no range is enforced.
        motion.offset = offset ?: ClickConfig.offset

        // 最小、最大下一个动作间隔
        val delayMin = binding.textDelayMin.text.toString().toIntOrNull()
        motion.delayMin = delayMin ?: ClickConfig.delayMin
        val delayMax = binding.textDelayMax.text.toString().toIntOrNull()
        motion.delayMax = delayMax ?: ClickConfig.delay

        // 最小间隔<=最大间隔
        if (motion.delayMin > motion.delayMax) {
            // Keeps delayMin <= delayMax: min 500 and max 200 both become 200.
            motion.delayMin = motion.delayMax
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 弹窗背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        // Must precede the setText calls below, or the fields are still null and nothing is shown.
        inflateMotionLayout()

        spanField?.setText(motion.timeSpanMotion.toString())  // 动作间隔时间
        timesField?.setText(motion.times.toString())  // 动作次数

        eventSpanField?.setText(motion.timeSpanEvent.toString())  // 事件间隔
        when (motion.type) {
            Motion.TYPE_SINGLE_CLICK -> {  // 单击
                // A zero or negative stored length is shown as the type default: pressTime for
                // single and multi, 2000 ms for long press, slideSpan for slide.
                var timeLength = motion.timeLength
                if (timeLength <= 0L) {
                    timeLength = ClickConfig.pressTime
                }
                lengthField?.setText(timeLength.toString())
            }
            Motion.TYPE_LONG_PRESS -> {  // 长按
                var timeLength = motion.timeLength
                if (timeLength <= 0L) {
                    timeLength = 2000L
                }
                lengthField?.setText(timeLength.toString())  // 按压时间
            }
            Motion.TYPE_MULTI -> {  // 连击
                countField?.setText(motion.count.toString())  // 连击数

                var timeLength = motion.timeLength
                if (timeLength <= 0L) {
                    timeLength = ClickConfig.pressTime
                }
                lengthField?.setText(timeLength.toString())  // 单次按压时间
            }
            Motion.TYPE_SLIDE -> {  // 滑动
                var timeLength = motion.timeLength
                if (timeLength <= 0L) {
                    timeLength = ClickConfig.slideSpan
                }
                lengthField?.setText(timeLength.toString())  // 滑动时间
            }
        }
    }
}
