/*
 * Edits one stored task: it loads the task by the id in the intent and shows its name, its timer
 * mode and its list of motions. It also saves the name back to the task box. The motion list is
 * observed through the view model, and each new list is diffed into the adapter. Recording,
 * creating and editing motions are handed to FloatWindowService through intents that carry the
 * task id. Timers are managed through two lazily built dialogs whose callbacks persist the timers
 * and schedule or cancel alarms. A `saved` flag drives the discard prompt on back, and a one-time
 * guide is shown once the layout has been measured.
 */
package com.sollerex.clicker.view

import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import app.clicker.util.AlarmScheduler
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchIo
import app.clicker.util.launchMain
import app.clicker.util.startServiceSafely
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.DiffMotionCallback
import com.sollerex.clicker.adapter.MotionAdapter
import com.sollerex.clicker.adapter.MotionDrag
import com.sollerex.clicker.databinding.ActivityTaskBinding
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.model.Timer
import com.sollerex.clicker.service.FloatWindowService
import com.sollerex.clicker.vm.TaskViewModel
import com.tencent.mmkv.MMKV
import io.objectbox.kotlin.boxFor
import java.time.LocalTime
import kotlinx.coroutines.delay
import guide.GuideConfig
import guide.GuideHighlight
import guide.GuideView

class TaskActivity : AbstractActivity() {

    /**
     * lateinit, so reading it before createContentView has assigned it throws.
     */
    private lateinit var binding: ActivityTaskBinding
    private val viewModel: TaskViewModel by viewModels()
    /**
     * Starts true and turns false on any edit to the name field or a tap on clear; when it is
     * false, back asks before leaving.
     */
    private var saved = true
    private val motionAdapter: MotionAdapter by lazy { MotionAdapter() }

    /**
     * Null when the intent's id matches no stored task; every use below goes through `?.` or
     * `let`, so the screen then shows nothing and saves nothing.
     */
    private var task: Task? = null
    private var timingEnabled = false

