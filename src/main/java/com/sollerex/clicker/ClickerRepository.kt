/*
 * Holds the app's storage as a singleton: an ObjectBox store with lazily opened boxes for motions,
 * points, shortcuts, tasks and timers, plus MMKV settings. initDatabase must run before any box is
 * used, and it also sets the point spacing that the layout helpers rely on. Motions whose taskId
 * is 0 form an unassigned draft set, which adoptUnassignedMotions later moves into a new task.
 * Points are their own entities, so the create, copy, import and delete paths save or remove them
 * next to their motions. Default coordinates come from the screen centre, based on the stored
 * width and height.
 */
package com.sollerex.clicker

import android.content.Context
import android.util.Log

import com.getkeepsafe.relinker.ReLinker
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Motion_
import com.sollerex.clicker.model.MyObjectBox
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Shortcut
import com.sollerex.clicker.model.Shortcut_
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.model.TaskJson
import com.sollerex.clicker.model.Task_
import com.sollerex.clicker.model.Timer
import com.sollerex.clicker.model.Timer_
import com.sollerex.clicker.view.FloatPoint
import com.tencent.mmkv.MMKV

import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor

import java.io.File

import app.clicker.util.AlarmScheduler
import app.clicker.util.DateTimeUtil
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.launchIo

object ClickerRepository {

    val mmkv by lazy { MMKV.defaultMMKV() }
    /**
     * Computed once on first access from the stored "width", with integer division before the
     * float conversion, so a width of 1081 gives 540f. A missing key gives 0f, and later changes
     * to the stored value are not picked up.
     */
    val halfWidth by lazy { ((mmkv?.decodeInt("width", 0) ?: 0) / 2).toFloat() }
    val halfHeight by lazy { ((mmkv?.decodeInt("height", 0) ?: 0) / 2).toFloat() }

    /**
     * Every box resolves boxStore on first access, so touching one before initDatabase throws
     * UninitializedPropertyAccessException on the lateinit property.
     */
    val motionBox by lazy { boxStore.boxFor(Motion::class) }
    val pointBox by lazy { boxStore.boxFor(Point::class) }
    val shortcutBox by lazy { boxStore.boxFor(Shortcut::class) }
    val taskBox by lazy { boxStore.boxFor(Task::class) }
    val timerBox by lazy { boxStore.boxFor(Timer::class) }
    lateinit var boxStore: BoxStore

    /**
     * The pixel gap between neighbouring default points. It stays 0 until initDatabase runs, so
     * motions created before that would stack their points on one spot.
     */
    private var pointSpacing = 0f

    private const val TAG_DB = "database"

