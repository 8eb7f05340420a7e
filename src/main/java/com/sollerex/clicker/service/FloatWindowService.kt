package com.sollerex.clicker.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Path
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.DiffUtil
import app.clicker.util.FloatUtil
import app.clicker.util.exceptionHandler
import app.clicker.util.launchMain
import app.clicker.util.mainDispatcher
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.DiffMotionCallback
import com.sollerex.clicker.databinding.WindowRecordBinding
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.MotionPath
import com.sollerex.clicker.model.Motion_
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.view.BlurPoint
import com.sollerex.clicker.view.FirstGuideView
import com.sollerex.clicker.view.FloatPoint
import com.sollerex.clicker.view.FloatTaskManager
import com.sollerex.clicker.view.LayoutParamsFactory
import com.sollerex.clicker.view.ParametersActivity
import com.sollerex.clicker.view.RecordCanvas
import dialog.MotionEditDialog
import dialog.MotionMenuDialog
import dialog.OnDoneCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * The accessibility service that edits and plays tasks: the float window with the overlay views
 * of its task's motions, playback through dispatchGesture and performGlobalAction, recording, and
 * the floating shortcuts. The helpers in this package reach its state through the companion.
 */
class FloatWindowService : AccessibilityService() {

    companion object {
        private const val ACTION = "com.sollerex.clicker.service.FloatWindowService.ACTION_"
        private const val CHANNEL_ID = "float_window"
        private const val TAG = "FloatService"

        private var instance: FloatWindowService? = null

        /**
         * The task of the latest shortcut run.
         */
        var taskHolder = 0L

        /**
         * The task page deleted the window's task: the window goes on with the drafts (id 0).
         */
        fun setSelectedTaskId(taskId: Long) {
            instance?.takeIf { it.floatWindow != null }?.let { it.openTask(taskId, it.recordMode) }
        }

        fun initWindow(s: FloatWindowService) = s.initWindow()
        suspend fun startWindow(s: FloatWindowService, scope: CoroutineScope) = s.startWindow()
        fun floatWindow(s: FloatWindowService) = s.floatWindow
        fun prefs(s: FloatWindowService) = s.prefs
        fun setCountingDown(s: FloatWindowService, countingDown: Boolean) { s.countingDown = countingDown }
        fun setCountdownJob(s: FloatWindowService, job: Job?) { s.countdownJob = job }
        fun logTag(s: FloatWindowService) = TAG
        fun windowManager(s: FloatWindowService) = s.windowManager
        fun finishGuide(s: FloatWindowService, guide: FirstGuideView, key: String) = s.finishGuide(guide, key)
        fun showDelGuide(s: FloatWindowService) = s.showDelGuide()
        fun showRunGuide(s: FloatWindowService) = s.showRunGuide()
        suspend fun runTimedMotion(s: FloatWindowService, scope: CoroutineScope, motion: Motion) = s.runTimedMotion(motion)
        suspend fun runRepeatedMotion(s: FloatWindowService, scope: CoroutineScope, motion: Motion) = s.runRepeatedMotion(motion)
        fun findRecordedMotion(s: FloatWindowService, list: List<Motion>) = s.findRecordedMotion(list)
        fun isRecordMode(s: FloatWindowService) = s.recordMode
        fun recordCanvas(s: FloatWindowService) = s.recordCanvas
        fun recordedMotions(s: FloatWindowService) = s.recordedMotions
        fun onMotionRecorded(s: FloatWindowService, motion: Motion) = s.addMotionViews(motion)
        fun runMotions(s: FloatWindowService, list: List<Motion>, callback: OnDoneCallback) = s.runMotions(list, callback)
        fun setLastRecordTime(s: FloatWindowService, time: Long) { s.lastRecordTime = time }
        fun motionList(s: FloatWindowService) = s.motionList
        fun updateMotionView(s: FloatWindowService, old: Motion, new: Motion) = s.updateMotionView(old, new)
        fun motionViews(s: FloatWindowService) = s.motionViews
        fun createMotionViews(s: FloatWindowService, motionId: Long, focusable: Boolean) = s.createMotionViews(motionId, focusable)
        fun setRecordEnabled(s: FloatWindowService, enabled: Boolean) = s.setRecordEnabled(enabled)
        fun resaveMotions(s: FloatWindowService) = s.resaveMotions()
        fun setRunning(s: FloatWindowService, running: Boolean) { s.running = running }
        fun setShortcutActive(s: FloatWindowService, task: Task, active: Boolean) {
            taskHolder = task.id
            s.shortcutTask = if (active) task else null
        }
        suspend fun runShortcutTask(s: FloatWindowService, scope: CoroutineScope, task: Task) =
            s.playMotions(ClickerRepository.findMotionsOfTask(task.id), task.timesExecute)
        fun taskName(s: FloatWindowService) = s.shortcutTask?.name ?: ""
    }

