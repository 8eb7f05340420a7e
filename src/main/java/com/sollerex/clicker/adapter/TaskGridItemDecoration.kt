/*
 * Spaces the cells of a two-column grid: each row after the first gets a top gap, and the column
 * gap is split between the two cells that share it.
 */
package com.sollerex.clicker.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TaskGridItemDecoration(spaceRow: Int = 0, spaceColumn: Int = 0) : RecyclerView.ItemDecoration() {
    private val columnCount = 2 // 列数
    private var rowSpacing = 0 // 行间距
    private var columnSpacing = 0 // 列间距

    init {
        rowSpacing = spaceRow
        // Each cell takes half, so the inner gap equals spaceColumn; 20 gives the left cell a
        // right offset of 10 and the right cell a left offset of 10.
        columnSpacing = spaceColumn / 2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        // 计算行列数
        val rowIndex = position / columnCount
        val colIndex = position % columnCount

        if (rowIndex > 0) {
            outRect.top = rowSpacing
        }
        if (colIndex == 1) {
            outRect.left = columnSpacing
        } else {
            outRect.right = columnSpacing
        }
    }
}
