/*
 * Shows tutorials as cards with a title and cover image, and reports taps on the cover to
 * itemClickListener. The caller sets the array and the listener as public fields; a null array
 * shows no items.
 */
package com.sollerex.clicker.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicker.util.ImageLoader
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.App
import com.sollerex.clicker.databinding.ItemTutorialBinding
import com.sollerex.clicker.model.Tutorial

class TutorialAdapter : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {
    var tutorials: Array<Tutorial>? = null
    var itemClickListener: ((tutorial: Tutorial?) -> Unit)? = null

    /**
     * The holder is inner so that onClick can read the adapter's tutorials and listener.
     */
    inner class TutorialViewHolder(val binding: ItemTutorialBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {
        init {
            binding.itemCover.setOnClickListener(this)
        }

        fun bind(tutorial: Tutorial?) {
            // A null entry returns early and leaves the recycled view's earlier content unchanged.
            if (tutorial == null) {
                return
            }

            binding.itemTitle.text = tutorial.title
            // cover is optional; when present it is converted with toInt() and passed to
            // ImageLoader.
            tutorial.cover?.let {
                ImageLoader.loadImage(App.app, it.toInt(), binding.itemCover)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                v.disableClickTemporarily()
            }
            Log.w("TutorialAdapter", "onClick($adapterPosition)")
            // adapterPosition is read at click time, so the tutorial matches the item's current
            // position; if the array is null, the listener receives null.
            val tutorial = tutorials?.get(adapterPosition)
            itemClickListener?.invoke(tutorial)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding = ItemTutorialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TutorialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bind(tutorials?.get(position))
    }

    override fun getItemCount() = tutorials?.size ?: 0
}
