/*
 * Tests that an edited offset reaches ClickConfig when the settings screen or the float-window
 * parameters screen is left. For the settings screen it must also reach stored motions. It checks
 * that a welt-time slider at zero is read back as 5000 ms by loadParams. It also checks that the
 * notification switch decides whether FloatWindowService starts with a foreground notification.
 */
package com.sollerex.clicker.view

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import app.clicker.util.startServiceSafely
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.RadioEditText
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.service.FloatWindowService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ClickerTestRunner::class)
class SettingsActivityTest {

    @Test
    fun leavingAppliesAChangedParameterToClickConfigAndStoredMotions() {
        // A task with one motion at offset 5 gives the re-save a value to change.
        val task = Task("t").apply { type = 2 }
        ClickerRepository.taskBox.put(task)
        val motion = Motion(offset = 5).apply { this.task.target = task }
        ClickerRepository.motionBox.put(motion)

        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<RadioEditText>(R.id.text_offset)!!.setText("9")
        // After finish(), Robolectric runs no further lifecycle steps on its own, so pause and
        // stop are driven by hand before checking.
        activity.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop()

        // ClickConfig holds the new value at once, while the stored motion follows on another
        // thread.
        assertEquals(9, ClickConfig.offset)
        // The motions are re-saved on the IO dispatcher.
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, every 50 ms.
        while (ClickerRepository.motionBox.get(motion.id).offset != 9 && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(9, ClickerRepository.motionBox.get(motion.id).offset)
    }

    @Test
    fun floatWindowParametersPageAppliesAChangeOnItsBackButton() {
        val activity = Robolectric.buildActivity(ParametersActivity::class.java).setup().get()
        activity.findViewById<RadioEditText>(R.id.text_offset)!!.setText("7")
        activity.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(activity.isFinishing)
        // On this screen the back button alone applies the value, with no lifecycle steps after
        // it.
        assertEquals(7, ClickConfig.offset)
    }

    @Test
    fun weltTimeSetOnTheSwitchesPageIsReadAtStart() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_switches)!!.performClick()
        // ClickConfig is zeroed after the slider moves, so the 5000 ms can only come from what
        // loadParams reads back for a progress of 0.
        activity.findViewById<SeekBar>(R.id.seek_welt_time)!!.progress = 0
        ClickConfig.weltTime = 0L
        App.app.loadParams()
        assertEquals(5000L, ClickConfig.weltTime)
    }

    @Test
    fun notificationSwitchDecidesWhetherTheServiceShowsItsNotification() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_switches)!!.performClick()
        val switch = activity.findViewById<CompoundButton>(R.id.switch_notification)!!
        for (on in listOf(false, true)) {
            // Clicks only when the state differs, so each pass sets the wanted state whatever the
            // switch's default.
            if (switch.isChecked != on) switch.performClick()
            // Robolectric records the start without running the service, so the recorded intent is
            // popped and the service is created and started by hand.
            App.app.startServiceSafely(Intent(App.app, FloatWindowService::class.java))
            val service = Robolectric.buildService(FloatWindowService::class.java, shadowOf(App.app).nextStartedService)
                .create().startCommand(0, 1).get()
            // A foreground notification is present exactly when the switch was on.
            assertEquals(on, shadowOf(service).lastForegroundNotification != null)
        }
    }
}
