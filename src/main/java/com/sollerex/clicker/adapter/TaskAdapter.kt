/*
 * Shows the stored tasks as RecyclerView rows whose extra action buttons expand and collapse, and
 * turns row taps into task edits: pinning, running, shortcuts, timers, sharing, copying and
 * deleting. Click listeners are attached once in onCreateViewHolder and find their task at click
 * time through the view tag that onBindViewHolder sets, so a recycled holder always acts on the
 * task it currently shows. Changes are written through ClickerRepository and its box store, and
 * the changed row is rebound with notifyItemChanged or removed with notifyItemRemoved.
 * OpenedItemTracker holds the single expanded position and ViewHolderAnimator shows or hides the
 * extra buttons for it.
 */
package com.sollerex.clicker.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ItemTaskBinding
import com.sollerex.clicker.model.Shortcut
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.model.Timer
import com.sollerex.clicker.service.FloatWindowService
import com.sollerex.clicker.view.DefaultDialogFragment
import com.sollerex.clicker.view.TaskActivity
import com.sollerex.clicker.view.TimePickerDialogFragment
import com.sollerex.clicker.view.TimerDialogFragment
import app.clicker.util.FloatUtil
import java.time.LocalTime
import app.clicker.util.AlarmScheduler
import app.clicker.util.DateTimeUtil
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily

/**
 * Rows come from tasks, which the owner assigns; getItemCount reports 0 while it is null, so
 * tasks!! in onBindViewHolder is only reached after a list is set. topped is only ever set to true
 * here, when a task gets pinned.
 */
class TaskAdapter : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {


    /**
     * Both heights are converted from dp lazily, on first use, because the conversion needs
     * App.app. Expanded is 173dp and collapsed is 104dp; on a 3x density screen that is 519px
     * and 312px.
     */
    companion object Heights {
        private val expandedLazy = lazy {
            DisplayMetricsUtil.dpToPxInt(App.app, 173f)
        }
        val expandedHeight get() = expandedLazy.value // 展开时height

        private val collapsedLazy = lazy {
            DisplayMetricsUtil.dpToPxInt(App.app, 104f)
        }
        val collapsedHeight get() = collapsedLazy.value // 收起时height
    }

    /**
     * Set in onAttachedToRecyclerView and stays null until then; closeOpenedItem uses it to look
     * up the holder of the expanded row.
     */
    private var recyclerView: RecyclerView? = null
    var tasks: MutableList<Task>? = null
    /**
     * -1 matches no stored task. Binding marks the run button selected only on the row whose id
     * equals this value, and deleting that task resets the service's selection to 0.
     */
    var selectedTaskId: Long = -1
    var topped: Boolean = false

