/*
 * Runs ClickerRepository's jobs against the ObjectBox store opened for each test, checking the
 * rows it leaves behind. Tasks are built from motions, and a motion with task id 0 is an
 * unassigned draft that can be adopted into a new task or thrown away. Further tests cover copying
 * with fresh ids, shortcut letters, index renumbering, importing scaled shared tasks, raw points
 * in landscape, and settings kept in MMKV. Each test makes its own rows, so the tests do not
 * depend on one another's order.
 */
package com.sollerex.clicker

import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.MotionJson
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.TaskJson
import com.sollerex.clicker.model.Timer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The repository's jobs, on the store that App.onCreate opens. */
@RunWith(ClickerTestRunner::class)
class ClickerRepositoryTest {

    /**
     * Saves an empty task first so that its id exists, then inserts one motion per type under that
     * id, in the order given; createTask(false) yields a task of type 2, as the first test
     * expects.
     */
    private fun newTaskWithMotions(vararg types: Int) = ClickerRepository.saveTask(ClickerRepository.createTask(false)).also { task ->
        types.forEach { ClickerRepository.insertMotion(ClickerRepository.createMotion(it, task.id)) }
    }

    @Test
    fun createsAndSavesTaskWithMotionsAndPoints() {
        // Single click, slide and multi: three motions whose indexes follow insertion order.
        val task = newTaskWithMotions(Motion.TYPE_SINGLE_CLICK, Motion.TYPE_SLIDE, Motion.TYPE_MULTI)
        assertEquals(2, task.type)
        val motions = ClickerRepository.findMotionsOfTask(task.id)
        assertEquals(listOf(0, 1, 2), motions.map { it.index })
        // A single click has only its start point, while slide and multi each carry one extra
        // point.
        assertEquals(listOf(0, 1, 1), motions.map { it.points.size })
        // A start point with id 0 would mean it was never stored.
        assertTrue(motions.all { it.start.target.id != 0L })
        assertEquals(2, motions[2].count)
        // findTask reads the task again from the store, so its relation lists all three motions.
        assertEquals(3, ClickerRepository.findTask(task.id)!!.motions.size)
    }

    @Test
    fun adoptsAndDiscardsUnassignedDrafts() {
        // Task id 0 makes each motion a draft; the two drafts are numbered 0 and 1.
        repeat(2) { ClickerRepository.insertMotion(ClickerRepository.createMotion(Motion.TYPE_AREA, 0L)) }
        assertEquals(listOf(0, 1), ClickerRepository.getUnassignedMotions().map { it.index })
        // Passing true gives a type-1 task, which takes over both drafts and leaves none
        // unassigned.
        val task = ClickerRepository.adoptUnassignedMotions(true)
        assertEquals(1, task.type)
        assertEquals(2, ClickerRepository.countMotionsOfTask(task.id))
        assertTrue(ClickerRepository.isUnassignedMotionsEmpty())

        ClickerRepository.insertMotion(ClickerRepository.createMotion(Motion.TYPE_SLIDE, 0L))
        // A slide draft owns two points (start and one extra), so deleting it lowers the point
        // count by exactly 2.
        val pointsBefore = ClickerRepository.pointBox.count()
        ClickerRepository.deleteUnassignedMotions()
        assertTrue(ClickerRepository.isUnassignedMotionsEmpty())
        assertEquals(pointsBefore - 2, ClickerRepository.pointBox.count())
    }

    @Test
    fun copiesTaskWithOwnMotionsPointsAndTimers() {
        val task = newTaskWithMotions(Motion.TYPE_SLIDE)
        // The timer is saved first to get an id, and the task is saved again so that the link to
        // it is stored.
        task.timers.add(ClickerRepository.saveTimer(Timer(8, 30)))
        ClickerRepository.saveTask(task)

        // A copy expects new ids for the task, its motion and its start point, but the same
        // coordinates and a timer with the same hour; the original keeps its single timer.
        val copy = ClickerRepository.copyTask(task)
        assertNotEquals(task.id, copy.id)
        val original = ClickerRepository.findMotionsOfTask(task.id).single()
        val copied = ClickerRepository.findMotionsOfTask(copy.id).single()
        assertNotEquals(original.id, copied.id)
        assertNotEquals(original.start.targetId, copied.start.targetId)
        assertEquals(original.points.single().x, copied.points.single().x, 0f)
        assertEquals(listOf(8), ClickerRepository.findTask(copy.id)!!.timers.map { it.hour })
        assertEquals(1, ClickerRepository.findTask(task.id)!!.timers.size)
    }

