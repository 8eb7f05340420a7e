/*
 * A smoke test that creates each listed activity, shows each dialog fragment and plain dialog, and
 * inflates the float views and layouts used outside activities. Any layout that cannot inflate or
 * bind throws and fails the test.
 */
package com.sollerex.clicker.view

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.FloatArrowBinding
import com.sollerex.clicker.databinding.FloatWindowBinding
import com.sollerex.clicker.databinding.WindowRecordBinding
import com.sollerex.clicker.feedback.FeedbackActivity
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Timer
import dialog.ConfirmDialog
import dialog.ShortcutTypeDialog
import dialog.MotionEditDialog
import dialog.MotionMenuDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Each screen's layout inflates and binds with the app's resources, opened as the app opens it. */
@RunWith(ClickerTestRunner::class)
class LayoutsTest {

    @Test
    fun screensDialogsAndFloatViewsInflate() {
        // setup() runs create, start and resume, so each layout is inflated and bound before the
        // content check.
        val screens = listOf(MainActivity::class.java, AboutActivity::class.java, DocActivity::class.java,
            DisclaimerActivity::class.java, SettingsActivity::class.java, ParametersActivity::class.java,
            NoviceGuidanceActivity::class.java, FeedbackActivity::class.java)
            .map { Robolectric.buildActivity(it).setup().get() as Activity }
        screens.forEach { assertNotNull(it.findViewById(android.R.id.content)) }
        // The list keeps its order, so index 0 is MainActivity, whose fragment manager hosts the
        // dialog fragments below.
        val main = screens[0] as MainActivity
        assertEquals(R.id.view_drawer, main.binding.drawerView.id)

        val fm = main.supportFragmentManager
        // The time picker is the only one handed state, a fresh Timer, before it is shown.
        listOf<DialogFragment>(AuthDialogFragment(), BatteryDialogFragment(), FirstRootDialogFragment(),
            FirstOverlayDialogFragment(), FirstAccessibilityDialogFragment(), DefaultDialogFragment(),
            PermissionDialogFragment(), NewTaskDialogFragment(), TimeSpanEditDialogFragment(),
            TimerDialogFragment(), TimePickerDialogFragment().apply { timer = Timer() })
            .forEach {
                // The tag and the assert message use the class name, so a failure names the dialog
                // that built no view.
                it.show(fm, it.javaClass.simpleName)
                // show() only queues a transaction, and executing it now creates the view so the
                // next assert can see it.
                fm.executePendingTransactions()
                assertNotNull(it.javaClass.simpleName, it.view)
            }

        // plain dialogs, the motion editor once per motion type layout
        (listOf<Dialog>(ConfirmDialog(main), ShortcutTypeDialog(main), MotionMenuDialog(main)) +
            (0..5).map { MotionEditDialog(main, Motion(type = it)) })
            .forEach { it.show(); assertTrue(it.isShowing) }

        // float views of the service side
        val inflater = LayoutInflater.from(main)
        // Constructing these is the check: any exception thrown while they build themselves fails
        // the test.
        FloatArea(main); FirstGuideView(main); FloatPoint(main, Point())
        // The root of float_task must be the FloatTask view class itself.
        assertTrue(inflater.inflate(R.layout.float_task, null) is FloatTask)
        // A generated binding's bind() throws if a view it expects is missing from the inflated
        // layout.
        FloatWindowBinding.bind(inflater.inflate(R.layout.float_window, null))
        WindowRecordBinding.bind(inflater.inflate(R.layout.window_record, null))
        FloatArrowBinding.bind(inflater.inflate(R.layout.float_arrow, null))
        // This layout has no binding, so only its inflation is checked.
        inflater.inflate(R.layout.popup_guide_record, null)
    }
}
