/*
 * Tests the task editor TaskActivity. Leaving with an edited name asks first. The editor opened
 * from a main-list row saves a name typed through real touch and key events. An added timer is
 * stored, schedules an alarm, and on firing starts the run action on FloatWindowService and leaves
 * one alarm set. Each test starts from one stored task named old, whose id reaches the editor
 * under extra_data_task. tap() sends touches through the window root, so the views' own touch
 * handling, including NumberPicker scrolling, runs.
 */
package com.sollerex.clicker.view

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.TaskAdapter
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.service.FloatWindowService
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

@RunWith(ClickerTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TaskActivityTest {

    /**
     * Stored again before each test, and its id is used both in the editor's intent and in store
     * reads.
     */
    private lateinit var task: Task

    @Before
    fun setUp() {
        MMKV.defaultMMKV()!!.encode("first_timer", false)
        task = Task("old").apply { type = 2 }
        ClickerRepository.taskBox.put(task)
    }

    /**
     * Opens the editor for the stored task, passing its id under extra_data_task.
     */
    private fun open(): TaskActivity = Robolectric.buildActivity(
        TaskActivity::class.java,
        Intent(App.app, TaskActivity::class.java).putExtra("extra_data_task", task.id)
    ).setup().get()

    /**
     * Runs only the main-looper tasks that are already due, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finger's tap at (x, y) in the view, handed to its window's root as a touch is. */
    private fun View.tap(x: Float = width / 2f, y: Float = height / 2f) {
        // The event is dispatched to the root view, so the tap point is shifted into window
        // coordinates.
        val at = IntArray(2).also { getLocationInWindow(it) }
        // DOWN and UP carry the same time, a tap with no hold between them.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + x, at[1] + y, 0))
        // the frames that follow: a wheel's scroll moves on as its window is drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Drawing into a throwaway bitmap the size of the root view gives that draw pass, and the
        // bitmap itself is never read.
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun backButtonAsksBeforeLeavingAnEditedName() {
        val activity = open()
        // With the name edited, back must prompt instead of finishing.
        activity.findViewById<EditText>(R.id.text_input)!!.setText("renamed")
        activity.findViewById<View>(R.id.btn_back)!!.performClick()
        idle()
        assertFalse(activity.isFinishing)
        // single() also checks that exactly one such dialog was shown.
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().single()
        assertEquals(activity.getString(R.string.tips_task_not_save), ask.message)
    }

    @Test
    fun rowEditButtonOpensTheEditorThatSavesATypedName() {
        // Marks overlays as allowed and lists FloatWindowService as an enabled accessibility
        // service before the main screen starts.
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(App.app, FloatWindowService::class.java).flattenToString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = main.binding.rvTasks
        // One deadline serves the whole test: the list wait gets 5 s from here, and the later save
        // wait gets 10 s.
        val end = System.currentTimeMillis() + 5000
        while (rows.childCount == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        val row = (rows.findViewHolderForAdapterPosition(0) as TaskAdapter.TaskViewHolder).binding
        // The row click opens its extra actions, and edit then starts TaskActivity, whose intent
        // is popped and built here.
        row.root.performClick()
        row.btnExtraEdit.performClick()
        val activity = Robolectric.buildActivity(TaskActivity::class.java, shadowOf(App.app).nextStartedActivity).setup().get()
        idle()

        // Taps go through the real touch path, so focus and click handling run as they do on a
        // device.
        activity.findViewById<View>(R.id.btn_clear)!!.tap()
        val field = activity.findViewById<EditText>(R.id.text_input)!!
        field.tap()
        // The key events below reach the field only if it holds focus.
        assertTrue(field.hasFocus())
        // The virtual keyboard map turns the text into down and up key events, which are
        // dispatched through the activity to the focused field.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("renamed".toCharArray())
            .forEach { activity.dispatchKeyEvent(it) }
        activity.findViewById<View>(R.id.btn_save)!!.tap()
        // The write runs on the IO dispatcher.
        while (ClickerRepository.taskBox.get(task.id).name != "renamed" && System.currentTimeMillis() < end + 5000) Thread.sleep(50)
        assertEquals("renamed", ClickerRepository.taskBox.get(task.id).name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addedTimerSetsAnAlarmThatRunsTheTask() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = open()
        activity.findViewById<View>(R.id.radio_timing)!!.performClick()
        idle()
        // The dialogs are looked up by the tags the screen shows them under. A missing tag yields
        // null, and the cast then fails.
        val timerDialog = activity.supportFragmentManager.findFragmentByTag("1") as TimerDialogFragment
        timerDialog.requireView().findViewById<View>(R.id.btn_new)!!.performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("6") as TimePickerDialogFragment
        val hour = picker.requireView().findViewById<NumberPicker>(R.id.picker_hour)!!
        val minute = picker.requireView().findViewById<NumberPicker>(R.id.picker_minute)!!
        // Worked example: from 10:30, two taps down the hour wheel give 12 and one tap up the
        // minute wheel gives 29, so picked is (12, 29). The modulo handles wrap, so hour 23
        // becomes 1 and minute 0 becomes 59.
        val picked = (hour.value + 2) % 24 to (minute.value + 59) % 60
        // two taps below the hour's middle row, one above the minute's
        repeat(2) { hour.tap(y = hour.height - 5f) }
        minute.tap(y = 5f)
        // Confirming the picker and then the timer dialog saves the timer on the task.
        picker.requireView().findViewById<View>(R.id.btn_positive)!!.tap()
        timerDialog.requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        idle()

        // single() requires exactly one timer on the task.
        val timer = ClickerRepository.taskBox.get(task.id).timers.single()
        assertEquals(picked, timer.hour to timer.minute)
        val alarmManager = shadowOf(App.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarmManager.scheduledAlarms.single()
        // The alarm's PendingIntent carries the timer's id, read back through the shadow's saved
        // intent.
        assertEquals(timer.id, shadowOf(alarm.operation).savedIntent.getLongExtra("extra_data_timer", 0))
        // Read in the default time zone, the trigger time must fall on the picked hour and minute.
        val at = Instant.ofEpochMilli(alarm.triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(picked, at.hour to at.minute)

        // Clears earlier service starts, so the next one read is the start caused by the alarm.
        shadowOf(App.app).clearStartedServices()
        // Firing sends the alarm's PendingIntent, and the idle lets the receiver run.
        alarmManager.fireAlarm(alarm)
        idle()
        val run = shadowOf(App.app).nextStartedService
        assertEquals("com.sollerex.clicker.service.FloatWindowService.ACTION_RUN_SHORTCUT_TASK", run.action)
        assertEquals(task.id, run.getLongExtra("extra_data_task", 0))
        // The receiver sets the timer's next alarm.
        assertEquals(1, alarmManager.scheduledAlarms.size)
    }
}
