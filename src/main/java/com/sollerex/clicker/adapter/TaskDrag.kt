/*
 * Lets the user reorder tasks in the grid by dragging, then saves the new order. onMove swaps
 * neighbouring entries in the adapter's task list as the drag passes over them and widens a window
 * of touched positions. clearView runs when the drag ends: it renumbers each task's index inside
 * that window, stores those tasks on an IO coroutine, then refreshes the range on the main thread.
 * The adapter field must be set before any drag starts.
 */
package com.sollerex.clicker.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.clicker.util.launchIo
import app.clicker.util.mainDispatcher
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.model.Task
import java.util.Collections
import kotlinx.coroutines.withContext

class TaskDrag : ItemTouchHelper.Callback() {
    lateinit var adapter: TaskAdapter
    /**
     * Lowest and highest positions touched by the current drag; -1 means no window is being
     * tracked.
     */
    private var minPosition = 0
    private var maxPosition = 0
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Dragging is allowed in all four directions for the grid; swipe flags are 0, so swiping
        // is disabled.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // The pair is ordered so the window grows whichever way the item moves; moving from 5 to 4
        // gives from 4 and to 5.
        val (from, to) = if (fromPosition > toPosition) {
            toPosition to fromPosition
        } else {
            fromPosition to toPosition
        }
        if (minPosition == -1 || from < minPosition) {
            minPosition = from
        }
        if (maxPosition == -1 || to > maxPosition) {
            maxPosition = to
        }
        val tasks = adapter.tasks
        Collections.swap(tasks, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (minPosition < 0 || maxPosition < 0) {
            return
        }
        val tasks = adapter.tasks ?: return
        val start = minPosition
        val end = maxPosition
        // Both are reset before saving so the next drag starts a fresh window.
        minPosition = -1
        maxPosition = -1
        // Moving one task from 2 to 5 in three steps leaves the window 2..5, so those tasks get
        // index 2, 3, 4 and 5.
        for (i in start..end) {
            tasks[i].index = i
        }
        // Persist the new order of the moved range, then refresh it on the main thread
        val list = tasks.subList(start, end + 1).toList()
        launchIo {
            ClickerRepository.boxStore.boxFor(Task::class.java).put(list)
            withContext(mainDispatcher) {
                adapter.notifyItemRangeChanged(start, end - start + 1)
            }
        }
    }

}