    /**
     * Collapses the expanded row without animation. If that row is off-screen
     * findViewHolderForAdapterPosition gives null, so only the tracked position is cleared and the
     * row shows collapsed when applyState runs on its next bind.
     */
    fun closeOpenedItem() {
        val position = OpenedItemTracker.openedPosition
        Log.w("TaskAdapter", "closeOpenedItem($position)")
        if (position > -1) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder is TaskViewHolder) {
                Log.w("TaskAdapter", "ViewHolderAnimator.close($position)")
                ViewHolderAnimator.close(holder, false)
            }
            OpenedItemTracker.clearOpened()
        }
    }

    /**
     * Only the task id goes into the intent under extra_data_task, so the editor has to load the
     * task itself.
     */
    fun openTaskEditor(context: Context, task: Task) {
        val intent = Intent(context, TaskActivity::class.java)
        intent.putExtra("extra_data_task", task.id)
        context.startActivity(intent)
    }

    /**
     * On confirm the task leaves the in-memory list and its row is removed before the store
     * transaction runs; a task not found in the list only dismisses the dialog at this point but
     * still goes through the store deletion below.
     */
    fun showDeleteDialog(context: Context, task: Task) {
        val dialog = DefaultDialogFragment().apply {
            title = context.getString(R.string.dialog_title_del_task)
            message = context.getString(R.string.confirm_delete_this_task)
            listener = { dialog, which ->
                if (BUTTON_POSITIVE == which) {
                    tasks?.let { data ->
                        val index = data.indexOf(task)
                        if (index < 0) {
                            dialog.dismiss()
                        } else {
                            val count = data.size
                            // Rewrites index from the deleted position to the end: in a list of 5
                            // with index 2, entries 2, 3 and 4 get 1, 2 and 3, then entry 2 is
                            // removed, so the tail holds 2 and 3 at its new positions 2 and 3.
                            for (k in index until count) {
                                data[k].index = k - 1
                            }
                            if (index in data.indices) {
                                data.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        }
                    }
                    // Storing the reindexed list and deleting the task in one transaction keeps
                    // both writes together; the floating service's selection is reset to 0 when
                    // the removed task was the selected one.
                    ClickerRepository.boxStore.runInTx {
                        ClickerRepository.apply {
                            // store the shifted indices of the remaining tasks
                            boxStore.boxFor(Task::class.java).put(tasks)
                            deleteTask(task)
                            if (task.id == selectedTaskId) FloatWindowService.setSelectedTaskId(0L)
                        }
                    }
                }
                dialog.dismiss()
            }
        }
        // The context must be an AppCompatActivity or this cast throws; "3" is the fragment tag.
        dialog.show((context as AppCompatActivity).supportFragmentManager, "3")
    }

    /**
     * One picker is created on first use and reused for every timer edit, so timerDialog and timer
     * are reassigned before each show and the callback acts on the current dialog and timer.
     */
    private val timePicker by lazy {
        TimePickerDialogFragment().apply {
            callback = { dialog, which ->
                when (which) {
                    BUTTON_NEGATIVE -> dialog.dismissAllowingStateLoss()
                    BUTTON_POSITIVE -> {
                        // A timer id of 0 means it has not been stored yet, so there is no alarm
                        // to cancel.
                        if (0L != dialog.timer.id) AlarmScheduler.cancelTimer(App.app, dialog.timer) // 一定要先关闭，再设置
                        val timer = ClickerRepository.saveTimer(dialog.timer)
                        AlarmScheduler.setTimer(App.app, timer)
                        // The saved timer, now carrying its stored id, goes back to the open timer
                        // list so it shows the new or edited entry.
                        timerDialog?.upsertTimer(timer)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Returns without showing anything when exact alarms cannot be scheduled. The dialog works on
     * its own copy of task.timers; the task is changed and stored only on the positive button, and
     * cancelling leaves it as it was.
     */
    fun showTimerDialog(context: Context, task: Task) {
        if (!GuideManager.canScheduleExactAlarms(context)) return

        val activity = context as AppCompatActivity
        TimerDialogFragment().apply timerDialogFragment@{
            timers.clear()
            timers.addAll(task.timers)
            resultListener = { dialog, which ->
                when (which) {
                    BUTTON_NEGATIVE -> dialog.dismissAllowingStateLoss()
                    BUTTON_POSITIVE -> {
                        ClickConfig.logEvent("click_timing")
                        task.timers.clear()
                        task.timers.addAll(timers)
                        ClickerRepository.boxStore.boxFor(Task::class.java).put(task)
                        // The row shows this task object, changed in place, so it is rebound here.
                        val position = tasks?.indexOf(task) ?: -1
                        if (position >= 0) notifyItemChanged(position)
                        dialog.dismissAllowingStateLoss()
                    }

                    BUTTON_NEUTRAL -> {
                        // The neutral button starts a new timer at the current time, down to the
                        // second, and opens the picker on it.
                        val now = LocalTime.now()
                        val timer = Timer(now.hour, now.minute).apply {
                            second = now.second
                        }
                        timePicker.apply {
                            this.timerDialog = this@timerDialogFragment
                            this.timer = timer
                            show(activity.supportFragmentManager, "6")
                        }
                    }
                }
            }
            // Tapping an existing timer reopens the picker on that timer object.
            timersListener = {
                timePicker.apply {
                    this.timerDialog = this@timerDialogFragment
                    this.timer = it
                    show(activity.supportFragmentManager, "6")
                }
            }
        }.showDialog(activity.supportFragmentManager)
    }

    /**
     * Listeners are set once per holder, not per bind, so each one reads the task through
     * boundTask when clicked instead of capturing it here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.btnTopping.setOnClickListener {//点击置顶
            it.disableClickTemporarily()
            // The button is flipped first and its new selected state decides the write: selected
            // stores now as timeTopping, unselected stores 0, which binding reads as not pinned;
            // timeUpdate is set to now either way.
            it.isSelected = !it.isSelected
            val task = boundTask(binding)
            val now = System.currentTimeMillis()
            task.timeUpdate = now
            if (it.isSelected) {
                topped = true
                task.timeTopping = now
                ClickerRepository.saveTask(task)
            } else {
                task.timeTopping = 0L
                ClickerRepository.saveTask(task)
            }
        }
        binding.viewRunning.setOnClickListener {
            it.disableClickTemporarily()
            val context = it.context
            // Running needs every permission PermissionManager checks; otherwise its dialog is
            // shown, which needs an AppCompatActivity context.
            if (PermissionManager.checkAllPermissions(context)) {
                val task = boundTask(binding)
                FloatUtil.startTaskChange(it.context, task)
            } else {
                PermissionManager.showPermissionDialog(it.context as AppCompatActivity)
            }
        }
        binding.btnExtraShortcut.setOnClickListener {
            it.disableClickTemporarily()
            binding.root.disableClickTemporarily()
            val task = boundTask(binding)
            if (!task.shortcut.isNull) { // 已有桌面快捷方式，需取消
                ClickerRepository.removeShortcut(task)
                val position = tasks?.indexOf(task) ?: -1
                if (position >= 0) notifyItemChanged(position)
            } else {
                val shortcut = if (task.shortcut.isNull) { // 为新建任务添加桌面快捷方式
                    ClickerRepository.attachShortcut(task)
                } else {
                    task.shortcut.target
                }
                // Both branches rebind the row so btnShortcut shows the attached or removed
                // shortcut.
                val position = tasks?.indexOf(task) ?: -1
                if (position >= 0) notifyItemChanged(position)
            }
        }
        binding.btnExtraTimer.setOnClickListener {
            it.disableClickTemporarily()
            binding.root.disableClickTemporarily()
            val task = boundTask(binding)
            showTimerDialog(it.context, task)
        }
        binding.btnExtraShare.setOnClickListener {
            it.disableClickTemporarily()
            binding.root.disableClickTemporarily()
            Log.w("TaskAdapter", "clickShare")
            val task = boundTask(binding)
            GuideManager.shareTaskRemote(it.context, task)
        }
        binding.btnExtraEdit.setOnClickListener {
            it.disableClickTemporarily()
            binding.root.disableClickTemporarily()
            Log.w("TaskAdapter", "clickEdit")
            val task = boundTask(binding)
            val context = it.context
            if (PermissionManager.checkAllPermissions(context)) {
                ClickConfig.logEvent("edit_task")
                openTaskEditor(context, task)
            } else {
                PermissionManager.showPermissionDialog(context as AppCompatActivity)
            }
        }
        binding.btnExtraCopy.setOnClickListener {
            it.disableClickTemporarily()
            binding.root.disableClickTemporarily()
            Log.w("TaskAdapter", "clickCopy")
            val task = boundTask(binding)
            ClickerRepository.copyTask(task)
        }
        binding.btnExtraDel.setOnClickListener {
            it.disableClickTemporarily()
            binding.root.disableClickTemporarily()
            Log.w("TaskAdapter", "clickDelete")
            val task = boundTask(binding)
            ClickConfig.logEvent("delete_task")
            showDeleteDialog(it.context, task)
        }
        // Checking attaches a new shortcut, or refreshes timeUpdate on the existing one and stores
        // it, and shows its index as the button text; unchecking removes the shortcut and clears
        // the text.
        binding.btnShortcut.setOnCheckedChangeListener { buttonView, isChecked ->
            val task = boundTask(binding)
            if (isChecked) {
                val shortcut = if (task.shortcut.isNull) { // 为新建任务添加桌面快捷方式
                    ClickerRepository.attachShortcut(task)
                } else {
                    task.shortcut.target!!.apply {
                        timeUpdate = System.currentTimeMillis()
                        ClickerRepository.boxStore.boxFor(Shortcut::class.java).put(this)
                    }
                }
                buttonView.text = shortcut.index
            } else {
                ClickerRepository.removeShortcut(task)
                buttonView.text = ""
            }
        }
        return TaskViewHolder(binding)
    }

    /**
     * Payload binds only log and then call the base method, which forwards to the full bind below,
     * so every notifyItemChanged redraws the whole row.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        Log.w("task", "onBindViewHolder $payloads")
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = tasks!![position]
        // Expansion state is applied first because a recycled holder may still show the extra
        // buttons of the row it held before.
        OpenedItemTracker.applyState(holder, position)
        holder.binding.root.setOnClickListener{ onItemClick(holder, it) }
        // boundTask reads this tag, keyed by the layout id, in every click listener.
        holder.binding.root.setTag(R.layout.item_task, task)
        holder.binding.itemName.text = task.name
        holder.binding.btnTopping.isSelected = task.timeTopping != 0L
        try {
            // If formatting fails the error is logged and the old text stays, which on a recycled
            // holder belongs to another task.
            val timestamp = DateTimeUtil.formatTimestamp(task.timeUpdate, "yyyy/MM/dd HH:mm")
            val format = holder.binding.itemTimeCreate.context.getString(R.string.last_edit_time)
            val lastEditTime = String.format(format, timestamp)
            holder.binding.itemTimeCreate.text = lastEditTime
        } catch (e: Exception) {
            Log.e("task", "onBindViewHolder timeCreate:${task.timeUpdate}", e)
        }

        // divider shows when the record or timer icon is visible
        holder.binding.viewDivider.visibility = GONE
        if (task.type == 1) { // recorded task
            holder.binding.viewDivider.visibility = VISIBLE
            holder.binding.viewRecord.visibility = VISIBLE
            holder.binding.viewRunning.setImageResource(R.drawable.ic_task_record_running)
        } else {
            holder.binding.viewRecord.visibility = GONE
            holder.binding.viewRunning.setImageResource(R.drawable.ic_task_running)
        }

        if (task.timers.isEmpty()) {
            holder.binding.viewTimer.visibility = GONE
        } else {
            holder.binding.viewDivider.visibility = VISIBLE
            holder.binding.viewTimer.visibility = VISIBLE
        }
        holder.binding.viewRunning.isSelected = task.id == selectedTaskId
        if (!task.shortcut.isNull) {
            holder.binding.btnShortcut.isChecked = true
            val shortcut = task.shortcut.target
            holder.binding.btnShortcut.text = shortcut!!.index
        } else {
            holder.binding.btnShortcut.isChecked = false
            holder.binding.btnShortcut.text = ""
        }
        // Called on every bind with the row position; whether a guide appears is decided inside
        // GuideManager.
        GuideManager.showFirstShortcutGuide(holder.binding.btnShortcut, position)
    }

    override fun getItemCount(): Int = tasks?.size ?: 0

    /**
     * Throws if the tag is missing or not a Task, so it only works on a holder that has been
     * bound.
     */
    private fun boundTask(binding: ItemTaskBinding): Task {
        return binding.root.getTag(R.layout.item_task) as Task
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    private fun onItemClick(holder: TaskViewHolder, view: View) {
        view.disableClickTemporarily()
        OpenedItemTracker.toggleItem(holder)
    }

    class TaskViewHolder(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The expanded position lives in an object, so every TaskAdapter instance shares it and it
     * outlives the adapter; at most one row is tracked as open.
     */
    object OpenedItemTracker {
        var openedPosition = RecyclerView.NO_POSITION // 当前打开的item的位置
        fun toggleItem(holder: TaskViewHolder) {
            // With row 2 open, tapping row 5 sets openedPosition to 5, expands it and collapses
            // holder 2 if it is on screen; tapping row 5 again sets it back to NO_POSITION and
            // collapses it.
            val clickedPosition = holder.bindingAdapterPosition
            val oldOpenedPosition = openedPosition
            if (openedPosition == clickedPosition) {
                // 关闭当前打开的item
                openedPosition = RecyclerView.NO_POSITION
                ViewHolderAnimator.close(holder, false)
            } else {
                // 打开新的item并关闭旧的item
                openedPosition = clickedPosition
                ViewHolderAnimator.open(holder, false)
                val recyclerView = holder.itemView.parent as? RecyclerView
                // An off-screen old row has no holder here; applyState collapses it when it is
                // bound again.
                val openedHolder = recyclerView?.findViewHolderForAdapterPosition(oldOpenedPosition)
                if (openedHolder is TaskViewHolder) {
                    ViewHolderAnimator.close(openedHolder, false)
                }
            }
        }

        fun applyState(holder: TaskViewHolder, position: Int) {
            if (position == openedPosition) {
                ViewHolderAnimator.open(holder, false)
            } else {
                ViewHolderAnimator.close(holder, false)
            }
        }

        fun clearOpened() {
            openedPosition = RecyclerView.NO_POSITION
        }
    }

    /**
     * Every caller in this adapter passes isAnimate = false, so open and close only switch
     * groupExtra between VISIBLE and GONE.
     */
    object ViewHolderAnimator {
        fun open(holder: TaskViewHolder, isAnimate: Boolean) {
            // The animated path sets the item height on each frame, from collapsedHeight to
            // expandedHeight, and marks the holder not recyclable while it runs so RecyclerView
            // does not reuse it in the middle of the animation.
            if (isAnimate) {
                holder.binding.groupExtra.visibility = VISIBLE
                val valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight)
                valueAnimator.addUpdateListener {
                    onOpenAnimationUpdate(holder, it)
                }
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        holder.setIsRecyclable(false)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        holder.setIsRecyclable(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        holder.setIsRecyclable(true)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                valueAnimator.setDuration(500).start()
            } else {
                holder.binding.groupExtra.visibility = VISIBLE
            }
        }

        fun close(holder: TaskViewHolder, isAnimate: Boolean) {
            if (isAnimate) {
                // groupExtra is hidden at the start, so the extra buttons vanish before the height
                // begins to shrink.
                holder.binding.groupExtra.visibility = GONE
                val valueAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight)
                valueAnimator.addUpdateListener {
                    onCloseAnimationUpdate(holder, it)
                }
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        holder.setIsRecyclable(false)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        holder.setIsRecyclable(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        holder.setIsRecyclable(true)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                valueAnimator.setDuration(500).start()
            } else {
                holder.binding.groupExtra.visibility = GONE
            }


        }

        /**
         * Assigning layoutParams back makes the view request a new layout at the animated height;
         * changing the height field alone would not.
         */
        private fun onOpenAnimationUpdate(holder: TaskViewHolder, animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = value
            holder.itemView.layoutParams = layoutParams
        }

        /**
         * Same height step as onOpenAnimationUpdate, driven from expandedHeight down to
         * collapsedHeight.
         */
        private fun onCloseAnimationUpdate(holder: TaskViewHolder, animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = value
            holder.itemView.layoutParams = layoutParams
        }

    }
}
