/*
 * RecyclerView adapter that shows Motion entries. Each row has a one-based number, an icon and
 * label chosen by motion type, and edit and delete buttons. Click listeners are attached once per
 * view holder at creation, and each bind stores the row's position as a view tag keyed by the
 * layout id. The listeners read that tag to report the pressed row through onItemClick or
 * onDeleteClick. Assigning items or hideButtons does not refresh rows by itself, so callers must
 * notify the adapter.
 */
package com.sollerex.clicker.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ItemMotionBinding
import com.sollerex.clicker.model.Motion
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily

class MotionAdapter : RecyclerView.Adapter<MotionAdapter.MotionViewHolder>() {

    class MotionViewHolder(binding: ItemMotionBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemMotionBinding = binding
    }

    /**
     * getItemCount treats null as an empty list. onBindViewHolder assumes the list is non-null
     * whenever it is asked to bind.
     */
    var items: List<Motion>? = null
    var onItemClick: ((index: Int) -> Unit)? = null
    var onDeleteClick: ((index: Int) -> Unit)? = null
    var hideButtons: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotionViewHolder {
        val binding = ItemMotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is set once here and so cannot capture a position. It reads the tag written
        // by onBindViewHolder instead.
        binding.btnEditMotion.setOnClickListener {
            it.disableClickTemporarily()
            // Editing needs the overlay permission. Without it, a permission dialog is shown
            // instead of calling onItemClick, and the cast requires the button's context to be an
            // AppCompatActivity.
            if (PermissionManager.hasOverlayPermission(it.context)) {
                val index = it.getTag(R.layout.item_motion) as Int
                onItemClick?.invoke(index)
            } else {
                PermissionManager.showPermissionDialog(it.context as AppCompatActivity)
            }
        }
        binding.btnDelMotion.setOnClickListener {
            it.disableClickTemporarily()
            // Deleting does not check the overlay permission and reports the tagged position
            // directly.
            val index = it.getTag(R.layout.item_motion) as Int
            onDeleteClick?.invoke(index)
        }
        return MotionViewHolder(binding)
    }

    /**
     * Delegates to the base class, which binds the whole row through the two-argument overload, so
     * any DiffUtil payload is ignored.
     */
    override fun onBindViewHolder(holder: MotionViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: MotionViewHolder, position: Int) {
        val item = items!![position]
        Log.w("MotionAdapter", "onBindViewHolder $position:$item")
        val binding = holder.binding

        // tag
        binding.root.setTag(R.layout.item_motion, position)
        // The tags are keyed by the layout id so they do not collide with other tags on the same
        // views.
        binding.btnEditMotion.setTag(R.layout.item_motion, position)
        binding.btnDelMotion.setTag(R.layout.item_motion, position)

        // text
        binding.textIndex.text = (item.index + 1).toString()

        // icon type
        when (item.type) {
            // Back key, Home key and any unlisted type all share icon_click_type_1. Back and Home
            // get their own labels, while unlisted types fall back to click_type_1.
            Motion.TYPE_DOUBLE_CLICK -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_2)
                binding.typeText.setText(R.string.click_type_2)
            }
            Motion.TYPE_LONG_PRESS -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_3)
                binding.typeText.setText(R.string.click_type_3)
            }
            Motion.TYPE_AREA -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_4)
                binding.typeText.setText(R.string.click_type_4)
            }
            Motion.TYPE_MULTI -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_5)
                binding.typeText.setText(R.string.click_type_5)
            }
            Motion.TYPE_SLIDE -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_6)
                binding.typeText.setText(R.string.click_type_6)
            }
            Motion.TYPE_KEY_BACK -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_1)
                binding.typeText.setText(R.string.click_type_7)
            }
            Motion.TYPE_KEY_HOME -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_1)
                binding.typeText.setText(R.string.click_type_8)
            }
            else -> {
                binding.typeIcon.setBackgroundResource(R.mipmap.icon_click_type_1)
                binding.typeText.setText(R.string.click_type_1)
            }
        }

        // button visibility
        if (hideButtons) {
            // INVISIBLE keeps the buttons' space, so the row layout does not shift when they are
            // hidden.
            binding.btnEditMotion.visibility = View.INVISIBLE
            binding.btnDelMotion.visibility = View.INVISIBLE
        } else {
            binding.btnEditMotion.visibility = View.VISIBLE
            binding.btnDelMotion.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