    fun initDatabase(context: Context) {
        val mmkv = MMKV.defaultMMKV()
        // Reads the point size setting (default 2), adds 2 dp and converts the sum to pixels.
        pointSpacing = DisplayMetricsUtil.dpToPx(context, FloatPoint.pointSizeOf(
            mmkv?.decodeInt("set_point_size", 2) ?: 2) + 2f)
        // The flag defaults to true, so the old file is checked only on the first launch. It is
        // cleared whether or not the file exists, and before the store is built.
        val needTransfer = mmkv.decodeBool("need_transfer", true)
        var initialDbFile: File? = null
        if (needTransfer) {
            // Uses the file only when it exists; otherwise it stays null and the builder gets no
            // initial file.
            initialDbFile = File(context.filesDir, "objectbox/objectbox/data.mdb")
            if (!initialDbFile.exists()) {
                initialDbFile = null
            }
            mmkv.encode("need_transfer", false)
        }
        Log.w(TAG_DB, "init transfer($needTransfer) oldDb(${initialDbFile?.absolutePath})")
        val builder = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .name("clicker_test")
            .androidReLinker(
                ReLinker.log {
                    logMessage(it)
                }
            )
        initialDbFile?.let {
            Log.w(TAG_DB, "initialDbFile")
            // A failure to attach the initial file is printed and skipped, and the store is still
            // built without it.
            try {
                builder.initialDbFile(it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Assigning the lateinit store here is what makes the lazy boxes usable.
        boxStore = builder.build()
    }

    fun logMessage(message: String?) {
        if (BuildConfig.DEBUG) {
            // A null message is logged as an empty string.
            Log.w(TAG_DB, message ?: "")
        }
    }

    fun resaveTaskMotions() {
        // Runs on the IO path given by launchIo. It applies the current ClickConfig timing to the
        // motions of every type-2 task and to the draft motions, while type-1 tasks keep their own
        // timing.
        launchIo {
            taskBox.all.forEach { task ->
                if (task.type == 2) {
                    applyMotionSettings(task.motions)
                }
            }
            applyMotionSettings(getUnassignedMotions())
        }
    }

    fun applyMotionSettings(motions: List<Motion>) {
        for (motion in motions) {
            // Every motion gets the current offset. Long presses keep their fixed timing from
            // createMotion, slides take the slide settings, and every other type takes the click
            // settings. Each motion is written with its own put.
            motion.offset = ClickConfig.offset
            when(motion.type) {
                Motion.TYPE_LONG_PRESS -> motionBox.put(motion)
                Motion.TYPE_SLIDE -> {
                    motion.timeSpanEvent = ClickConfig.slideSpan
                    motion.timeLength = ClickConfig.slideTime
                    motion.timeSpanMotion = ClickConfig.motionSpan
                    motionBox.put(motion)
                }
                else -> {
                    motion.timeSpanEvent = ClickConfig.clickSpan
                    motion.timeLength = ClickConfig.pressTime
                    motion.timeSpanMotion = ClickConfig.motionSpan
                    motionBox.put(motion)
                }
            }
        }
    }

    // 创建新任务
    fun createTask(isRecord: Boolean): Task {
        // The name fills the prefix string with a MMddHHmm stamp, so a task created at 14:05 on 3
        // March gets "03031405". The task is not stored here.
        val now = System.currentTimeMillis()
        val format = DateTimeUtil.formatTimestamp(now, "MMddHHmm")
        val name = String.format(App.app.getString(if (isRecord) R.string.task_prefix_record
        else R.string.task_prefix_click), format)
        return Task(name, ClickConfig.loop, now).apply {
            // Type 1 marks a recorded task and type 2 a click task; resaveTaskMotions retimes only
            // type 2.
            type = if (isRecord) 1 else 2
        }
    }

    fun countTasks() = taskBox.count().toInt()

    fun countShortcuts() = shortcutBox.query().notNull(Shortcut_.taskId).order(Shortcut_.index).build().count().toInt()

    /**
     * A taskId of 0 marks a motion that belongs to no task yet.
     */
    fun countUnassignedMotions() = motionBox.query().equal(Motion_.taskId, 0L).order(Motion_.index).build().count().toInt()

    fun isUnassignedMotionsEmpty(): Boolean {
        val motions = motionBox.query().equal(Motion_.taskId, 0L).order(Motion_.index).build().find()
        return motions.isEmpty()
    }

    fun countMotionsOfTask(taskId: Long): Int {
        val query = motionBox.query().equal(Motion_.taskId, taskId).order(Motion_.index).build()
        val size = query.find().size
        query.close()
        return size
    }

    fun isTaskMotionsEmpty(taskId: Long): Boolean {
        // A negative id is treated as empty and 0 checks the drafts. For a positive id, a task
        // that cannot be loaded makes the access throw, and the catch then reports it as empty.
        return if (0L > taskId) {
            true
        } else {
            try {
                if (0L == taskId)
                    isUnassignedMotionsEmpty()
                else
                    taskBox.get(taskId).motions.isEmpty()
            } catch (e: Throwable) {
                true
            }
        }
    }

    fun createMotion(type: Int, taskId: Long): Motion {
        val motion = Motion(type)
        // The centre of the screen, with the two halves swapped in landscape.
        val (x, y) = if (ClickConfig.landscape) {
            Pair(ClickerRepository.halfHeight, ClickerRepository.halfWidth)
        } else {
            Pair(ClickerRepository.halfWidth, ClickerRepository.halfHeight)
        }
        // Only the target id is set; the motion itself is not stored here, and callers pass it to
        // insertMotion.
        motion.task.setTargetId(taskId)
        // Appends at the end: with three draft motions the new one gets index 3. A task that
        // cannot be loaded gives index 0.
        motion.index = if (0L == taskId) {
            countUnassignedMotions()
        } else {
            try {
                taskBox.get(taskId).motions.size
            } catch (e: Throwable) {
                0
            }
        }
        // Every branch stores its points at once through savePoint, so the points get ids even if
        // the motion is never saved.
        when(motion.type) {
            Motion.TYPE_MULTI -> {
                motion.timeSpanEvent = ClickConfig.clickSpan
                motion.timeLength = ClickConfig.pressTime
                // A multi-point motion starts with two points, laid out by layoutMotionPoints.
                motion.count = 2
                layoutMotionPoints(motion)
            }
            Motion.TYPE_SLIDE -> {
                motion.timeSpanEvent = ClickConfig.slideSpan
                motion.timeLength = ClickConfig.slideTime
                // A slide runs horizontally from one spacing left of the centre to one spacing
                // right of it.
                motion.start.setTarget(savePoint(Point(x - pointSpacing, y)))
                motion.points.add(savePoint(Point(x + pointSpacing, y)))
            }
            Motion.TYPE_AREA -> {
                motion.timeSpanEvent = ClickConfig.clickSpan
                motion.timeLength = ClickConfig.pressTime
                // The area's corners sit two spacings from the centre on each axis: with a spacing
                // of 30 and a centre of (540, 1170) they are (480, 1110) and (600, 1230).
                val offset = pointSpacing * 2
                motion.start.setTarget(savePoint(Point(x - offset, y - offset)))
                motion.points.add(savePoint(Point(x + offset, y + offset)))
            }
            else -> {
                if (motion.type == Motion.TYPE_LONG_PRESS) {
                    // Long presses get a fixed 2000 and 3000 instead of the configured click
                    // values.
                    motion.timeLength = 2000
                    motion.timeSpanEvent = 3000
                } else {
                    motion.timeLength = ClickConfig.pressTime
                    motion.timeSpanEvent = ClickConfig.clickSpan
                }
                val start = savePoint(Point(x, y))
                motion.start.setTarget(start)
            }
        }
        return motion
    }

    // 多个点以屏幕中心为基准横向排列
    fun layoutMotionPoints(motion: Motion) {
        val (x, y) = if (ClickConfig.landscape) {
            Pair(ClickerRepository.halfHeight, ClickerRepository.halfWidth)
        } else {
            Pair(ClickerRepository.halfWidth, ClickerRepository.halfHeight)
        }
        // The count is halved with integer division. With count 3, spacing 30 and x 540, the start
        // is 510 and the added points are 540 and 570. With count 2 the points are 510 and 540.
        var startX = if (motion.count > 1) {
            x - (motion.count / 2) * ClickerRepository.pointSpacing
        } else {
            x
        }
        motion.start.setTarget(savePoint(Point(startX, y)))
        // The extra points are appended to motion.points without clearing what it already holds.
        for (index in 1 until motion.count) {
            startX += ClickerRepository.pointSpacing
            motion.points.add(savePoint(Point(startX, y)))
        }
    }

    fun createCenterStartPoint(): Point {
        val (x, y) = if (ClickConfig.landscape) {
            // One spacing left of the centre; createShortcut uses this as a new shortcut's
            // location.
            Pair(ClickerRepository.halfHeight - pointSpacing, ClickerRepository.halfWidth)
        } else {
            Pair(ClickerRepository.halfWidth - pointSpacing, ClickerRepository.halfHeight)
        }
        return savePoint(Point(x, y))
    }

    fun insertMotion(newMotion: Motion): Motion {
        Log.w("ObjectBox", "newMotion:${newMotion.id}")
        // insert 添加对象后，返回 id
        newMotion.id = motionBox.put(newMotion)
        return newMotion
    }

    fun createPoint(x: Float, y: Float): Point = savePoint(Point(x, y))

    fun savePoint(point: Point): Point {
        // put returns the stored id, which is written back so later links and removals refer to
        // the stored row.
        point.id = pointBox.put(point)
        return point
    }

    fun removePoints(points: List<Point>) {
        pointBox.remove(points)
    }

    fun deleteUnassignedMotions() {
        deleteMotionsOfTask(0L)
    }

    fun deleteMotionsOfTask(taskId: Long) {
        try {
            // Each motion's start point and extra points are removed before the motions
            // themselves. Any exception is swallowed, so callers get no signal of a failure.
            val motions = motionBox.query().equal(Motion_.taskId, taskId).order(Motion_.index).build().find()
            motions.forEach { motion ->
                pointBox.remove(motion.start.target)
                pointBox.remove(motion.points)
            }
            motionBox.remove(motions)
        } catch (e: Throwable) {
        }
    }

    fun findTask(taskId: Long): Task? {
        if (taskId < 0) return null
        try {
            // Id 0 returns a new, unsaved click-type task holding the draft motions. A positive id
            // is loaded from the box, and any exception returns null.
            return when(taskId) {
                0L -> {
                    val task = createTask(false)
                    task.motions.addAll(findMotionsOfTask(0L))
                    return task
                }
                else -> taskBox.get(taskId)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun findMotionsOfTask(taskId: Long): List<Motion> {
        // query 方式查询
        val query = motionBox.query().equal(Motion_.taskId, taskId).order(Motion_.index).build()
        // The query is closed after find to release its resources.
        val motions = query.find()
        query.close()
        return motions
    }

    fun getUnassignedMotions(): List<Motion> {
        return findMotionsOfTask(0L)
    }

    fun saveTask(task: Task): Task {
        task.id = taskBox.put(task)
        return task
    }

    fun saveTimer(timer: Timer): Timer {
        // Timers are matched by hour and minute. If one already exists at that time, the incoming
        // timer only takes its id and none of its other fields are stored.
        val existing = timerBox.query().equal(Timer_.hour, timer.hour.toLong()).equal(Timer_.minute, timer.minute.toLong()).build().findFirst()
        if (null == existing)
            timer.id = timerBox.put(timer)
        else timer.id = existing.id
        return timer
    }

    fun deleteTask(task: Task) {
        // Unbinding the task's shortcuts leaves them with a null taskId, so attachShortcut can
        // reuse them. The scan goes through every shortcut.
        shortcutBox.all.forEach {
            if (it.taskId == task.id) {
                it.taskId = null
                shortcutBox.put(it)
            }
        }
        // Points are removed first, then the motions, then the task.
        task.motions.forEach {
            pointBox.remove(it.start.target)
            pointBox.remove(it.points)
        }
        motionBox.remove(task.motions)
        taskBox.remove(task)
    }

    fun adoptUnassignedMotions(isRecord: Boolean): Task {
        val motions = motionBox.query().equal(Motion_.taskId, 0L).order(Motion_.index).build().find()
        // With no drafts, the task is returned unsaved. Otherwise it is saved first, so its id
        // exists before the motions are linked to it.
        if (motions.isEmpty())
            return createTask(isRecord)
        val newTask = saveTask(createTask(isRecord))
        motions.forEach {
            it.task.setTarget(newTask)
        }
        motionBox.put(motions)
        return newTask
    }

    fun copyTask(model: Task): Task {
        val now = System.currentTimeMillis()
        // The copy gets a new timestamp, an index at the end of the list, and the same timer
        // links. Its motions are cleared so they can be rebuilt below.
        val copy = model.copy("副本-${model.name}", model.timesExecute, now).apply {
            id = 0L
            index = countTasks()
            timers.addAll(model.timers)
            timeUpdate = now
            motions.clear()
        }
        // 先保存，获得 id
        saveTask(copy)
        model.motions.forEach { origin ->
            val motion = origin.copy().apply {
                id = 0L
                index = origin.index
                count = origin.count
                subTaskId = origin.subTaskId
                isTimeDistance = origin.isTimeDistance
                task.setTargetId(copy.id)
                start.setTarget(copyPoint(origin.start.target))
                points.clear()
            }
            origin.points.forEach {
                motion.points.add(copyPoint(it))
            }
            insertMotion(motion)
            copy.motions.add(motion)
        }
        // The second save stores the motion links that were added after the first save.
        return saveTask(copy)
    }

    fun copyPoint(point: Point): Point = savePoint(point.copy().apply { id = 0 })

    fun importTask(shareTask: TaskJson, scaleX: Float, scaleY: Float): Task {
        val task = Task(shareTask.name, shareTask.timesExecute).apply {
            timeTopping = shareTask.timeTopping
            index = shareTask.index
            // The task is stored at once so motions can link to its id.
            id = taskBox.put(this)
        }

        shareTask.timers.forEach { timer ->
            // maybe old one; the sharer's id means nothing in this store
            timer.id = 0
            val save = saveTimer(timer)
            AlarmScheduler.setTimer(App.app, save)
            task.timers.add(save)
        }

        shareTask.motions.forEach { json ->
            // 分辨率适配，端点坐标修正
            val start = Point(json.start.x * scaleX, json.start.y * scaleY, json.start.isLandscape).apply { id = pointBox.put(this) }
            val motion = Motion(json.type, json.times, json.timeDistance, json.timeSpanEvent, json.timeLength, json.offset, json.timeSpanMotion, json.timeSpanMotionType).apply {
                this.task.setTarget(task)
                this.start.setTarget(start)
                index = json.index
                count = json.count
                delayMin = json.delayMin
                delayMax = json.delayMax
                subTaskId = json.subTaskId
                isTimeDistance = json.isTimeDistance
            }
            json.points.forEach { point ->
                Point(point.x * scaleX, point.y * scaleY, point.isLandscape).apply {
                    id = pointBox.put(this)
                }.let { motion.points.add(it) }
            }
            // The motion is stored only after its points have ids.
            motion.id = motionBox.put(motion)
            task.motions.add(motion)
        }
        ClickConfig.logEvent("save_task_from_share")
        // put again so that the timer links added above are stored
        taskBox.put(task)
        return task
    }

    fun attachShortcut(task: Task): Shortcut {
        val count = shortcutBox.count()
        // The free shortcut with the lowest index is reused. If every shortcut is bound, a new one
        // is created at index count; with three bound shortcuts that is index 3, named "D".
        val shortcut = if (count > 0) {
            val freeShortcut = shortcutBox.query().isNull(Shortcut_.taskId).order(Shortcut_.index).build().findFirst()
            if (null != freeShortcut) {
                freeShortcut.timeUpdate = System.currentTimeMillis()
                freeShortcut
            }
            else
                createShortcut(count.toInt())
        }
        else
            createShortcut()

        shortcut.taskId = task.id
        // The returned id is what the task's shortcut link is set to.
        val taskShortcutId = shortcutBox.put(shortcut)
        task.shortcut.setTargetId(taskShortcutId)
        taskBox.put(task) // 更新任务最新配置的快捷键
        return shortcut
    }

    // 快捷键名称按 A-Z 循环，超过一轮后追加轮数
    fun createShortcut(index: Int = 0): Shortcut {
        if (index == 4) {
            ToastUtil.showToast(App.app, R.string.toast_shortcut_too_many)
        }
        // Names cycle through A to Z, and each later round adds its number: index 0 gives "A" and
        // index 27 gives "B1".
        val letter = 'A' + index % 26
        val round = index / 26
        val name = letter.toString() + if (round > 0) round.toString() else ""
        val shortcut = Shortcut(0L, name)
        shortcut.location.setTarget(createCenterStartPoint())
        return shortcut
    }

    fun removeShortcut(task: Task) {
        // findUnique expects at most one shortcut bound to the task; if there is none, nothing is
        // detached.
        val query = shortcutBox.query().equal(Shortcut_.taskId, task.id).build()
        val shortcut = query.findUnique()
        shortcut ?: return
        shortcut.taskId = null
        task.shortcut.setTarget(null)
        shortcutBox.put(shortcut)
        taskBox.put(task)
    }

    fun findShortcutByTask(taskId: Long): Shortcut? {
        val query = shortcutBox.query().equal(Shortcut_.taskId, taskId).build()
        return query.findFirst()
    }

    fun deleteMotion(model: Motion) {
        // An id of 0 was never stored, so there is nothing to delete.
        if (0L == model.id) return
        // The transaction makes the removal and the reindexing take effect together.
        boxStore.runInTx {
            removeMotionAndReindex(model)
        }
    }

    fun removeMotionAndReindex(model: Motion) {
        pointBox.remove(model.start.targetId)
        pointBox.remove(model.points)
        motionBox.remove(model)
        // Closes the gap left in the task's order: deleting index 2 from 0..4 moves indexes 3 and
        // 4 down to 2 and 3.
        val motions = motionBox.query()
            .equal(Motion_.taskId, model.task.targetId)
            .greater(Motion_.index, model.index.toLong())
            .order(Motion_.index).build().find()
        motions.forEach { it.index-- }
        motionBox.put(motions)
    }

    fun calculateRawPoints(modelList: List<Motion>) {
        // Covers every motion's start point and every extra point.
        modelList.forEach { m ->
            m.start.target.calRaw()
            m.points.forEach { it.calRaw() }
        }
    }

    fun findTaskByTimer(timerId: Long): Task? {
        val query = taskBox.query()
        // Filters tasks through their timer link, returning the first task linked to that timer
        // id.
        query.link(Task_.timers).equal(Timer_.id, timerId)
        return query.build().findFirst()
    }

    fun findTimer(timerId: Long): Timer? {
        val query = timerBox.query().equal(Timer_.id, timerId)
        return query.build().findFirst()
    }

    fun recalculatePoints() {
        val points = pointBox.all
        if (points.isNotEmpty()) {
            // Each point's current x and y are copied into rawX and rawY before calOrigin runs.
            // All points are then written in one put.
            points.forEach {
                it.rawX = it.x
                it.rawY = it.y
                it.calOrigin()
            }
            pointBox.put(points)
        }
    }
}
