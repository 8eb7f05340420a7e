/*
 * DiffUtil callback comparing two possibly null Motion lists. A null list counts as empty, rows
 * match when their ids are equal, and contents match through Motion's equals. When a non-empty tag
 * is given, each content comparison is logged under that tag. The change payload is the new Motion
 * object itself.
 */
package com.sollerex.clicker.adapter

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.sollerex.clicker.model.Motion

class DiffMotionCallback(val oldList: List<Motion>?, val newList: List<Motion>?, val tag: String? = null) : DiffUtil.Callback() {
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
            Log.w(tag, "motion:$oldItem and $newItem content is ${if (ret) "same" else "diff"}")
        return ret
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // MotionAdapter's payload overload passes straight through to the full bind, so it does
        // not read this value.
        return newList?.get(newItemPosition)
    }
}
