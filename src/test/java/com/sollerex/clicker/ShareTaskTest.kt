package com.sollerex.clicker

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.StandInServer.waitUntil
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.view.MainActivity
import io.objectbox.kotlin.boxFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ClickerTestRunner::class)
class ShareTaskTest {

    @Test
    fun sharedTaskIsImportedBackFromItsLink() {
        val task = ClickerRepository.saveTask(Task("Daily sign-in", 3))
        ClickerRepository.insertMotion(Motion(Motion.TYPE_SLIDE).apply {
            this.task.setTarget(task)
            start.setTarget(ClickerRepository.createPoint(100f, 200f))
            points.add(ClickerRepository.createPoint(300f, 400f))
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tasks = activity.findViewById<RecyclerView>(R.id.rv_tasks)!!
        // Rows appear only after the main looper runs, which waitUntil keeps doing.
        waitUntil { tasks.findViewHolderForAdapterPosition(0) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_extra_share)!!.performClick()

        var share: Intent? = null
        // The chooser can be started after network work, so started activities are polled until
        // one is a chooser.
        waitUntil {
            share = shadowOf(activity).nextStartedActivity
            share?.action == Intent.ACTION_CHOOSER
        }
        // The link sits in the chooser's wrapped intent, as EXTRA_TEXT.
        val link = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        waitUntil { ClickerRepository.countTasks() == 2 }

        // The import is the only task whose id differs from the original's.
        val imported = ClickerRepository.boxStore.boxFor<Task>().all.single { it.id != task.id }
        assertEquals("Daily sign-in", imported.name)
        val motion = imported.motions.single()
        assertEquals(Motion.TYPE_SLIDE, motion.type)
        assertEquals(listOf(100f, 200f), motion.start.target.let { listOf(it.x, it.y) })
        assertEquals(listOf(300f, 400f), motion.points.single().let { listOf(it.x, it.y) })
    }
}
