/*
 * Keeps one floating toggle per stored shortcut, keyed by the shortcut's index, and turns toggle
 * changes into run and stop intents for FloatWindowService. observeShortcuts subscribes to the
 * shortcut box, newest-updated first. Each emission refills shortcutList and then, on the main
 * thread, either opens the task-type dialog or calls restoreTasks. restoreTasks shows, creates or
 * hides toggles through bindTask and deactivateTask. Check changes go through onTaskCheckedChange,
 * which tracks a single currentTask. All state lives in this object (shortcutList, taskMap,
 * currentTask, enabled), and the binding choice is kept in MMKV.
 */
package com.sollerex.clicker.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.widget.CompoundButton
import app.clicker.util.AccessibilityChecker
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchMain
import app.clicker.util.startServiceSafely
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.model.Shortcut
import com.sollerex.clicker.model.Shortcut_
import com.sollerex.clicker.service.FloatWindowService
import com.tencent.mmkv.MMKV
import dialog.ShortcutTypeDialog
import io.objectbox.reactive.DataSubscription

object FloatTaskManager {

    private val mmkv by lazy {
        MMKV.defaultMMKV()!!
    }

    private val shortcutList by lazy { mutableListOf<Shortcut>() }
    private val taskMap by lazy { mutableMapOf<String, FloatTask>() }
    private var observeDisposable: DataSubscription? = null
    private var currentTask: FloatTask? = null
    /**
     * When false, the next emission skips the dialog check and resets this to true, so only that
     * one emission is affected.
     */
    private var enabled = true

    fun cancelObserver() {
        Log.w("FloatTaskManager", "cancel")
        observeDisposable?.cancel()
    }

    /**直接停用任务*/
    fun deactivateTask(shortcut: Shortcut) {
        shortcut.index.let {
            taskMap[it]?.hide()
        }
    }

    /**停用所有任务*/
    fun stopAllTasks() {
        taskMap.values.forEach {
            it.hide()
        }
        // Cancelling the subscription as well keeps later database changes from showing the
        // toggles again.
        cancelObserver()
    }

    /**
     * 开始侦听快捷方块变化，并启动
     */
    fun observeShortcuts(ctx: Context, first: Boolean = true) {
        Log.w("FloatTaskManager", "observe")
        // Passing first = false suppresses the task-type dialog for the next emission only.
        this.enabled = first
        // Cancels any earlier subscription so that repeated calls don't stack observers.
        observeDisposable?.cancel()
        observeDisposable = ClickerRepository.boxStore.boxFor(Shortcut::class.java)
            .query().orderDesc(Shortcut_.timeUpdate).build().subscribe()
            .observer { data ->
                Log.w(
                    "FloatTaskManager",
                    "FloatTask observe(${ClickConfig.isOnlyTask}), list: $data"
                )
                // In only-task mode, emissions are ignored, which leaves shortcutList and the
                // toggles unchanged.
                if (ClickConfig.isOnlyTask) {
                    return@observer
                }
                shortcutList.clear()
                shortcutList.addAll(data)
                launchMain {
                    if (enabled) {
                        if (!mmkv.decodeBool("task_type_ask", false)) {
                            // Example: three shortcuts, two of them with a taskId, and
                            // task_type_ask unset opens the dialog and skips restoreTasks here;
                            // the dialog's buttons call restoreTasks instead.
                            if (shortcutList.count { it.taskId != null } >= 2) {
                                openTaskTypeDialog(ctx)
                                return@launchMain
                            }
                        }
                    } else {
                        this@FloatTaskManager.enabled = true
                    }
                    restoreTasks(ctx)
                }
            }
    }

    /**
     * 恢复任务
     */
    fun restoreTasks(ctx: Context = App.app) {
        // True binds a toggle for every shortcut that has a task. False binds only the first such
        // shortcut in list order (the most recently updated) and hides the rest.
        val setShortcutTaskType = mmkv.decodeBool("set_shortcut_task_type", true)
        var restored = false
        shortcutList.forEach {
            if (it.taskId == null) {
                // 不显示浮标
                deactivateTask(it)
                return@forEach
            }
            when {
                setShortcutTaskType -> {
                    bindTask(it, ctx)
                }
                !restored -> {
                    bindTask(it, ctx)
                    restored = true
                }
                else -> {
                    // 停用
                    deactivateTask(it)
                }
            }
        }
    }

