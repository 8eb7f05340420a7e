/*
 * DiffUtil callback comparing two possibly null Task lists. A null list is treated as having size
 * zero, and rows are the same item when their ids are equal. Contents are the same when Task's
 * equals holds, and each such check is logged if a non-empty tag is supplied. The new Task is
 * returned as the change payload.
 */
package com.sollerex.clicker.adapter

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.sollerex.clicker.model.Task

class DiffTaskCallback(val oldList: List<Task>?, val newList: List<Task>?, val tag: String? = null) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        val ret = oldItem == newItem
        if (tag?.isNotEmpty() == true)
            Log.w(tag,"task:$oldItem and $newItem content is ${if (ret) "same" else "diff"}")
        return ret
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return newList?.get(newItemPosition)
    }
}
