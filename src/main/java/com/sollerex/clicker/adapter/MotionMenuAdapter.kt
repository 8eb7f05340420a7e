/*
 * Shows one row per MotionMenu entry, with its icon and label, and reports taps to listener by
 * position. The click handler is attached once when the holder is created, so bind stores the
 * position in the row's tag and the handler reads it back. On the first row it also attaches a
 * guide overlay while the MMKV flag "first_add_motion" is true or unset.
 */
package com.sollerex.clicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.App
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ItemMotionMenuBinding
import com.sollerex.clicker.model.MotionMenu
import com.tencent.mmkv.MMKV
import app.clicker.util.disableClickTemporarily

class MotionMenuAdapter : RecyclerView.Adapter<MotionMenuAdapter.MotionMenuViewHolder>() {

    /**
     * Receives the tapped menu position, or -1 when the guide's skip button is pressed.
     */
    var listener: ((Int) -> Unit)? = null

    private fun handleItemClick(view: View) {
        view.disableClickTemporarily()
        // Reads back the position that onBindViewHolder stored under this layout id.
        val position = view.getTag(R.layout.item_motion_menu) as Int
        listener?.invoke(position)
    }

    override fun onBindViewHolder(holder: MotionMenuViewHolder, position: Int) {
        // The flag defaults to true, so the guide shows until it is set to false; this adapter
        // never writes that flag.
        if (position == 0 && MMKV.defaultMMKV().decodeBool("first_add_motion", true)) {
            holder.binding.root.apply {
                val guide = GuideManager.createGuide(
                    this,
                    App.app.getString(R.string.guide_add_title),
                    App.app.getString(R.string.guide_add_content_2),
                    2,
                    3
                )
                // Skip reports -1, while next reports 0, the first menu position, so next acts
                // like tapping that entry.
                guide.clickListener = {
                    when (it.id) {
                        R.id.btn_skip -> {
                            guide.removeGuide()
                            listener?.invoke(-1)
                        }
                        R.id.btn_next -> {
                            guide.removeGuide()
                            listener?.invoke(0)
                        }
                    }
                }
                // The guide needs the row's real size, which is zero before layout, so this waits
                // for a non-zero measure, removes itself so it runs once, then refreshes the
                // guide.
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            guide.refresh()
                        }
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }

        // Position maps straight to a MotionMenu entry, which fits because the item count is
        // MotionMenu.values().size.
        val motionType = MotionMenu.valueOf(position)
        holder.binding.apply {
            root.setTag(R.layout.item_motion_menu, position)
            iconMenu.setImageResource(motionType.iconId)
            textMenu.setText(motionType.textId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotionMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMotionMenuBinding.inflate(inflater)
        binding.root.setOnClickListener(this::handleItemClick)
        return MotionMenuViewHolder(binding)
    }

    override fun getItemCount(): Int = MotionMenu.values().size

    class MotionMenuViewHolder(val binding: ItemMotionMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

}
