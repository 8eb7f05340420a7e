/*
 * Drives FloatWindowService through a Robolectric ServiceController, started with intents whose
 * action names ADD_TASK, ADD_RECORD, RUN_SHORTCUT_TASK or STOP_SHORTCUT_TASK. Overlays are read
 * from the shadow window manager, and gestures from the shadow accessibility service. play() moves
 * the main looper in 1 ms steps with the choreographer paused, and answers each dispatched gesture
 * with onCompleted, so timings can be compared to the millisecond. setUp must run before start,
 * and start before binding or addMotion, since those read the service that start stores. The
 * controller and the completed counter are shared by every start and play call within one test.
 */
package com.sollerex.clicker.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.StandInServer.waitUntil
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.view.FirstGuideView
import com.sollerex.clicker.view.FloatArea
import com.sollerex.clicker.view.FloatArrow
import com.sollerex.clicker.view.FloatPoint
import com.sollerex.clicker.view.FloatTask
import com.tencent.mmkv.MMKV
import dialog.MotionEditDialog
import dialog.MotionMenuDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(ClickerTestRunner::class)
class FloatWindowServiceTest {

    /**
     * Kept so that a second start sends another command to the same service instead of building a
     * new one.
     */
    private var controller: ServiceController<FloatWindowService>? = null
    private lateinit var service: FloatWindowService
    private val prefs get() = MMKV.defaultMMKV()
    /**
     * Read again on each use from the service's float window, so it is only valid after start.
     */
    private val binding get() = FloatWindowService.floatWindow(service)!!.binding