    private val prefs by lazy(MMKVFactory.INSTANCE)
    private val motionBox by lazy(MotionBoxFactory.INSTANCE)
    private val motionList by lazy(MotionListFactory.INSTANCE)
    private val recordedMotions by lazy(MotionListFactory.INSTANCE)
    private val motionViews by lazy(SparseArrayFactory.INSTANCE)
    private val guideViews by lazy(ListFactory.INSTANCE)
    private val shortcutJobs by lazy(MapFactory.INSTANCE)
    private val motionObserver by lazy(ObserverFactory.INSTANCE)
    private val player by lazy(SharedValueHolderFactory.INSTANCE)
    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    private val scope = CoroutineScope(exceptionHandler + mainDispatcher + SupervisorJob())

    private var floatWindow: FloatWindow? = null
    private var recordCanvas: RecordCanvas? = null
    private var recordLayer: WindowRecordBinding? = null
    private var spotLayer: FrameLayout? = null
    private var taskId = 0L
    private var recordMode = false
    private var recordEnabled = false
    private var countingDown = false
    private var countdownJob: Job? = null
    private var playJob: Job? = null
    private var running = false
    private var shortcutTask: Task? = null
    private var lastRecordTime = 0L
    private var lastRecorded: Motion? = null
    private val recordPath = mutableListOf<MotionPath>()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        FloatTaskManager.observeShortcuts(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        closeWindow()
        FloatTaskManager.stopAllTasks()
        spotLayer?.let { windowManager.removeView(it) }
        scope.cancel()
        instance = null
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ClickConfig.updateOrientation(newConfig)
        ResetRefreshRunner(this).run()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // In the foreground, with its notification, only when the setting asks, as startServiceSafely starts it
        if (prefs.decodeBool("set_notification", true)) startForeground(1, notification())
        val id = intent?.getLongExtra("extra_data_task", 0L) ?: 0L
        when (intent?.action?.removePrefix(ACTION)) {
            "ADD_TASK", "NEW_TASK" -> openTask(id, false)
            "ADD_RECORD", "RECORD_TASK" -> openTask(id, true)
            "CHANGE_TASK" -> openTask(id, ClickerRepository.findTask(id)?.type == 1)
            "EDIT_TASK" -> openTask(id, false, intent.getLongExtra("extra_data_motion_id", 0L))
            "RUN_SHORTCUT_TASK" -> runShortcut(id)
            "STOP_SHORTCUT_TASK" -> (shortcutJobs.remove(id) as Job?)?.cancel()
        }
        return START_NOT_STICKY
    }

    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(getString(R.string.notification_service_is_running))
        .build().also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_LOW)
                )
            }
        }

    // ---- shortcuts

    /**
     * One shortcut task runs at a time: a new run stops the one before.
     */
    private fun runShortcut(id: Long) {
        shortcutJobs.values.forEach { (it as Job).cancel() }
        shortcutJobs.clear()
        val task = ClickerRepository.findTask(id) ?: return
        shortcutJobs[id] = scope.launch { ShortcutTaskCoroutine(this@FloatWindowService, task, this).runShortcut() }
    }

    // ---- the float window

    private fun openTask(id: Long, record: Boolean, motionId: Long = 0L) {
        clearMotionViews()
        recordCanvas?.removeFromWindow()
        recordCanvas = null
        taskId = id
        recordMode = record
        val window = floatWindow ?: FloatWindow(this).also {
            floatWindow = it
            bindWindow(it)
        }
        window.recordMode = record
        window.show()
        ClickConfig.postEvent(id)
        scope.launch {
            StartCoroutine(this@FloatWindowService, this).runStart()
            motionList.firstOrNull { it.id == motionId }?.let(::editMotion)
        }
    }

    private fun bindWindow(window: FloatWindow) = window.binding.apply {
        btnAddMotion.setOnClickListener { onAddMotionClick() }
        btnDelMotion.setOnClickListener { motionList.lastOrNull()?.let(::deleteMotion) }
        btnRun.setOnClickListener { if (playJob?.isActive == true) stopPlay() else startPlay() }
        btnSettings.setOnClickListener {
            startActivity(Intent(this@FloatWindowService, ParametersActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        btnClose.setOnClickListener { closeWindow() }
        btnFold.setOnCheckedChangeListener { _, folded ->
            layoutMenu.visibility = if (folded) View.GONE else View.VISIBLE
            menuFold.visibility = View.VISIBLE
        }
        btnVisibility.setOnCheckedChangeListener { _, hidden ->
            val visibility = if (hidden) View.GONE else View.VISIBLE
            for (i in 0 until motionViews.size()) motionViews.valueAt(i).forEach { it.visibility = visibility }
            recordCanvas?.setShown(!hidden)
        }
        btnRecord.setOnCheckedChangeListener { _, checked -> setRecordEnabled(checked) }
        btnRecordTask.setOnCheckedChangeListener { _, checked ->
            if (!checked) stopPlay() else if (playJob?.isActive != true) startPlay()
        }
        btnRecordVisibility.setOnCheckedChangeListener { _, hidden -> recordCanvas?.setShown(!hidden) }
        btnRecordClose.setOnClickListener { closeWindow() }
        root.setOnClickListener { window.wake() }
    }

    private fun initWindow() {
        val window = floatWindow ?: return
        window.binding.btnDelMotion.isEnabled = motionList.isNotEmpty()
        window.binding.btnRecordVisibility.isEnabled = motionList.isNotEmpty()
        window.wake()
    }

    /**
     * Loads the task's motions, shows their points (or, when recording, the record canvas),
     * follows later changes of them and shows the first guide that is due.
     */
    private suspend fun startWindow() {
        motionList.clear()
        motionList.addAll(ClickerRepository.findMotionsOfTask(taskId))
        if (recordMode) {
            recordCanvas = RecordCanvas(this).apply {
                loadTask(taskId, true)
                show()
            }
        } else {
            motionList.forEach(::addMotionViews)
        }
        observeMotions()
        initWindow()
        when {
            recordMode -> if (prefs.decodeBool("first_record_task", true)) showRecordGuide()
            prefs.decodeBool("first_add_motion", true) -> showAddGuide()
            motionList.isEmpty() -> {}
            prefs.decodeBool("first_del_motion", true) -> showDelGuide()
            prefs.decodeBool("first_save_and_run", true) -> showRunGuide()
        }
    }

    private fun closeWindow() {
        stopPlay()
        setRecordEnabled(false)
        clearMotionViews()
        recordCanvas?.removeFromWindow()
        recordCanvas = null
        guideViews.forEach { (it as FirstGuideView).removeGuide() }
        guideViews.clear()
        motionObserver.cancel()
        floatWindow?.remove()
        floatWindow = null
    }

    // ---- motions and their views

    private fun observeMotions() {
        val query = ClickerRepository.motionBox.query().equal(Motion_.taskId, taskId).build()
        motionObserver.observe(query) { launchMain { refreshMotions() } }
    }

    /**
     * Brings motionList and the views in step with the stored motions of the task.
     */
    private fun refreshMotions() {
        if (floatWindow == null) return
        val newList = ClickerRepository.findMotionsOfTask(taskId)
        DiffUtil.calculateDiff(DiffMotionCallback(motionList.toList(), newList))
            .dispatchUpdatesTo(MotionUpdateCallback(newList, this))
        if (!recordMode) {
            motionList.filter { motionViews[it.id] == null }.forEach(::addMotionViews)
        }
        initWindow()
    }

    private fun updateMotionView(old: Motion, new: Motion) {
        motionList[motionList.indexOfFirst { it === old }] = new
        MotionViewUpdater(old, new, this).run()
    }

    private fun addMotionViews(motion: Motion) {
        motionViews.put(motion.id, createMotionViews(motion.id, !ClickConfig.paused))
    }

    private fun createMotionViews(motionId: Long, focusable: Boolean): MutableList<View> {
        val motion = motionList.firstOrNull { it.id == motionId } ?: return mutableListOf()
        return FloatUtil.createMotionPoints(this, motion, focusable) { view ->
            floatWindow?.wake()
            motionList.firstOrNull { it.id == view.tag }?.let(::editMotion)
        }.map { it as View }.toMutableList()
    }

    private fun clearMotionViews() {
        for (i in 0 until motionViews.size()) {
            motionViews.valueAt(i).forEach { if (it.isAttachedToWindow) windowManager.removeView(it) }
        }
        motionViews.clear()
        motionList.clear()
    }

    private fun resaveMotions() {
        motionBox.put(motionList)
        val motions = motionList.toList()
        clearMotionViews()
        motionList.addAll(motions)
        if (!recordMode) motionList.forEach(::addMotionViews)
        recordCanvas?.loadTask(taskId, true)
    }

    private fun onAddMotionClick() {
        floatWindow?.wake()
        MotionMenuDialog(this).apply { onItemSelected = ::addMotion }.show()
    }

    /**
     * Adds a motion of the picked type at the screen's centre; -1 means the menu's guide was
     * skipped.
     */
    private fun addMotion(type: Int) {
        if (type < 0) {
            prefs.encode("first_add_motion", false)
            return
        }
        val motion = ClickerRepository.insertMotion(ClickerRepository.createMotion(type, taskId))
        motionList.add(motion)
        addMotionViews(motion)
        initWindow()
        if (prefs.decodeBool("first_add_motion", true)) showAddPointGuide(motion)
    }

    private fun editMotion(motion: Motion) {
        val stored = motionBox.get(motion.id) ?: return
        MotionEditDialog(this, stored).apply {
            onSave = { edited ->
                // A new finger count of a multi click lays its points out again.
                if (edited.type == Motion.TYPE_MULTI && edited.count != motion.count) {
                    ClickerRepository.pointBox.remove(edited.points + edited.start.target)
                    edited.points.clear()
                    ClickerRepository.layoutMotionPoints(edited)
                }
                ClickerRepository.insertMotion(edited)
                refreshMotions()
            }
            onRemove = {
                dismiss()
                deleteMotion(it)
            }
        }.show()
    }

    private fun deleteMotion(motion: Motion) {
        ClickerRepository.deleteMotion(motion)
        refreshMotions()
    }

    /**
     * The drafts (task 0) become a saved task, which the main list then shows.
     */
    private fun saveDrafts() {
        if (taskId != 0L || motionList.isEmpty()) return
        val task = ClickerRepository.adoptUnassignedMotions(recordMode)
        taskId = task.id
        motionList.forEach { it.task.targetId = task.id }
        observeMotions()
        ClickConfig.postEvent(task.id)
    }

    // ---- playing

    private fun startPlay() {
        val window = floatWindow ?: return
        saveDrafts()
        window.binding.btnRun.isSelected = true
        countingDown = false
        playJob = scope.launch {
            countdownJob = launch { CountdownCoroutine(this@FloatWindowService).runCountdown() }
            countdownJob?.join()
            if (countingDown) {
                val task = ClickerRepository.findTask(taskId)
                playMotions(ClickerRepository.findMotionsOfTask(taskId), task?.timesExecute ?: 0)
            }
        }.apply {
            invokeOnCompletion {
                window.binding.btnRun.isSelected = false
                window.binding.btnRecordTask.isChecked = false
            }
        }
    }

    private fun stopPlay() {
        countdownJob?.cancel()
        playJob?.cancel()
    }

    /**
     * Plays the motions in order, loop times over (0: until stopped). Meanwhile the overlay views
     * let the gestures through.
     */
    private suspend fun playMotions(motions: List<Motion>, loop: Int) {
        if (motions.isEmpty()) return
        player.runOrWait {
            ClickerRepository.calculateRawPoints(motions)
            setViewsFocusable(false)
            try {
                var round = 0
                while (loop <= 0 || round < loop) {
                    round++
                    motions.forEach { MotionRunner(it, this, scope).run() }
                }
            } finally {
                setViewsFocusable(true)
            }
        }
    }

    private fun setViewsFocusable(focusable: Boolean) {
        ClickConfig.paused = !focusable
        for (i in 0 until motionViews.size()) {
            motionViews.valueAt(i).forEach { FloatUtil.setFocusable(windowManager, it, focusable) }
        }
    }

    /**
     * times runs, timeSpanEvent apart, then timeSpanMotion and the random delay before the next.
     */
    private suspend fun runRepeatedMotion(motion: Motion) {
        repeat(motion.times.coerceAtLeast(1)) {
            if (it > 0) delay(motion.timeSpanEvent)
            performMotion(motion)
        }
        delay(motion.timeSpanMotion + motion.delayRandom())
    }

    /**
     * Runs timeSpanEvent apart for timeDistance ms, then waits like runRepeatedMotion.
     */
    private suspend fun runTimedMotion(motion: Motion) {
        val end = SystemClock.uptimeMillis() + motion.timeDistance
        performMotion(motion)
        while (SystemClock.uptimeMillis() + motion.timeSpanEvent < end) {
            delay(motion.timeSpanEvent)
            performMotion(motion)
        }
        delay(motion.timeSpanMotion + motion.delayRandom())
    }

    /**
     * One run of a motion, back once it has been played.
     */
    private suspend fun performMotion(motion: Motion) {
        when (motion.type) {
            Motion.TYPE_KEY_BACK -> {
                performGlobalAction(GLOBAL_ACTION_BACK)
                return
            }
            Motion.TYPE_KEY_HOME -> {
                performGlobalAction(GLOBAL_ACTION_HOME)
                return
            }
        }
        val start = motion.start.target
        val press = motion.timeLength.coerceAtLeast(1L)
        val gesture = GestureDescription.Builder()
        when (motion.type) {
            Motion.TYPE_DOUBLE_CLICK -> {
                gesture.addStroke(tap(start, motion.offset, 0L, press))
                gesture.addStroke(tap(start, motion.offset, press + motion.timeSpanEvent, press))
            }
            Motion.TYPE_AREA -> {
                val end = motion.points[0]
                val x = randomIn(start.rawX, end.rawX)
                val y = randomIn(start.rawY, end.rawY)
                gesture.addStroke(GestureDescription.StrokeDescription(pathAt(x, y), 0L, press))
                showSpot(x, y)
            }
            Motion.TYPE_MULTI -> (listOf(start) + motion.points).forEach {
                gesture.addStroke(tap(it, motion.offset, 0L, press))
            }
            Motion.TYPE_SLIDE -> {
                val path = Path()
                path.moveTo(shifted(start.rawX, motion.offset), shifted(start.rawY, motion.offset))
                motion.points.forEach { path.lineTo(shifted(it.rawX, motion.offset), shifted(it.rawY, motion.offset)) }
                gesture.addStroke(GestureDescription.StrokeDescription(path, 0L, press))
            }
            else -> gesture.addStroke(tap(start, motion.offset, 0L, press))
        }
        dispatch(gesture.build())
    }

    private fun tap(point: Point, offset: Int, startTime: Long, duration: Long): GestureDescription.StrokeDescription {
        val x = shifted(point.rawX, offset)
        val y = shifted(point.rawY, offset)
        showSpot(x, y)
        return GestureDescription.StrokeDescription(pathAt(x, y), startTime, duration)
    }

    private fun pathAt(x: Float, y: Float) = Path().apply { moveTo(x, y) }

    // Gesture paths must not leave the screen's top and left edges.
    private fun shifted(value: Float, offset: Int) =
        if (offset > 0) (value + (-offset..offset).random()).coerceAtLeast(0f) else value

    private fun randomIn(a: Float, b: Float) = if (a == b) a else minOf(a, b) + Math.random().toFloat() * abs(b - a)

    private suspend fun dispatch(gesture: GestureDescription) = suspendCancellableCoroutine { cont ->
        val callback = object : GestureResultCallback() {
            override fun onCompleted(gestureDescription: GestureDescription?) {
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onCancelled(gestureDescription: GestureDescription?) {
                if (cont.isActive) cont.resume(Unit)
            }
        }
        if (!dispatchGesture(gesture, callback, null)) cont.resume(Unit)
    }

    /**
     * The light spot where a tap lands.
     */
    private fun showSpot(x: Float, y: Float) {
        val layer = spotLayer ?: FrameLayout(this).also {
            it.addView(BlurPoint(this).apply { visibility = View.GONE })
            windowManager.addView(it, LayoutParamsFactory())
            spotLayer = it
        }
        val spot = layer.getChildAt(0) as BlurPoint
        spot.translationX = x - spot.size / 2f
        spot.translationY = y - spot.size / 2f
        spot.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale_in_center))
    }

    // ---- recording

    /**
     * Replays recorded motions, so that the touch still reaches the app below.
     */
    private fun runMotions(list: List<Motion>, callback: OnDoneCallback) {
        scope.launch {
            player.runOrWait {
                ClickerRepository.calculateRawPoints(list)
                list.forEach { performMotion(it) }
            }
            lastRecordTime = SystemClock.uptimeMillis()
            callback.onDone()
        }
    }

    /**
     * While recording, the full-screen record layer takes the touches.
     */
    private fun setRecordEnabled(enabled: Boolean) {
        if (enabled == recordEnabled) return
        recordEnabled = enabled
        floatWindow?.binding?.btnRecord?.isChecked = enabled
        if (enabled) {
            lastRecorded = null
            val layer = WindowRecordBinding.bind(LayoutInflater.from(this).inflate(R.layout.window_record, null))
            layer.btnRecord.isChecked = true
            layer.btnRecord.setOnCheckedChangeListener { _, checked -> if (!checked) setRecordEnabled(false) }
            layer.viewRecord.setOnTouchListener { _, event -> onRecordTouch(event) }
            val lp = LayoutParamsFactory().apply { flags = flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv() }
            windowManager.addView(layer.root, lp)
            recordLayer = layer
        } else {
            recordLayer?.root?.let { if (it.isAttachedToWindow) windowManager.removeView(it) }
            recordLayer = null
            saveRecord()
        }
    }

    /**
     * Recorded drafts become a recorded task (type 1).
     */
    private fun saveRecord() {
        if (!recordMode) return
        if (taskId == 0L && motionList.isNotEmpty()) {
            val task = ClickerRepository.adoptUnassignedMotions(true)
            taskId = task.id
            motionList.forEach { it.task.targetId = task.id }
            observeMotions()
        }
        ClickConfig.postEvent(taskId)
    }

    private fun onRecordTouch(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) recordPath.clear()
        recordPath.add(MotionPath(event.action, event.rawX, event.rawY, event.downTime, event.eventTime))
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val motion = recordedMotion(recordPath)
            // The layer lets the replay through until it is done.
            setRecordLayerTouchable(false)
            MotionSaveCallback(this).onRecordSaved(listOf(motion), OnDoneCallback { setRecordLayerTouchable(true) })
        }
        return true
    }

    private fun setRecordLayerTouchable(touchable: Boolean) {
        val root = recordLayer?.root ?: return
        val lp = root.layoutParams as WindowManager.LayoutParams
        lp.flags = if (touchable) lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        else lp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        FloatUtil.updateLayoutSafely(windowManager, root, lp)
    }

    /**
     * A touch as a motion: a slide when it moved, else a tap or a long press, played as long as
     * the finger was down and where it was.
     */
    private fun recordedMotion(path: List<MotionPath>): Motion {
        val first = path.first()
        val slop = ViewConfiguration.get(this).scaledTouchSlop
        val moved = path.any { abs(it.rawX - first.rawX) > slop || abs(it.rawY - first.rawY) > slop }
        val duration = path.last().eventTime - first.downTime
        val motion = Motion(
            when {
                moved -> Motion.TYPE_SLIDE
                duration >= ViewConfiguration.getLongPressTimeout() -> Motion.TYPE_LONG_PRESS
                else -> Motion.TYPE_SINGLE_CLICK
            }
        )
        motion.timeLength = duration
        motion.offset = 0
        motion.delayMin = 0
        motion.delayMax = 0
        motion.start.target = Point(first.rawX, first.rawY)
        if (moved) path.drop(1).forEach { motion.points.add(Point(it.rawX, it.rawY)) }
        return motion
    }

    /**
     * Stores a motion recorded while recording is on; the gap since the replay of the one
     * before becomes that one's timeSpanMotion.
     */
    private fun findRecordedMotion(list: List<Motion>): Motion? {
        if (!recordEnabled) return null
        val motion = list.firstOrNull() ?: return null
        lastRecorded?.let {
            it.timeSpanMotion = (recordPath.first().downTime - lastRecordTime).coerceAtLeast(0L)
            motionBox.put(it)
        }
        ClickerRepository.savePoint(motion.start.target)
        motion.points.forEach { ClickerRepository.savePoint(it) }
        motion.task.targetId = taskId
        motion.index = motionList.size
        ClickerRepository.insertMotion(motion)
        motionList.add(motion)
        lastRecorded = motion
        initWindow()
        return motion
    }

    // ---- first-run guides

    private fun showGuide(
        anchor: View, title: Int, content: Int, index: Int, size: Int,
        hook: (FirstGuideView) -> ViewTreeObserver.OnGlobalLayoutListener,
        onClick: (FirstGuideView) -> (View) -> Unit,
    ) {
        val guide = GuideManager.createGuide(anchor, getString(title), getString(content), index, size)
        guide.clickListener = onClick(guide)
        guideViews.add(guide)
        anchor.viewTreeObserver.addOnGlobalLayoutListener(hook(guide))
        anchor.requestLayout()
    }

    private fun finishGuide(guide: FirstGuideView, key: String) {
        guide.removeGuide()
        guideViews.remove(guide)
        prefs.encode(key, false)
    }

    private fun showAddGuide() {
        val anchor = floatWindow?.binding?.btnAddMotion ?: return
        showGuide(anchor, R.string.guide_add_title, R.string.guide_add_content_1, 1, 3,
            { ButtonLayoutListener(anchor, it, this) }) { guide ->
            { v ->
                if (v.id == R.id.btn_next) {
                    guide.removeGuide()
                    onAddMotionClick()
                } else {
                    finishGuide(guide, "first_add_motion")
                }
            }
        }
    }

    /**
     * The last add step points at a stand-in point over the new motion's start.
     */
    private fun showAddPointGuide(motion: Motion) {
        val point = FloatPoint.show(this, Point(motion.start.target.x, motion.start.target.y), false)
        showGuide(point, R.string.guide_add_title, R.string.guide_add_content_3, 3, 3,
            { GuideLayoutListener(point, it, this) }) { GuideAddClickHandler(point, this, it) }
    }

    private fun showDelGuide() {
        val anchor = floatWindow?.binding?.btnDelMotion ?: return
        showGuide(anchor, R.string.guide_del_title, R.string.guide_del_content_1, 1, 2,
            { ButtonLayoutListener(anchor, it, this) }) { guide ->
            { v ->
                if (v.id == R.id.btn_next) {
                    guide.removeGuide()
                    showDelPointGuide()
                } else {
                    finishGuide(guide, "first_del_motion")
                }
            }
        }
    }

    private fun showDelPointGuide() {
        val start = motionList.lastOrNull()?.start?.target ?: return
        val point = FloatPoint.show(this, Point(start.x, start.y), false)
        showGuide(point, R.string.guide_del_title, R.string.guide_del_content_2, 2, 2,
            { PointLayoutListener(point, it, this) }) { GuideDelClickHandler(point, this, it) }
    }

    private fun showRunGuide() {
        val binding = floatWindow?.binding ?: return
        showGuide(binding.btnRun, R.string.guide_run_title, R.string.guide_run_content_1, 1, 2,
            { ButtonLayoutListener(binding.btnRun, it, this) }) { guide ->
            { v ->
                if (v.id == R.id.btn_next) {
                    guide.removeGuide()
                    showGuide(binding.btnFold, R.string.guide_run_title, R.string.guide_run_content_2, 2, 2,
                        { ToggleLayoutListener(binding.btnFold, it, this) }) { last -> { finishGuide(last, "first_save_and_run") } }
                } else {
                    finishGuide(guide, "first_save_and_run")
                }
            }
        }
    }

    private fun showRecordGuide() {
        val anchor = floatWindow?.binding?.btnRecord ?: return
        showGuide(anchor, R.string.guide_record_title, R.string.guide_record_content, 0, 0,
            { ToggleLayoutListener(anchor, it, this) }) { guide -> { finishGuide(guide, "first_record_task") } }
    }
}
