/*
 * Tests the guidance screen's two pages. Opening a tutorial from its list shows it in the player,
 * and the first back press closes only the player. A recreated activity still holds one fragment
 * per page.
 */
package com.sollerex.clicker.view

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(ClickerTestRunner::class)
class NoviceGuidanceActivityTest {

    @Test
    fun tutorialOpensInPlayerAndBackClosesIt() {
        val activity = Robolectric.buildActivity(NoviceGuidanceActivity::class.java).setup().get()
        val player = activity.binding.viewPlayer
        assertEquals(View.GONE, player.visibility)

        // Checking the radio button switches to the tutorial page, and the idle lets its list lay
        // out.
        activity.binding.groupPage.check(R.id.btn_tutorial)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = activity.tutorialFragment.requireView().findViewById<RecyclerView>(R.id.list_tutorial)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_cover)!!.performClick()

        assertEquals(View.VISIBLE, player.visibility)
        val shown = ArrayList<View>()
        // findViewsWithText collects the player's views whose text contains the first tutorial's
        // title, showing that item 0 was opened.
        player.findViewsWithText(shown, activity.getString(R.string.tutorial_title_1), View.FIND_VIEWS_WITH_TEXT)
        assertTrue("tutorial title not shown", shown.isNotEmpty())

        // The first back press only closes the player.
        activity.onBackPressed()
        assertEquals(View.GONE, player.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun recreatedScreenHoldsOneCopyOfEachPage() {
        val controller = Robolectric.buildActivity(NoviceGuidanceActivity::class.java).setup()
        // recreate() destroys and rebuilds the activity, restoring its fragments from saved state.
        controller.recreate()
        // Page fragments are those in R.id.container. Restored pages plus newly added copies would
        // give more than two.
        val pages = controller.get().supportFragmentManager.fragments.filter { it.id == R.id.container }
        assertEquals(2, pages.size)
        // Only one page is visible at a time.
        assertEquals(1, pages.count { it.isVisible })
    }
}