    /**
     * 启动/停止对应任务
     */
    private fun onTaskCheckedChange(button: CompoundButton, checked: Boolean) {
        button.disableClickTemporarily()
        Log.w("clicker", "FloatTask onCheckedChange($checked)")
        val task = button as FloatTask
        // An inactive toggle's check change only activates it and sends no intent; resetTask
        // relies on this.
        if (task.isActive) {
            if (checked) {
                // 运行 task
                if (currentTask != task) {
                    // currentTask is switched before the previous toggle is unchecked. The
                    // previous toggle's callback then sees a different currentTask and sends no
                    // stop intent.
                    val previous = currentTask
                    currentTask = task
                    previous?.setChecked(false)
                }
                if (!runTask(task.shortcut.taskId)) {
                    // 不成功
                    task.setChecked(false)
                }
            } else {
                // 停止 task
                if (currentTask == task) {
                    stopTask(task.shortcut.taskId)
                }
            }
        } else {
            // 从本地启动，激活
            task.isActive = true
        }
    }

    fun runTask(taskId: Long?): Boolean {
        Log.w("clicker", "FloatTask runTask($taskId)")
        val ctx = App.app
        return if (AccessibilityChecker.isServiceEnabled(ctx)) {
            Intent(ctx, FloatWindowService::class.java).apply {
                action = "com.sollerex.clicker.service.FloatWindowService.ACTION_RUN_SHORTCUT_TASK"
                // A null taskId is sent as 0L.
                putExtra("extra_data_task", taskId ?: 0L)
            }.also {
                ctx.startServiceSafely(it)
            }
            true
        } else {
            // 无障碍服务未开启时，启动无障碍页面
            PermissionManager.showAccessibilityDialog(ctx)
            false
        }
    }

    fun stopTask(taskId: Long?) {
        Log.w("clicker", "FloatTask stopTask($taskId)")
        val ctx = App.app
        Intent(ctx, FloatWindowService::class.java).apply {
            action = "com.sollerex.clicker.service.FloatWindowService.ACTION_STOP_SHORTCUT_TASK"
            putExtra("extra_data_task", taskId ?: 0L)
        }.also {
            ctx.startServiceSafely(it)
        }
    }

    /**
     * 绑定悬浮标志和方块
     */
    fun bindTask(shortcut: Shortcut, ctx: Context) {
        shortcut.index.let {
            // An existing toggle is given the new shortcut and shown again, keeping its listener.
            // A new toggle is stored only if FloatTask.create returns non-null, so a failed create
            // is retried on the next restore.
            if (taskMap.containsKey(it)) {
                // 刷新
                taskMap[it]?.apply {
                    this.shortcut = shortcut
                    showInWindow()
                }
            } else {
                // 新建
                val task = FloatTask.create(ctx, shortcut)
                if (task != null) {
                    task.setOnCheckedChangeListener { b, checked ->
                        onTaskCheckedChange(b, checked)
                    }
                    taskMap[it] = task
                }
            }
        }
    }

    /**
     * 设置多任务绑定类型
     */
    private fun openTaskTypeDialog(ctx: Context) {
        ShortcutTypeDialog(ctx).apply {
            this.setButtonListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Negative stores true (bind all tasks) and positive stores false (bind
                        // only the first). Any other button just dismisses the dialog.
                        mmkv.encode("set_shortcut_task_type", true)
                        restoreTasks(ctx)
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        mmkv.encode("set_shortcut_task_type", false)
                        restoreTasks(ctx)
                    }
                }
                dialog.dismiss()
            }
        }.show()
    }

    /**恢复停用的任务*/
    fun resetTask(taskId: Long) {
        val shortcut =
            ClickerRepository.findShortcutByTask(taskId) ?: return
        // Does nothing if no shortcut matches taskId or no toggle exists for its index.
        taskMap[shortcut.index]?.let {
            // isActive is cleared first so the uncheck below takes the inactive branch and sends
            // no stop intent. A button the user already unchecked gets no callback: set it back.
            it.isActive = false
            it.setChecked(false)
            it.isActive = true
        }
    }


}
