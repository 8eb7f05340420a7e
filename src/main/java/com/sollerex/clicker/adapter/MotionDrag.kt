/*
 * Lets the user reorder the motion list by dragging rows up or down, then saves the new order. As
 * the dragged row passes each neighbour, onMove swaps the two items in adapter.items and widens
 * the dragStart..dragEnd range to cover every position touched. When the drag ends, clearView
 * renumbers each Motion's index over that range, writes only those items to the ObjectBox box on
 * an IO coroutine, and refreshes them on the main thread.
 */
package com.sollerex.clicker.adapter

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Motion
import io.objectbox.kotlin.boxFor
import kotlinx.coroutines.withContext
import app.clicker.util.launchIo
import app.clicker.util.mainDispatcher
import java.util.Collections

/**
 * 动作列表拖动排序
 */
internal class MotionDrag(private val adapter: MotionAdapter) : ItemTouchHelper.Callback() {

    /**
     * -1 means nothing has moved in this drag; otherwise these hold the lowest and highest adapter
     * positions touched so far.
     */
    private var dragStart = -1
    private var dragEnd = -1

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.setBackgroundResource(R.drawable.background_btn_dialog)
        Log.w("MotionDrag", "clearView:$dragStart to $dragEnd")
        // clearView also runs when a row is released without moving; both fields are still -1
        // then, so nothing is saved.
        if (dragStart >= 0 && dragEnd >= 0) {
            val items = adapter.items ?: return
            val start = dragStart
            val end = dragEnd
            // Reset before the async save so the next drag starts with an empty range.
            dragStart = -1
            dragEnd = -1

            if (start <= end) {
                // Example: dragging row 5 up to 2 calls onMove with (5,4), (4,3) and (3,2), giving
                // the range 2..5, so items 2 to 5 get index 2 to 5 to match their new list
                // positions.
                for (i in start..end) {
                    items[i].index = i
                }
            }

            // Persist the reordered range, then refresh it on the main thread
            val subList = items.subList(start, end + 1)
            launchIo {
                ClickerRepository.boxStore.boxFor(Motion::class).put(subList)
                withContext(mainDispatcher) {
                    // The count is inclusive: the range 2..5 gives 5 - 2 + 1 = 4 rows.
                    adapter.notifyItemRangeChanged(start, end - start + 1)
                }
            }
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe flags are 0, so rows can be dragged but not swiped.
        return makeMovementFlags(dragFlag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val viewHolderPos = viewHolder.adapterPosition
        val targetPos = target.adapterPosition
        Log.w("MotionDrag", "onMove $viewHolderPos to $targetPos")
        // Orders the pair so start <= end whichever way the row is moving.
        val (start, end) = if (viewHolderPos > targetPos) targetPos to viewHolderPos else viewHolderPos to targetPos
        if (dragStart == -1 || start < dragStart) {
            dragStart = start
        }
        if (dragEnd == -1 || end > dragEnd) {
            dragEnd = end
        }
        Collections.swap(adapter.items, viewHolderPos, targetPos)
        adapter.notifyItemMoved(viewHolderPos, targetPos)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Only an active drag gets the pressed colour; clearView puts back the normal
            // background.
            viewHolder?.itemView?.setBackgroundResource(R.color.colorBackgroundPress)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
