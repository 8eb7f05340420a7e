/*
 * Robolectric tests that show each task dialog over a set-up AboutActivity, type into its text
 * fields and press its positive button. The first test checks what the dialog stores in the
 * repository. The second checks what it hands to its callback.
 */
package com.sollerex.clicker.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The task dialogs, shown over a screen of the app. */
@RunWith(ClickerTestRunner::class)
class TaskDialogsTest {

    /**
     * Idling the main looper runs the pending show transaction, so the dialog's view exists before
     * type and click call requireView().
     */
    private fun <T : DialogFragment> T.shown(): T = also {
        show(Robolectric.buildActivity(AboutActivity::class.java).setup().get().supportFragmentManager, "d")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! makes an id missing from the dialog's layout fail the test at once with a
     * NullPointerException.
     */
    private fun DialogFragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id)!!.setText(text)

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()

    @Test
    fun newTaskDialogStoresTheTypedNameAndCount() {
        val dialog = NewTaskDialogFragment().shown()
        dialog.type(R.id.text_input, "Morning")
        dialog.type(R.id.text_input_hint, "4")
        dialog.click(R.id.btn_positive)
        // single() fails when the box holds no task or more than one, so the click must have
        // stored exactly one.
        val task = ClickerRepository.taskBox.all.single()
        assertEquals("Morning" to 4, task.name to task.timesExecute)
    }

    @Test
    fun timeSpanDialogHandsOnTheEditedSpan() {
        var span: String? = null
        val dialog = TimeSpanEditDialogFragment().apply {
            timeSpan = "100"
            // The callback reads timeSpan back from the dialog it is given, so the test sees the
            // edited value: 100 replaced by 250.
            callback = { d, _ -> span = d.timeSpan }
        }.shown()
        dialog.type(R.id.text_input, "250")
        dialog.click(R.id.btn_positive)
        assertEquals("250", span)
    }
}
