package com.sollerex.clicker.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.StandInServer
import com.sollerex.clicker.StandInServer.waitUntil
import com.sollerex.clicker.databinding.ActivityFeedbackBinding
import com.sollerex.clicker.view.DefaultDialogFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

@RunWith(ClickerTestRunner::class)
class FeedbackActivityTest {
    private val stored get() = StandInServer.folder("feedback")

    @Before
    fun clearFeedback() {
        // The server's folders last for the whole JVM, so earlier tests' files are deleted here.
        stored.listFiles()!!.forEach { it.delete() }
    }

    private fun open(): Pair<FeedbackActivity, ActivityFeedbackBinding> {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        return activity to activity.binding
    }

    @Test
    fun feedbackWithImageIsStoredByTheServer() {
        val (activity, binding) = open()
        // Random bytes are enough: the server's copy is compared byte for byte.
        val image = File(activity.cacheDir, "shot.png").apply { writeBytes(Random.nextBytes(3000)) }
        // the add tile opens the picker; the picked image is uploaded at once
        binding.rvImg.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_item)!!.performClick()
        // Tapping the add tile starts a picker for a result; answering it with the file's URI
        // starts the upload.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // uploadedLinks fills once the upload has finished.
        waitUntil { activity.uploadedLinks.isNotEmpty() }

        binding.textContent.setText("The timer stops")
        binding.textContact.setText("me@example.org")
        binding.btnSubmit.performClick()
        // Success is shown as a DefaultDialogFragment carrying the feedback_submit_ok message.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>()
                .any { it.message == activity.getString(R.string.feedback_submit_ok) }
        }

        val feedback = JsonParser.parseString(stored.listFiles()!!.single().readText()).asJsonObject
        assertEquals("The timer stops", feedback["content"].asString)
        assertEquals("me@example.org", feedback["contact"].asString)
        val link = feedback["images"].asJsonArray.single().asString
        // The link's last path segment names the stored file in the server's "images" folder.
        assertArrayEquals(image.readBytes(), File(StandInServer.folder("images"), link.substringAfterLast('/')).readBytes())
    }

    @Test
    fun refusedFeedbackIsNotReportedAsSent() {
        val (activity, binding) = open()
        binding.textContent.setText("The timer stops")
        binding.textContact.setText("me@example.org")
        // with no folder to keep it in, the server answers with an error
        stored.delete()
        try {
            binding.btnSubmit.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.toast_feedback_failed) }
        } finally {
            // The folder is recreated even if the wait fails, so later tests can still store
            // feedback.
            stored.mkdir()
        }
        // A refused submit shows only a toast and no dialog.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DefaultDialogFragment })
    }

    @Test
    fun backButtonAsksBeforeDiscardingTypedFeedback() {
        val (activity, binding) = open()
        binding.textContent.setText("The timer stops")
        binding.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With text typed, back does not finish the activity; a dialog asks first.
        assertFalse(activity.isFinishing)
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().single()
        assertEquals(activity.getString(R.string.tips_feedback_not_save), ask.message)
    }

    @Test
    fun emptyContentOrContactIsRefused() {
        val (activity, binding) = open()
        // Content is checked before contact, so each empty field gives its own toast.
        binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.toast_empty_feedback), ShadowToast.getTextOfLatestToast())
        binding.textContent.setText("The timer stops")
        binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.toast_empty_contact), ShadowToast.getTextOfLatestToast())
        // Neither refusal starts a submit job or leaves a file on the server.
        assertEquals(null, activity.submitJob)
        assertEquals(0, stored.listFiles()!!.size)
    }
}
