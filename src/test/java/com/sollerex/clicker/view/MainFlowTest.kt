/*
 * Robolectric tests that walk the main screen's flows through real views. They cover the splash
 * consent dialog, the permission banner and its dialogs, adopting unassigned motions, the drawer
 * actions, the second-day battery and rating prompts, and task rows that follow store changes.
 * Tests seed the default MMKV store and ClickerRepository before launch and read them afterwards.
 * Dialogs are found in the fragment manager and driven by clicking their buttons. The intents they
 * start are popped from the application shadow to check action, data and extras, and work finished
 * off the main thread is awaited with waitFor.
 */
package com.sollerex.clicker.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.TaskAdapter
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Shortcut_
import com.sollerex.clicker.model.Timer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

@RunWith(ClickerTestRunner::class)
class MainFlowTest {

    /**
     * A getter, so each access reads the application of the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The default MMKV instance the app also reads and writes. The !! fails the test if it is not
     * available.
     */
    private val kv get() = MMKV.defaultMMKV()!!

    /**
     * Runs everything due on the main looper within the next 300 ms of virtual time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Idles the main looper until the check holds, for background work that posts back. */
    private fun waitFor(what: String, check: () -> Boolean) {
        // Polls for up to 10 s of wall-clock time. Each turn advances the main looper by 300 ms
        // and then sleeps 20 ms, so background threads can post their results.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // The check runs once more after the loop, so a timeout fails with the given message.
        assertTrue(what, check())
    }

    /**
     * If several fragments of that type are present, the most recently added one is taken. last()
     * throws when none is shown.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Idles after the click, so dismissals and started screens take effect before the caller's
     * next check.
     */
    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * setup() runs through resume, and the idle then lets work posted at startup run, such as
     * prompts shown on launch.
     */
    private fun launchMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    @Test
    fun consentDialogLeadsToMainList() {
        // One stored task, so the main list has a row to show once it loads.
        ClickerRepository.saveTask(ClickerRepository.createTask(false))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Accepting consent must store the init_auth flag as true.
        splash.shown<AuthDialogFragment>().click(R.id.btn_positive)
        assertTrue(kv.decodeBool("init_auth", false))

        // The move on to the main screen comes later. Peeking polls for it without consuming the
        // intent, which the next line takes.
        waitFor("splash never moved on") { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The list fills asynchronously, and the single task saved above gives a count of 1.
        waitFor("stored task not listed") { main.binding.rvTasks.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, main.binding.groupTasks.visibility)
        // the ad stand-in has no banner either: its container is hidden
        waitFor("banner container still shown") { main.binding.adContainer.visibility == View.GONE }
    }

    @Test
    fun permissionBannerWalksThroughEachDialog() {
        val main = launchMain()
        // No overlay or accessibility permission is set up, so the banner starts visible.
        assertEquals(View.VISIBLE, main.binding.layoutNoPermission.visibility)

        // The first tap shows the first-time overlay dialog, and its button starts the system
        // overlay settings.
        main.binding.layoutNoPermission.performClick()
        idle()
        main.shown<FirstOverlayDialogFragment>().click(R.id.btn_overlay)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().action)

        // With overlays allowed, the next tap moves on to the first-time accessibility dialog and
        // stores first_overlay as false.
        ShadowSettings.setCanDrawOverlays(true)
        main.binding.btnOpenPermission.performClick()
        idle()
        assertFalse(kv.decodeBool("first_overlay", true))
        main.shown<FirstAccessibilityDialogFragment>().click(R.id.btn_accessibility)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().action)