    @Test
    fun deepCopyKeepsTheMotionsDelays() {
        val copy = Motion().apply { delayMin = 7; delayMax = 30 }.deepCopy()
        assertEquals(7 to 30, copy.delayMin to copy.delayMax)
    }

    @Test
    fun attachesShortcutsAndReleasesThemWhenTheTaskIsDeleted() {
        val first = newTaskWithMotions(Motion.TYPE_SINGLE_CLICK)
        val second = newTaskWithMotions(Motion.TYPE_DOUBLE_CLICK)
        // Letters are given in order, and each attach takes the first free one.
        assertEquals("A", ClickerRepository.attachShortcut(first).index)
        assertEquals("B", ClickerRepository.attachShortcut(second).index)
        assertEquals(2, ClickerRepository.countShortcuts())

        // Deleting the task removes its motions and frees its shortcut, so "A" is free for the
        // next task.
        ClickerRepository.deleteTask(ClickerRepository.findTask(first.id)!!)
        assertNull(ClickerRepository.findTask(first.id))
        assertEquals(0, ClickerRepository.countMotionsOfTask(first.id))
        assertEquals(1, ClickerRepository.countShortcuts())
        // the released shortcut is taken again by the next task
        assertEquals("A", ClickerRepository.attachShortcut(newTaskWithMotions()).index)
    }

    @Test
    fun deletingAMotionRenumbersTheRest() {
        val task = newTaskWithMotions(Motion.TYPE_SINGLE_CLICK, Motion.TYPE_LONG_PRESS, Motion.TYPE_KEY_BACK)
        // Removing index 0 shifts the others down: LONG_PRESS goes from 1 to 0 and KEY_BACK from 2
        // to 1.
        ClickerRepository.deleteMotion(ClickerRepository.findMotionsOfTask(task.id)[0])
        assertEquals(listOf(Motion.TYPE_LONG_PRESS to 0, Motion.TYPE_KEY_BACK to 1),
            ClickerRepository.findMotionsOfTask(task.id).map { it.type to it.index })
    }

    @Test
    fun importsSharedTaskScaledWithItsTimers() {
        val shared = TaskJson("shared", 3).apply {
            timers = listOf(Timer(7, 15).apply { id = 99 })
            motions = listOf(MotionJson(type = Motion.TYPE_SLIDE).apply {
                start = Point(100f, 200f, false)
                points = listOf(Point(300f, 400f, false))
            })
        }
        // The x scale is 2 and the y scale is 0.5, so start (100, 200) becomes (200, 100) and
        // point (300, 400) becomes (600, 200).
        val task = ClickerRepository.importTask(shared, 2f, 0.5f)
        val motion = ClickerRepository.findMotionsOfTask(task.id).single()
        assertEquals(Point(200f, 100f, false), motion.start.target)
        assertEquals(Point(600f, 200f, false), motion.points.single())
        val timer = ClickerRepository.findTask(task.id)!!.timers.single()
        // The imported timer must lead back to the imported task.
        assertEquals(task.id, ClickerRepository.findTaskByTimer(timer.id)!!.id)
    }

    @Test
    fun pointsPlacedInPortraitKeepTheirPlaceInLandscape() {
        // The portrait screen is 540 by 1170, and the point sits at the right edge, halfway down.
        ClickConfig.screenWidth = 540
        ClickConfig.screenHeight = 1170
        val motion = ClickerRepository.createMotion(Motion.TYPE_SINGLE_CLICK, 0L).apply {
            start.setTarget(Point(540f, 585f, false))
        }
        // Landscape is on only for this call and is reset at once, so the rest of the test sees
        // portrait again.
        ClickConfig.landscape = true
        ClickerRepository.calculateRawPoints(listOf(motion))
        ClickConfig.landscape = false
        // Fractions of width and height are kept: x at 540/540 of the width becomes 1170, and y at
        // 585/1170 becomes half of 540, which is 270.
        assertEquals(1170f, motion.start.target.rawX, 0.01f)
        assertEquals(270f, motion.start.target.rawY, 0.01f)
    }

    @Test
    fun settingsSurviveARestart() {
        // Written straight to the default MMKV; after MMKV is initialized again, loadParams must
        // read it back into ClickConfig.loop.
        MMKV.defaultMMKV().encode("param_loop", 7)
        MMKV.initialize(App.app)
        App.app.loadParams()
        assertEquals(7, ClickConfig.loop)
    }
}
