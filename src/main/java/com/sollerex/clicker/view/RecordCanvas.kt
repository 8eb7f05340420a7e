/*
 * Draws a task's recorded motions as marker views inside an overlay window. setTask or loadTask
 * clears the children, then adds a dot for each tap point or an arrow for each slide. show
 * attaches the canvas to the WindowManager or makes it visible again, and hide only makes it gone.
 * Marker sizes are read from resources once into companion fields that every canvas shares. Each
 * marker is placed with top and left margins taken from the point coordinates.
 */
package com.sollerex.clicker.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Task
import io.objectbox.kotlin.boxFor

class RecordCanvas @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Overlay window parameters, built on first use by show.
     */
    val lp by lazy(LayoutParamsFactory)

    companion object {
        private var pointRadius = 0
        private var pointSize = 0
        private var arrowRadius = 0
        private var arrowSize = 0
    }

    private fun addArrow(start: Point, end: Point) {
        val arrow = FloatArrow.create(context, start, end)
        // The arrow box is the bounding box of the two ends, grown by arrowSize and shifted by
        // half of it. For example, from (100,200) to (40,260) with arrowSize 20, minX is 40, the
        // box is 80×80, and the margins are (30,190).
        val (minX, maxX) = if (end.x < start.x) {
            end.x.toInt() to start.x.toInt()
        } else {
            start.x.toInt() to end.x.toInt()
        }
        val (minY, maxY) = if (end.y < start.y) {
            end.y.toInt() to start.y.toInt()
        } else {
            start.y.toInt() to end.y.toInt()
        }
        val width = maxX - minX
        val height = maxY - minY
        // Zero means the size is not loaded yet. It is read on the first arrow and kept for all
        // canvases.
        if (arrowSize == 0) {
            arrowSize = context.resources.getDimension(R.dimen.arrow_height).toInt()
            arrowRadius = arrowSize / 2
        }
        val lp = LayoutParams(width + arrowSize, height + arrowSize)
        lp.gravity = Gravity.TOP or Gravity.START
        lp.leftMargin = minX - arrowRadius
        lp.topMargin = minY - arrowRadius
        addView(arrow, lp)
    }

    fun addMotion(motion: Motion) {
        Log.w("RecordCanvas", "addMotion: $motion")
        // Type 4 marks the start and every following point, type 5 draws an arrow to the first point
        when (motion.type) {
            Motion.TYPE_MULTI -> {
                addPoint(motion.start.target)
                for (point in motion.points) {
                    addPoint(point)
                }
            }
            Motion.TYPE_SLIDE -> {
                val start = motion.start.target
                // A slide uses only its first point as the arrow's end, and first() throws if the
                // list is empty.
                val end = motion.points.first()
                addArrow(start, end)
            }
            else -> {
                addPoint(motion.start.target)
            }
        }
    }

    private fun addPoint(point: Point) {
        if (pointSize == 0) {
            pointSize = context.resources.getDimension(R.dimen.arrow_circle_size).toInt()
            pointRadius = pointSize / 2
        }
        val view = RecordPoint(context)
        val lp = LayoutParams(pointSize, pointSize)
        lp.gravity = Gravity.TOP or Gravity.START
        // Subtracting half the size centres the dot on the point.
        lp.leftMargin = point.x.toInt() - pointRadius
        lp.topMargin = point.y.toInt() - pointRadius
        addView(view, lp)
    }

    fun hide() {
        visibility = View.GONE
    }

    fun removeFromWindow() {
        // Removal happens only while attached, so a second call does nothing. WindowManager errors
        // are printed and dropped.
        if (isAttachedToWindow) {
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.removeView(this)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun loadTask(taskId: Long, playPath: Boolean) = try {
        // Id 0 means an unsaved task: a new Task gets type 1 when playPath is set and type 2
        // otherwise. setTask draws nothing for type 2. Any throwable from loading or drawing is
        // swallowed.
        if (taskId == 0L) {
            val task = Task().also { it.type = if (playPath) 1 else 2 }
            setTask(task)
        } else {
            val taskBox = ClickerRepository.boxStore.boxFor<Task>()
            val task = taskBox[taskId]
            setTask(task)
        }
    } catch (ignore: Throwable) {
    }

    fun show() {
        // This case undoes hide, which keeps the view attached. Only a detached canvas is added to
        // the window.
        if (isAttachedToWindow) {
            visibility = View.VISIBLE
            return
        }
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.addView(this, lp)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun setShown(shown: Boolean) {
        if (shown) {
            show()
        } else {
            hide()
        }
    }

    fun setTask(task: Task) {
        Log.w("RecordCanvas", "setTask: $task")
        removeAllViews()
        // Tasks of type 2 draw nothing
        if (task.type == 2) return
        // A task with id 0 draws the repository's unassigned motions, and a saved task draws its
        // own motions.
        val motions = if (task.id == 0L) ClickerRepository.getUnassignedMotions() else task.motions
        for (motion in motions) {
            addMotion(motion)
        }
    }
}