        // Once the first-time dialogs have been seen, the combined dialog offers both screens
        // and the help page.
        kv.encode("first_accessibility", false)
        main.binding.btnOpenPermission.performClick()
        idle()
        // All three buttons are clicked on this one instance, so none of them may remove the
        // dialog's view. Each click records exactly one start.
        val dialog = main.shown<PermissionDialogFragment>()
        dialog.click(R.id.btn_overlay)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().action)
        dialog.click(R.id.btn_accessibility)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().action)
        dialog.click(R.id.btn_guide_overlay)
        val help = nextStarted()
        assertEquals(NoviceGuidanceActivity::class.java.name, help.component?.className)
        // The help button opens the guide at question 3.
        assertEquals(3, help.getIntExtra("click_qa_question", 0))

        // The root dialog (shown before Android 7.0 without root) leads to its guide question.
        FirstRootDialogFragment().show(main.supportFragmentManager, "5")
        idle()
        main.shown<FirstRootDialogFragment>().click(R.id.btn_root)
        // The root dialog's button opens the guide at question 8.
        assertEquals(8, nextStarted().getIntExtra("click_qa_question", 0))
    }

    @Test
    fun bannerSaysTheServiceWasTurnedOffWhenNoUpdateCameSince() {
        // accessibility was seen on after the latest update, and is off now
        kv.encode("app_update_time", GuideManager.getLastUpdateTime(app))
        // The current last-update time is stored as the time accessibility was seen on, so no
        // update came since then.
        val text = launchMain().binding.textPermissionDes.text.toString()
        // The check matches English words, so it relies on the default English strings.
        assertTrue(text, text.contains("turned off") && !text.contains("updated"))
    }

    @Test
    fun unsavedDraftsAreAdoptedIntoANewTask() {
        val main = launchMain()
        // Counted before the draft exists, so the new task is told apart from any that are already
        // stored.
        val before = ClickerRepository.countTasks()
        // A Motion with no task, put straight into the store, is the unassigned draft the task
        // button looks for.
        ClickerRepository.boxStore.boxFor(Motion::class.java).put(Motion())

        // The task button finds the draft and asks, with the save-cache title, whether to keep it.
        main.binding.btnTask.performClick()
        idle()
        val prompt = main.shown<DefaultDialogFragment>()
        assertEquals(main.getString(R.string.title_dialog_save_cache), prompt.title)
        prompt.click(R.id.btn_positive)

        // Accepting moves the draft into a new task, so no unassigned motions remain and the count
        // rises by one.
        assertTrue(ClickerRepository.isUnassignedMotionsEmpty())
        assertEquals(before + 1, ClickerRepository.countTasks())
    }

    @Test
    fun drawerSharesRatesAndAsksBeforeExit() {
        val main = launchMain()
        val menu = main.binding.drawerMenu

        // Share goes through a chooser, so the wrapped ACTION_SEND intent is read from
        // EXTRA_INTENT.
        menu.shareButton.performClick()
        idle()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // The group button sends contact_information as an ACTION_SEND text without a chooser.
        menu.groupButton.performClick()
        idle()
        val text = nextStarted()
        assertEquals(Intent.ACTION_SEND, text.action)
        assertEquals(main.getString(R.string.contact_information), text.getStringExtra(Intent.EXTRA_TEXT))

        // Rating opens this package's store page by a market: URI.
        menu.rateButton.performClick()
        idle()
        assertEquals("market://details?id=com.sollerex.clicker", nextStarted().data.toString())

        menu.exitButton.performClick()
        idle()
        val exit = main.shown<DefaultDialogFragment>()
        assertEquals(main.getString(R.string.exit_confirm), exit.message)
        // The negative button dismisses the prompt and leaves the activity running.
        exit.click(R.id.btn_negative)
        assertFalse(exit.isAdded)
        assertFalse(main.isFinishing)
    }

    @Test
    fun secondDayAsksForBatteryExemptionThenForRating() {
        // A first run stored two days back triggers the battery prompt at launch.
        kv.encode("first_run_time", System.currentTimeMillis() - Duration.ofDays(2).toMillis())
        val main = launchMain()
        main.shown<BatteryDialogFragment>().click(R.id.btn_allow)
        val battery = nextStarted()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        // The request names the app with a package: URI, the form this settings action takes.
        assertEquals("package:" + app.packageName, battery.dataString)

        // Exempted, the next start offers the rating once.
        shadowOf(app.getSystemService(PowerManager::class.java))
            .setIgnoringBatteryOptimizations(app.packageName, true)
        // Once the exemption is granted, the next launch shows the rating prompt instead, and
        // first_rate is stored as false so it is offered once.
        val again = launchMain()
        val rate = again.shown<DefaultDialogFragment>()
        assertEquals(again.getString(R.string.title_rate), rate.title)
        assertFalse(kv.decodeBool("first_rate", true))
        rate.click(R.id.btn_positive)
        assertNotNull(nextStarted().data?.toString()?.takeIf { it.startsWith("market://") })
    }

    /**
     * A fixed tall screen size gives both rows room to be laid out, so a view holder exists for
     * each position.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun deletingAnOpenedRowLeavesTheNextOneClosedAndToggling() {
        // Two tasks, so one row remains after the deletion.
        repeat(2) { ClickerRepository.saveTask(ClickerRepository.createTask(false)) }
        val main = launchMain()
        val rows = main.binding.rvTasks
        // childCount counts laid-out rows, so this waits for both the async load and the first
        // layout.
        waitFor("tasks not listed") { rows.childCount == 2 }
        // Binding of the view holder now at position i. After the deletion, position 0 is the
        // former second row.
        fun row(i: Int) = (rows.findViewHolderForAdapterPosition(i) as TaskAdapter.TaskViewHolder).binding
        // Tapping a row opens its extra actions, where delete is chosen.
        row(0).root.performClick()
        idle()
        row(0).btnExtraDel.performClick()
        idle()
        main.shown<DefaultDialogFragment>().click(R.id.btn_positive)
        // Waits until both the store and the list are down to one.
        waitFor("task not deleted") { ClickerRepository.countTasks() == 1 && rows.childCount == 1 }

        // The row that moved up must not inherit the deleted row's opened state, and one tap must
        // still open it.
        assertEquals(View.GONE, row(0).groupExtra.visibility)
        row(0).root.performClick()
        idle()
        assertEquals(View.VISIBLE, row(0).groupExtra.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun rowsFollowTheStoreAfterTimerAndShortcutChanges() {
        // Exact alarms are allowed in the shadowed AlarmManager before any timer is saved.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        repeat(3) { ClickerRepository.saveTask(ClickerRepository.createTask(false)) }
        val main = launchMain()
        val rows = main.binding.rvTasks
        waitFor("tasks not listed") { rows.childCount == 3 }
        fun row(i: Int) = (rows.findViewHolderForAdapterPosition(i) as TaskAdapter.TaskViewHolder).binding
        // Re-reads from the store the task behind row i, by the adapter's id, so changes made
        // outside the list are seen.
        fun taskOf(i: Int) = ClickerRepository.findTask((rows.adapter as TaskAdapter).tasks!![i].id)!!
        // a new task's row shows its own time, not the epoch
        assertFalse(row(0).itemTimeCreate.text.toString(), row(0).itemTimeCreate.text.contains("1970"))

        row(0).root.performClick()
        idle()
        row(0).btnExtraTimer.performClick()
        idle()
        val timers = main.shown<TimerDialogFragment>()
        // New opens the time picker. Confirming the picker and then the timer dialog saves a timer
        // for row 0's task.
        timers.click(R.id.btn_new)
        main.shown<TimePickerDialogFragment>().click(R.id.btn_positive)
        timers.click(R.id.btn_positive)
        waitFor("timer icon not shown") { row(0).viewTimer.visibility == View.VISIBLE }

        // a timer stored elsewhere, as the task editor stores it, reaches its row too
        taskOf(1).let { it.timers.add(ClickerRepository.saveTimer(Timer(8, 0))); ClickerRepository.saveTask(it) }
        // A timer stored straight through the repository, with no UI action, must still show on
        // its row.
        waitFor("stored timer not shown") { row(1).viewTimer.visibility == View.VISIBLE }

        // Captured before the shortcut clicks, so its id can be used in the store queries.
        val task = taskOf(0)
        row(0).btnExtraShortcut.performClick()
        // The shortcut action adds a shortcut for the task, and the row's checkbox ticks once that
        // is done.
        waitFor("shortcut box not ticked") { row(0).btnShortcut.isChecked }
        row(0).btnShortcut.performClick()
        // Unticking removes the task's stored shortcut.
        waitFor("shortcut kept") { ClickerRepository.findShortcutByTask(task.id) == null }
        idle()
        // Ticking again must leave exactly one shortcut for this task in the store, not a
        // duplicate.
        row(0).btnShortcut.performClick()
        idle()
        assertEquals(1, ClickerRepository.shortcutBox.query().equal(Shortcut_.taskId, task.id).build().count())
        assertTrue(row(0).btnShortcut.isChecked)
    }
}