    @Before
    fun setUp() {
        // Guides are turned off so they do not cover the window; the guide test sets one back to
        // true.
        listOf("first_add_motion", "first_del_motion", "first_save_and_run", "first_record_task")
            .forEach { prefs.encode(it, false) }
        // One loop, so a run plays each motion's taps once unless a test changes it.
        ClickConfig.loop = 1
        // Frames (the tap spot's animation) come as the clock is advanced, not by moving it on.
        ShadowChoreographer.setPaused(true)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun start(action: String, taskId: Long = 0L): FloatWindowService {
        val intent = Intent(App.app, FloatWindowService::class.java)
            .setAction("com.sollerex.clicker.service.FloatWindowService.ACTION_$action")
            .putExtra("extra_data_task", taskId)
        // The service is built and created only on the first start.
        val c = controller ?: Robolectric.buildService(FloatWindowService::class.java, intent).create()
        controller = c
        service = c.get()
        // Flags 0 and start id 1; the idle afterwards runs the work the command posted.
        c.withIntent(intent).startCommand(0, 1)
        idle()
        return service
    }

    private fun windowViews(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views

    /** Picks a motion type in the float window's menu, as a tap on add and on the menu row does. */
    private fun addMotion(type: Int): Motion {
        binding.btnAddMotion.performClick()
        (ShadowDialog.getLatestDialog() as MotionMenuDialog).onItemSelected!!.invoke(type)
        // a few frames, so that the new overlays are attached
        repeat(50) { idle(1) }
        // The new motion is the last one in the service's list.
        return FloatWindowService.motionList(service).last()
    }

    /** Stores exact places and timings, so played gestures can be compared. */
    private fun Motion.place(x: Float, y: Float, vararg more: Pair<Float, Float>): Motion {
        // Offset and both delays are set to 0, so taps land exactly on the given points and start
        // with no random pause.
        offset = 0
        delayMin = 0
        delayMax = 0
        start.target.also { it.x = x; it.y = y; ClickerRepository.savePoint(it) }
        // Each extra pair moves the extra point at the same position; the motion is saved after
        // its points.
        more.forEachIndexed { i, (px, py) -> points[i].also { it.x = px; it.y = py; ClickerRepository.savePoint(it) } }
        ClickerRepository.motionBox.put(this)
        return this
    }

    /**
     * Runs the main looper in 1 ms steps and completes each gesture as it is dispatched. Gives the
     * gestures with the millisecond each was dispatched at.
     */
    private fun play(ms: Int): List<Pair<Long, GestureDescription>> {
        // Times are reported from the moment play begins.
        val from = SystemClock.uptimeMillis()
        val played = mutableListOf<Pair<Long, GestureDescription>>()
        repeat(ms) {
            // Drains every gesture dispatched since the last check, completing each as the system
            // would before the clock moves on.
            while (completed < dispatched().size) {
                val gesture = dispatched()[completed++]
                played += (SystemClock.uptimeMillis() - from) to gesture.description()
                gesture.callback().onCompleted(gesture.description())
            }
            idle(1)
        }
        return played
    }

    /**
     * Counts answered gestures across all play calls, since the dispatched list only grows during
     * a test.
     */
    private var completed = 0
    private fun dispatched() = shadowOf(service as AccessibilityService).gesturesDispatched

    private fun GestureDescription.bounds(stroke: Int = 0) =
        RectF().also { getStroke(stroke).path.computeBounds(it, true) }

    @Test
    fun newTaskWindowAddsMotionOfEachKind() {
        start("ADD_TASK")
        (0..7).forEach { addMotion(it) }

        // Drafts stay unassigned until run, one per type, in the order added.
        assertEquals((0..7).toList(), ClickerRepository.getUnassignedMotions().map { it.type })
        assertEquals(8, FloatWindowService.motionViews(service).size())
        val views = windowViews()
        // one point each, two for multi (count 2) and slide, an area and the slide's arrow
        assertEquals(9, views.count { it is FloatPoint })
        assertEquals(1, views.count { it is FloatArea })
        assertEquals(1, views.count { it is FloatArrow })
    }

    @Test
    fun runSavesDraftsAsTaskAndPlaysMotionsInOrder() {
        start("ADD_TASK")
        addMotion(Motion.TYPE_SINGLE_CLICK).place(100f, 200f).apply { timeLength = 40 }.also { ClickerRepository.motionBox.put(it) }
        addMotion(Motion.TYPE_SLIDE).place(300f, 400f, 500f to 400f).apply { timeLength = 250 }.also { ClickerRepository.motionBox.put(it) }

        // Run saves the drafts as a task and posts its id to liveEvent.
        binding.btnRun.performClick()
        val played = play(2000).map { it.second }

        val task = ClickerRepository.taskBox.get(ClickConfig.liveEvent.value!!)
        assertEquals(2, task.type)
        assertEquals(2, task.motions.size)
        assertTrue(ClickerRepository.isUnassignedMotionsEmpty())
        assertEquals(2, played.size)
        assertEquals(RectF(100f, 200f, 100f, 200f), played[0].bounds())
        // A click's stroke lasts its timeLength; a slide spans start to end point over its own
        // timeLength.
        assertEquals(40L, played[0].getStroke(0).duration)
        assertEquals(RectF(300f, 400f, 500f, 400f), played[1].bounds())
        assertEquals(250L, played[1].getStroke(0).duration)
    }

    @Test
    fun removingMotionInItsDialogRenumbersTheRest() {
        start("ADD_TASK")
        addMotion(Motion.TYPE_SINGLE_CLICK)
        val second = addMotion(Motion.TYPE_LONG_PRESS)
        // Tapping the first point opens its MotionEditDialog.
        windowViews().filterIsInstance<FloatPoint>().first().performClick()

        (ShadowDialog.getLatestDialog() as MotionEditDialog).onRemove!!.invoke(FloatWindowService.motionList(service)[0])
        // Frames let the removed motion's overlay come off the window.
        repeat(50) { idle(1) }

        assertEquals(listOf(second.id), ClickerRepository.getUnassignedMotions().map { it.id })
        val points = windowViews().filterIsInstance<FloatPoint>()
        // The motion left over is relabelled 1.
        assertEquals("1", points.single().findViewById<TextView>(R.id.text_index)!!.text.toString())
    }

    @Test
    fun motionsReorderedInTheStoreAreReorderedInTheWindow() {
        start("ADD_TASK")
        val ids = (0..2).map { addMotion(Motion.TYPE_SINGLE_CLICK).id }
        // the first goes last, as the task page's drag stores it
        val motions = ClickerRepository.getUnassignedMotions().onEach { it.index = (it.index + 2) % 3 }
        ClickerRepository.motionBox.put(motions)

        // The window follows the store on its own, so the test waits rather than asserting at
        // once.
        waitUntil { FloatWindowService.motionList(service).map { it.id } == listOf(ids[1], ids[2], ids[0]) }
        val label = FloatWindowService.motionViews(service)[ids[0]]!!.single() as FloatPoint
        // The moved motion now shows 3, as labels count from 1.
        assertEquals("3", label.findViewById<TextView>(R.id.text_index)!!.text.toString())
    }

    /** Touches a view with one finger at view-local (x, y), which here are also raw coordinates. */
    private fun View.touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun areaFollowsASlowDragAndItsCornerStopsAtTheSmallestSize() {
        start("ADD_TASK")
        addMotion(Motion.TYPE_AREA)
        val area = windowViews().filterIsInstance<FloatArea>().single()
        val middle = area.lp.width / 2f
        area.touch(MotionEvent.ACTION_DOWN, middle, middle)
        val x = area.lp.x
        area.touch(MotionEvent.ACTION_MOVE, middle + 20f, middle)
        (1..8).forEach { area.touch(MotionEvent.ACTION_MOVE, middle + 20f + it * 0.75f, middle) }
        assertEquals(x + 26, area.lp.x)
        area.touch(MotionEvent.ACTION_UP, middle + 26f, middle)

        // the top-left corner pulled far inward: the other corner stays where it was
        area.touch(MotionEvent.ACTION_DOWN, 1f, 1f)
        val right = area.lp.x + area.lp.width
        val bottom = area.lp.y + area.lp.height
        area.touch(MotionEvent.ACTION_MOVE, 600f, 600f)
        // Dragging the top-left corner far past the smallest size must leave the right and bottom
        // edges fixed.
        assertEquals(right to bottom, area.lp.x + area.lp.width to area.lp.y + area.lp.height)
        area.touch(MotionEvent.ACTION_UP, 600f, 600f)
    }

    @Test
    fun shortcutButtonFollowsASlowDrag() {
        start("ADD_TASK")
        val shortcut = ClickerRepository.attachShortcut(ClickerRepository.saveTask(Task("shortcut", 0)))
        val button = FloatTask.create(service, shortcut)!!
        button.touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        val x = button.lp.x
        (1..4).forEach { button.touch(MotionEvent.ACTION_MOVE, 10f + it * 0.5f, 10f) }
        assertEquals(x + 2, button.lp.x)
    }

    @Test
    fun shortcutButtonRunsAndStopsItsTaskAndIsReleasedWithTheService() {
        // The service is listed as an enabled accessibility service in secure settings before it
        // starts.
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(App.app, FloatWindowService::class.java).flattenToString())
        val task = ClickerRepository.saveTask(Task("shortcut", 0))
        ClickerRepository.insertMotion(ClickerRepository.createMotion(Motion.TYPE_SINGLE_CLICK, task.id))
        ClickerRepository.attachShortcut(task)
        start("STOP_SHORTCUT_TASK", task.id)
        // the system connects the service, which then shows the shortcut buttons
        FloatWindowService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        waitUntil { windowViews().any { it is FloatTask } }
        val button = windowViews().filterIsInstance<FloatTask>().single()
        // the button's intents reach the service as the system hands them on
        fun tap() {
            button.performClick()
            // The next started service intent is delivered to this same controller.
            controller!!.withIntent(shadowOf(App.app).nextStartedService).startCommand(0, 1)
        }

        // Two rounds of tap to run and tap to stop; after each stop, no gesture comes for a
        // second.
        repeat(2) {
            tap()
            assertTrue(play(1000).size > 1)
            tap()
            val count = dispatched().size
            idle(1000)
            assertEquals(count, dispatched().size)
        }
        tap()
        play(100)
        // Destroyed while its task runs; the button must end unchecked.
        controller!!.destroy()
        idle()
        assertEquals(false, button.isChecked)
    }

    @Test
    fun backAndHomeArePerformedAsGlobalActions() {
        start("ADD_TASK")
        addMotion(Motion.TYPE_KEY_BACK)
        addMotion(Motion.TYPE_KEY_HOME)

        binding.btnRun.performClick()
        play(1000)

        // Back and home are performed as global actions, not as gestures.
        assertEquals(
            listOf(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME),
            shadowOf(service as AccessibilityService).globalActionsPerformed
        )
    }

    @Test
    fun loopCountRepeatsTheTaskAndZeroRunsUntilStopped() {
        ClickConfig.loop = 3
        start("ADD_TASK")
        addMotion(Motion.TYPE_SINGLE_CLICK).place(10f, 20f).apply { times = 2 }.also { ClickerRepository.motionBox.put(it) }
        binding.btnRun.performClick()
        // Three loops times two taps each gives six gestures.
        assertEquals(6, play(3000).size)

        val task = ClickerRepository.taskBox.get(ClickConfig.liveEvent.value!!)
        // timesExecute 0 runs until stopped; the third click on run stops it.
        task.timesExecute = 0
        ClickerRepository.saveTask(task)
        binding.btnRun.performClick()
        assertTrue(play(3000).size > 6)
        binding.btnRun.performClick()
        val count = dispatched().size
        idle(1000)
        assertEquals(count, dispatched().size)
    }

    @Test
    fun doubleClickIsTwoTapsTimeSpanEventApart() {
        start("ADD_TASK")
        addMotion(Motion.TYPE_DOUBLE_CLICK).place(10f, 20f).apply { timeLength = 30; timeSpanEvent = 70 }
            .also { ClickerRepository.motionBox.put(it) }
        binding.btnRun.performClick()
        val gesture = play(500).single().second

        assertEquals(2, gesture.strokeCount)
        // The second stroke starts after a timeLength of 30 plus a timeSpanEvent of 70, at 100 ms.
        assertEquals(100L, gesture.getStroke(1).startTime)
    }

    @Test
    fun areaTapsLandInsideTheRectangle() {
        start("ADD_TASK")
        // Corners at (100, 100) and (300, 200); each of the 40 taps must fall inside, and not all
        // at one spot.
        addMotion(Motion.TYPE_AREA).place(100f, 100f, 300f to 200f).apply { times = 40; timeSpanEvent = 10 }
            .also { ClickerRepository.motionBox.put(it) }
        binding.btnRun.performClick()
        val taps = play(1500).map { it.second.bounds() }

        assertEquals(40, taps.size)
        assertTrue(taps.all { it.left in 100f..300f && it.top in 100f..200f })
        assertTrue(taps.distinct().size > 1)
    }

    @Test
    fun delaysBetweenRunsAndBetweenMotions() {
        start("ADD_TASK")
        addMotion(Motion.TYPE_SINGLE_CLICK).place(10f, 10f).apply {
            times = 3
            timeSpanEvent = 100
            timeSpanMotion = 300
            delayMin = 50
            // With both delays at 50, the pause is fixed rather than random.
            delayMax = 50
        }.also { ClickerRepository.motionBox.put(it) }
        addMotion(Motion.TYPE_SINGLE_CLICK).place(20f, 20f)

        binding.btnRun.performClick()
        val times = play(2000).map { it.first }

        val first = times[0]
        // Taps come 100 ms apart at 0, 100 and 200; the next motion waits timeSpanMotion 300 plus
        // the delay of 50, so it starts at 200 + 300 + 50 = 550.
        assertEquals(listOf(0L, 100L, 200L, 550L), times.map { it - first })
    }

    @Test
    fun shortcutRunsTaskUntilStopped() {
        val task = ClickerRepository.saveTask(Task("shortcut", 0))
        ClickerRepository.insertMotion(ClickerRepository.createMotion(Motion.TYPE_SINGLE_CLICK, task.id))

        start("RUN_SHORTCUT_TASK", task.id)
        assertTrue(play(1000).size > 1)
        // A second start sends the stop command to the same service.
        start("STOP_SHORTCUT_TASK", task.id)
        val count = dispatched().size
        idle(1000)
        assertEquals(count, dispatched().size)
    }

    @Test
    fun recordsTapAndSlideAsTaskThatReplaysThem() {
        start("ADD_RECORD")
        binding.btnRecord.isChecked = true
        val layer = windowViews().first { it.findViewById<View>(R.id.view_record) != null }
        val area = layer.findViewById<View>(R.id.view_record)!!
        fun touch(action: Int, down: Long, x: Float, y: Float) =
            area.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

        var down = SystemClock.uptimeMillis()
        // A touch held for 60 ms must be recorded as a click whose timeLength is 60.
        touch(MotionEvent.ACTION_DOWN, down, 100f, 200f)
        idle(60)
        touch(MotionEvent.ACTION_UP, down, 100f, 200f)
        // Each recorded touch is also played at once, so these gestures are the first replays.
        val replays = play(400).map { it.second }.toMutableList()
        down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, down, 300f, 300f)
        idle(100)
        touch(MotionEvent.ACTION_MOVE, down, 400f, 300f)
        idle(100)
        touch(MotionEvent.ACTION_UP, down, 500f, 300f)
        replays += play(400).map { it.second }
        binding.btnRecord.isChecked = false
        idle()

        val task = ClickerRepository.taskBox.get(ClickConfig.liveEvent.value!!)
        val motions = ClickerRepository.findMotionsOfTask(task.id)
        assertEquals(1, task.type)
        assertEquals(listOf(Motion.TYPE_SINGLE_CLICK, Motion.TYPE_SLIDE), motions.map { it.type })
        assertEquals(60L, motions[0].timeLength)
        // The gap to the next recorded motion spans the 400 ms play plus the time until the second
        // touch goes down.
        assertTrue(motions[0].timeSpanMotion in 390L..400L)
        // The slide runs 200 ms from down to up, and its path spans x from 300 to 500.
        assertEquals(200L, motions[1].timeLength)
        assertEquals(RectF(300f, 300f, 500f, 300f), replays[1].bounds())

        // Turning on the record-task button plays the recorded task, which must repeat the first
        // replays' places and durations.
        binding.btnRecordTask.isChecked = true
        val played = play(1500).map { it.second }
        assertEquals(replays.map { it.bounds() }, played.map { it.bounds() })
        assertEquals(replays.map { it.getStroke(0).duration }, played.map { it.getStroke(0).duration })
    }

    @Test
    fun addGuideShowsOnceUntilSkipped() {
        // The guide is turned on again for this test.
        prefs.encode("first_add_motion", true)
        start("ADD_TASK")
        repeat(100) { idle(1) }
        val guide = windowViews().filterIsInstance<FirstGuideView>().single()
        // touches outside the bubble pass on to the screen behind it
        val passOn = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // Both flags must be set on the guide's window.
        assertEquals(passOn, (guide.layoutParams as WindowManager.LayoutParams).flags and passOn)

        guide.invokeSkipClick()
        binding.btnClose.performClick()
        start("ADD_TASK")
        repeat(100) { idle(1) }

        // Skipping the guide stores false, so a second start shows no guide.
        assertEquals(false, prefs.decodeBool("first_add_motion", true))
        assertTrue(windowViews().none { it is FirstGuideView })
    }
}