    /**
     * Picks the time for one timer. When the user confirms, the timer is saved and rescheduled,
     * and it is pushed back into the timer list dialog through `timerDialog`, which the caller
     * must set before showing this fragment.
     */
    private val timePickerDialog: TimePickerDialogFragment by lazy {
        val fragment = TimePickerDialogFragment()
        fragment.callback = { dialog, which: Int ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismissAllowingStateLoss()
                DialogInterface.BUTTON_POSITIVE -> {
                    // An id other than 0 means the timer is already stored, so its old alarm is
                    // cancelled before the new time is scheduled.
                    if (dialog.timer.id != 0L) {
                        AlarmScheduler.cancelTimer(this, dialog.timer)
                    }
                    // The timer returned by saveTimer, not the dialog's copy, is the one that gets
                    // scheduled and listed.
                    val timer = ClickerRepository.saveTimer(dialog.timer)
                    AlarmScheduler.setTimer(this, timer)
                    fragment.timerDialog?.upsertTimer(timer)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
        fragment
    }
    /**
     * Lists the task's timers. Cancel and confirm both bring the radio group back in line with the
     * task's timers, neutral adds a timer and a list item edits one.
     */
    private val timerDialog: TimerDialogFragment by lazy {
        val fragment = TimerDialogFragment()
        fragment.resultListener = { dialog, which: Int ->
            when (which) {
                // Tapping the timing radio opens this dialog, so cancelling restores the radio
                // that matches the timers the task already has: manual if there are none, timing
                // otherwise.
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismissAllowingStateLoss()
                    task?.timers?.let {
                        if (it.isEmpty()) {
                            binding.timerBinding.radioGroup.check(R.id.radio_manual)
                        } else {
                            binding.timerBinding.radioGroup.check(R.id.radio_timing)
                        }
                    }
                }

                DialogInterface.BUTTON_POSITIVE -> {
                    ClickConfig.logEvent("click_timing")
                    task?.let {
                        // The dialog's list replaces the task's timers wholesale and is written
                        // straight to the box, without waiting for the save button.
                        it.timers.clear()
                        it.timers.addAll(fragment.timers)
                        val taskBox = ClickerRepository.boxStore.boxFor<Task>()
                        taskBox.put(it)
                        // Confirming with an empty list falls back to manual mode.
                        if (it.timers.isEmpty()) {
                            binding.timerBinding.radioGroup.check(R.id.radio_manual)
                        } else {
                            binding.timerBinding.radioGroup.check(R.id.radio_timing)
                        }

                    }
                    dialog.dismissAllowingStateLoss()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    // A new timer is prefilled with the current hour, minute and second before the
                    // picker opens.
                    val time = LocalTime.now()
                    val timer = Timer(time.hour, time.minute)
                    timer.second = time.second
                    timePickerDialog.timerDialog = fragment
                    timePickerDialog.timer = timer
                    timePickerDialog.show(this.supportFragmentManager, "6")
                }
            }
        }
        // Tapping an existing timer opens the picker on that timer, so a confirm takes the
        // cancel-and-reschedule path.
        fragment.timersListener = { timer ->
            timePickerDialog.timerDialog = fragment
            timePickerDialog.timer = timer
            timePickerDialog.show(this.supportFragmentManager, "6")
        }
        fragment
    }

    override fun createContentView(): View {
        binding = ActivityTaskBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Must run after loadTask, because it reads `motionAdapter.hideButtons`, which loadTask sets.
     */
    private fun initView() {
        Log.w("TaskActivity", "initView")
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.inputBinding.textInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.inputBinding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(name: Editable?) {
                Log.w("TaskActivity", "name isSave:false")
                saved = false
                // The clear button is visible only while the name is not empty.
                binding.inputBinding.btnClear.visibility = if (name.toString().isEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
        binding.inputBinding.btnClear.setOnClickListener { onNameClearClick(it) }
        binding.timerBinding.radioTiming.setOnClickListener { onAddTimerClick(it) }
        // Changing the radio group's checked button goes through onModeChanged, including calls to
        // check() made from code once this listener is set.
        binding.timerBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onModeChanged(group, checkedId)
        }
        motionAdapter.onItemClick = {
            editMotion(it)
        }
        motionAdapter.onDeleteClick = {
            deleteMotion(it)
        }
        binding.motionList.adapter = motionAdapter
        binding.motionList.isLongClickable = true
        // With hidden buttons only the record entry is shown and dragging is not attached;
        // otherwise the add and new entries are shown and items can be reordered by dragging.
        if (motionAdapter.hideButtons) {
            binding.addMotionLayout.visibility = View.GONE
            binding.newMotionLayout.visibility = View.GONE
            binding.recordLayout.visibility = View.VISIBLE
        } else {
            binding.addMotionLayout.visibility = View.VISIBLE
            binding.newMotionLayout.visibility = View.VISIBLE
            binding.recordLayout.visibility = View.GONE
            ItemTouchHelper(MotionDrag(motionAdapter)).attachToRecyclerView(binding.motionList)
        }
        binding.newMotionLayout.setOnClickListener { onNewTaskClick(it) }
        binding.addMotionLayout.setOnClickListener { onStartTaskClick(it) }
        binding.recordLayout.setOnClickListener { onRecordClick(it) }
    }

    override fun onBackPressed() {
        // Unsaved edits get a confirm dialog; only the positive button leaves, and any other
        // button just closes the dialog.
        if (!saved) {
            val dialog = DefaultDialogFragment()
            dialog.setTitle(getString(R.string.tips))
            dialog.setMessage(getString(R.string.tips_task_not_save))
            dialog.listener = { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        saved = true
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, "3")
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadTask comes before initView, so the listeners are not attached yet when it first sets
        // the text and the radio, and the first load neither marks the task unsaved nor triggers
        // onModeChanged.
        loadTask()
        initView()
        observeLayoutForGuide()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one so that loadTask reads its task id. The listeners
        // are attached by now, so setting the name marks the task unsaved.
        intent?.let { setIntent(intent) }
        loadTask()
    }

    private fun onRecordClick(view: View) {
        view.disableClickTemporarily()
        // Recording needs the accessibility permission; without it the permission dialog is shown
        // instead.
        if (PermissionManager.hasAccessibilityPermission(this)) {
            startRecordTaskService()
        } else {
            PermissionManager.showPermissionDialog(this)
        }
    }

    private fun onSaveClick(view: View) {
        view.disableClickTemporarily()
        saveTask()
    }

    private fun onNameClearClick(view: View) {
        view.disableClickTemporarily()
        Log.w("TaskActivity", "clear isSave:false")
        saved = false
        binding.inputBinding.textInput.setText("")
    }

    private fun onAddTimerClick(view: View) {
        view.disableClickTemporarily()
        startTimedTask()
    }

    private fun onModeChanged(group: RadioGroup, checkedId: Int) {
        // Switching to manual clears every timer on the task and stores it right away, then resets
        // the timer dialog's list.
        if (checkedId == R.id.radio_manual) {
            task?.let {
                it.timers.clear()
                val taskBox = ClickerRepository.boxStore.boxFor<Task>()
                taskBox.put(it)
            }
            timerDialog.resetAdapter()
        }
    }

    private fun onNewTaskClick(view: View) {
        view.disableClickTemporarily()
        if (PermissionManager.hasOverlayPermission(this)) {
            startNewTaskService()
        } else {
            PermissionManager.showPermissionDialog(this)
        }
    }

    private fun onStartTaskClick(view: View) {
        view.disableClickTemporarily()
        if (PermissionManager.hasOverlayPermission(this)) {
            startNewTaskService()
        } else {
            PermissionManager.showPermissionDialog(this)
        }
    }

    private fun onBackClick(view: View) {
        view.disableClickTemporarily()
        onBackPressed()
    }

    private fun startTimedTask() {
        // Below Android 12 (API 31) exact alarms need no runtime grant, so the dialog opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            showTimerDialog()
        } else {
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            if (manager.canScheduleExactAlarms()) {
                showTimerDialog()
            } else {
                // Without the exact-alarm grant the radio is moved back to manual, which through
                // onModeChanged also clears the task's stored timers.
                showAlarmPermissionDialog()
                binding.timerBinding.radioGroup.check(R.id.radio_manual)
            }
        }
    }

    private fun startRecordTaskService() {
        val recordIntent = Intent(this, FloatWindowService::class.java)
        recordIntent.action = "com.sollerex.clicker.service.FloatWindowService.ACTION_RECORD_TASK"
        // All service intents carry the task id under the same extra key; with no task the value
        // put is null.
        recordIntent.putExtra("extra_data_task", task?.id)
        startServiceSafely(recordIntent)
    }

    private fun startChangeTaskService() {
        val changeIntent = Intent(this, FloatWindowService::class.java)
        changeIntent.action = "com.sollerex.clicker.service.FloatWindowService.ACTION_CHANGE_TASK"
        changeIntent.putExtra("extra_data_task", task?.id)
        startServiceSafely(changeIntent)
    }

    private fun startNewTaskService() {
        val newTaskIntent = Intent(this, FloatWindowService::class.java)
        newTaskIntent.action = "com.sollerex.clicker.service.FloatWindowService.ACTION_NEW_TASK"
        newTaskIntent.putExtra("extra_data_task", task?.id)
        startServiceSafely(newTaskIntent)
    }

    private fun loadTask() {
        // With no extra the id defaults to 0.
        val taskId = intent.getLongExtra("extra_data_task", 0)
        val taskBox = ClickerRepository.boxStore.boxFor<Task>()
        task = taskBox.get(taskId)
        task?.let {
            binding.inputBinding.textInput.setText(it.name)
            // The clear button's visibility is set here by hand because on the first load the text
            // watcher is not attached yet.
            binding.inputBinding.btnClear.visibility = if (it.name.isEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // The mode shown follows the stored timers: none means manual, any means timing.
            if (it.timers.isEmpty()) {
                timingEnabled = false
                binding.timerBinding.radioGroup.check(R.id.radio_manual)
            } else {
                timingEnabled = true
                binding.timerBinding.radioGroup.check(R.id.radio_timing)
            }
            // Only a task type of 1 hides the add and new buttons.
            motionAdapter.hideButtons = it.type == 1
            // Each emitted list toggles the empty state, is diffed against the adapter's current
            // items without move detection, and then becomes the new items.
            viewModel.getMotionsByTask(it.id).observe(this) { newList ->
                setEmptyState(newList.isEmpty())
                val diffResult = DiffUtil.calculateDiff(
                    DiffMotionCallback(
                        motionAdapter.items,
                        newList
                    ), false
                )
                diffResult.dispatchUpdatesTo(motionAdapter)
                motionAdapter.items = newList
            }
            // The service is told about the task only when a task was found.
            startChangeTaskService()
        }
    }

    private fun deleteMotion(position: Int) {
        try {
            // A null list or an out-of-range position is swallowed, so nothing is deleted.
            val motion = motionAdapter.items!![position]
            ClickerRepository.deleteMotion(motion)
        } catch (_: Exception) {
        }
    }

    private fun editMotion(position: Int) {
        val editIntent = Intent(this, FloatWindowService::class.java)
        editIntent.action = "com.sollerex.clicker.service.FloatWindowService.ACTION_EDIT_TASK"
        editIntent.putExtra("extra_data_task", task?.id)
        // A null item list sends motion id 0.
        val motionId = motionAdapter.items?.get(position)?.id ?: 0L
        editIntent.putExtra("extra_data_motion_id", motionId)
        startServiceSafely(editIntent)
    }

    private fun saveTask() {
        val name = binding.inputBinding.textInput.text.toString()
        // A blank name, including whitespace only, shows the name hint and stays on the screen.
        if (name.isBlank()) {
            Toast.makeText(this, R.string.text_task_name_hint, Toast.LENGTH_SHORT).show()
            return
        }
        task?.let {
            it.name = name
            it.timeUpdate = System.currentTimeMillis()
        }
        // The box write runs on an IO coroutine while the screen leaves at once, so the save is
        // not awaited.
        launchIo {
            val taskBox = ClickerRepository.boxStore.boxFor<Task>()
            task?.let(taskBox::put)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    private fun showTimerDialog() {
        val dialog = timerDialog.dialog
        // Returns when the dialog is already showing, so a quick second tap does not show the
        // fragment twice.
        if (dialog != null && dialog.isShowing) {
            return
        }
        task?.let {
            // The dialog's list is refilled from the task each time, so edits cancelled earlier do
            // not carry over.
            this.timerDialog.timers.clear()
            this.timerDialog.timers.addAll(it.timers)
        }
        timerDialog.show(supportFragmentManager, "1")
    }

    private fun showAlarmPermissionDialog() {
        val dialog = DefaultDialogFragment()
        dialog.setTitle(getString(R.string.alarm_permission))
        dialog.setMessage(getString(R.string.alarm_permission_content))
        dialog.listener = { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Opens the system page for this package where the exact-alarm grant can be
                    // given.
                    val intent = Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:com.sollerex.clicker")
                    )
                    startActivity(intent)
                }
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "3")
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyDataLayout.visibility = View.VISIBLE
            binding.listLayout.visibility = View.GONE
        } else {
            binding.emptyDataLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
        }
    }

    private fun observeLayoutForGuide() {
        val root = binding.timerBinding.root
        root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes before the timer block has a size are ignored; the first one
                    // with a size removes the listener, so the guide check runs once.
                    if (root.measuredWidth > 0 && root.measuredHeight > 0) {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        Log.w("Guide", "onResume afterMeasured")
                        val mmkv = MMKV.defaultMMKV()
                        if (mmkv != null) {
                            launchMain {
                                // Wait until the record guide has been shown before showing the timer guide
                                while (true) {
                                    // Both flags default to true when missing. While the record
                                    // guide is still pending (first_record_task true), the loop
                                    // polls every 500 ms, so the timer guide never appears over
                                    // the record guide.
                                    val firstRecord = mmkv.decodeBool("first_record_task", true)
                                    if (mmkv.decodeBool("first_timer", true)) {
                                        if (firstRecord) {
                                            delay(500)
                                            continue
                                        }
                                        showGuide()
                                        // The timer guide is marked as shown once it is displayed;
                                        // if it was already marked, the loop exits at once without
                                        // showing it.
                                        mmkv.encode("first_timer", false)
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    private fun showGuide() {
        val margin = DisplayMetricsUtil.dpToPx(this, 4f)
        val radius = DisplayMetricsUtil.dpToPx(this, 6f)
        val anchorId = View.generateViewId()
        val anchorView = View(this).apply {
            visibility = View.INVISIBLE
        }

        val loc = IntArray(2)
        binding.timerBinding.root.getLocationInWindow(loc)

        val width = binding.timerBinding.root.width
        val height = binding.timerBinding.root.height

        anchorView.id = anchorId
        val anchorParams = ConstraintLayout.LayoutParams(width, height).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // The window coordinates are used as start and top margins from the parent's top-left
            // corner.
            marginStart = loc[0]
            topMargin = loc[1]
        }
        anchorView.layoutParams = anchorParams

        val tipView = layoutInflater.inflate(R.layout.popup_guide_record, null)
        tipView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The tip sits under the anchor, aligned to its end edge and a margin below it.
            endToEnd = anchorId
            topToBottom = anchorId
            topMargin = margin.toInt()
        }
        val tipText = tipView.findViewById<TextView>(R.id.text_guide)!!
        tipText.setText(R.string.guide_first_timer)

        // The highlight is the block's size plus one margin. For example, a 300 by 120 px block
        // with an 8 px margin gives a 308 by 128 px cutout.
        val config = GuideConfig.Builder()
            .attachTo(binding.timerBinding.root)
            .highlight(
                GuideHighlight(
                    width + margin,
                    height + margin,
                    radius
                )
            )
            .target(anchorView)
            .tip(tipView)
            .build()

        // 创建GuideView
        val guideView = GuideView.Builder(this)
            .config(config)
            .maskColor(R.color.colorDim)
            .build()
        val onClickListener = View.OnClickListener { view ->
            onGuideKnownClick(guideView, view)
        }
        // Only the tip's button closes the guide, through onGuideKnownClick.
        val knownBtn = tipView.findViewById<Button>(R.id.btn_known)!!
        knownBtn.setOnClickListener(onClickListener)
        guideView.show()
    }

    private fun onGuideKnownClick(guideView: GuideView, view: View) {
        guideView.dismiss()
    }
}
