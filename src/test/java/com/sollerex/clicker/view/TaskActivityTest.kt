package com.sollerex.clicker.view

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Task
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(ClickerTestRunner::class)
class TaskActivityTest {

    private lateinit var task: Task

    @Before
    fun setUp() {
        MMKV.defaultMMKV()!!.encode("first_timer", false)
        task = Task("old").apply { type = 2 }
        ClickerRepository.taskBox.put(task)
    }

    private fun open(): TaskActivity = Robolectric.buildActivity(
        TaskActivity::class.java,
        Intent(App.app, TaskActivity::class.java).putExtra("extra_data_task", task.id)
    ).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun saveStoresTheRenamedTask() {
        val activity = open()
        activity.findViewById<EditText>(R.id.text_input)!!.setText("renamed")
        activity.findViewById<View>(R.id.btn_save)!!.performClick()
        // The write runs on the IO dispatcher.
        val end = System.currentTimeMillis() + 5000
        while (ClickerRepository.taskBox.get(task.id).name != "renamed" && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals("renamed", ClickerRepository.taskBox.get(task.id).name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addedTimerSetsAnAlarmThatRunsTheTask() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = open()
        activity.findViewById<View>(R.id.radio_timing)!!.performClick()
        idle()
        val timerDialog = activity.supportFragmentManager.findFragmentByTag("1") as TimerDialogFragment
        timerDialog.requireView().findViewById<View>(R.id.btn_new)!!.performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("6") as TimePickerDialogFragment
        picker.requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        idle()
        timerDialog.requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        idle()

        val timer = ClickerRepository.taskBox.get(task.id).timers.single()
        val alarmManager = shadowOf(App.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarmManager.scheduledAlarms.single()
        assertEquals(timer.id, shadowOf(alarm.operation).savedIntent.getLongExtra("extra_data_timer", 0))

        shadowOf(App.app).clearStartedServices()
        alarmManager.fireAlarm(alarm)
        idle()
        val run = shadowOf(App.app).nextStartedService
        assertEquals("com.sollerex.clicker.service.FloatWindowService.ACTION_RUN_SHORTCUT_TASK", run.action)
        assertEquals(task.id, run.getLongExtra("extra_data_task", 0))
        // The receiver sets the timer's next alarm.
        assertEquals(1, alarmManager.scheduledAlarms.size)
    }
}
