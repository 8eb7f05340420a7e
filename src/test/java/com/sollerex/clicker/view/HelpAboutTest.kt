/*
 * Robolectric tests for the help and about screens. The main screen's help button starts the
 * guidance screen. Given a question number in its intent, that screen lists the FAQ with only that
 * answer expanded. The about screen shows version and channel text and opens each bundled HTML
 * document in a WebView screen. Its disclaimer screen closes on its back button. Each follow-on
 * activity is built from the intent the previous screen started, which is read back from the
 * application shadow.
 */
package com.sollerex.clicker.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(ClickerTestRunner::class)
class HelpAboutTest {

    /**
     * Advances the paused main looper by 300 ms of virtual time, so posted work and short
     * animations have run before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Pops the oldest activity intent the shadowed application recorded, so each call consumes one
     * start and returns null once none is left.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun helpOpensTheFaqAtTheAskedQuestion() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnHelp.performClick()
        assertEquals(NoviceGuidanceActivity::class.java.name, nextStarted().component?.className)

        // The intent is built by hand so the FAQ opens at a chosen question. Question 3 shows up
        // at adapter position 2, so the extra counts from 1.
        val intent = Intent(main, NoviceGuidanceActivity::class.java).putExtra("click_qa_question", 3)
        val help = Robolectric.buildActivity(NoviceGuidanceActivity::class.java, intent).setup().get()
        idle()
        val list = help.faqFragment.requireView().findViewById<RecyclerView>(R.id.list_qa)!!
        assertEquals(11, list.adapter!!.itemCount)
        fun answer(position: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.text_answer)!!
        assertEquals(View.VISIBLE, answer(2).visibility)
        assertEquals(help.getString(R.string.answer_3), answer(2).text.toString())
        // an opened answer stands below its own question
        val question = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.text_question)!!
        assertTrue(answer(2).top >= question.bottom)
        // Only the asked question is expanded, and its neighbour at position 3 stays collapsed.
        assertEquals(View.GONE, answer(3).visibility)
    }

    @Test
    fun aboutOpensAgreementPrivacyAndDisclaimer() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Version 3.1.9", about.findViewById<TextView>(R.id.text_version)!!.text.toString())
        assertEquals("Channel: official", about.findViewById<TextView>(R.id.text_channel)!!.text.toString())
        for ((button, doc) in listOf(
            R.id.btn_user_agreement to "user_agreement.html",
            R.id.btn_privacy_policy to "privacy_policy.html"
        )) {
            about.findViewById<View>(button)!!.performClick()
            // Each click must record exactly one start, consumed here, so the next loop turn reads
            // its own intent.
            val activity = Robolectric.buildActivity(DocActivity::class.java, nextStarted()).setup().get()
            val web = activity.findViewById<WebView>(R.id.web_doc)!!
            // The document loads from the app's assets folder, and the following assert checks
            // that the asset exists and is not empty.
            assertEquals("file:///android_asset/$doc", shadowOf(web).lastLoadedUrl)
            assertTrue(activity.assets.open(doc).use { it.readBytes() }.isNotEmpty())
        }

        about.findViewById<View>(R.id.btn_disclaimer)!!.performClick()
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java, nextStarted()).setup().get()
        disclaimer.findViewById<View>(R.id.btn_back)!!.performClick()
        // isFinishing turns true as soon as finish() is called, so back only has to finish the
        // disclaimer screen.
        assertTrue(disclaimer.isFinishing)
    }
}
