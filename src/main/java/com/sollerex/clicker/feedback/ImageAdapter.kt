/*
 * Shows up to four picked image URIs in a RecyclerView, plus a trailing add tile while fewer than
 * four are held. Each bound view stores its URI as a tag keyed by the item layout id. Thumbnail
 * and delete taps read that tag back and pass it to actionListener with -1 (preview) or -2
 * (remove). addUris fills selectedUris up to the cap and redraws everything, and getItemCount and
 * onBindViewHolder both work from that set's size.
 */
package com.sollerex.clicker.feedback

import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ItemImageBinding
import app.clicker.util.disableClickTemporarily

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    /**
     * The URI is null for the add tile, so a tap on that tile arrives as (-1, null).
     */
    var actionListener: ((Int, Uri?) -> Unit)? = null
    val requestOptions by lazy { RequestOptions.bitmapTransform(RoundedCorners(6)) }
    /**
     * mutableSetOf keeps insertion order, so position n is the n-th URI added; adding a URI
     * already held changes nothing.
     */
    val selectedUris by lazy { mutableSetOf<Uri>() }

    private fun onRemoveClick(view: View) {
        view.disableClickTemporarily()
        val tag = view.getTag(R.layout.item_image)
        val uri = tag as? Uri
        actionListener?.invoke(-2, uri)
    }

    private fun onPreviewClick(view: View) {
        view.disableClickTemporarily()
        val tag = view.getTag(R.layout.item_image)
        val uri = tag as? Uri
        actionListener?.invoke(-1, uri)
    }

    fun addUris(vararg list: Uri) {
        for (uri in list) {
            // Caps the set at four; with three held and two passed, only the first is added.
            if (selectedUris.size >= 4) break
            selectedUris.add(uri)
        }
        // Full refresh, since both the image count and whether the add tile is shown can change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val size = selectedUris.size
        // The position equal to size is the add tile, which gets null here.
        val uri = selectedUris.elementAtOrNull(position)
        holder.binding.btnDelete.setTag(R.layout.item_image, uri)
        holder.binding.imgItem.setTag(R.layout.item_image, uri)
        if (position < size) {
            holder.binding.btnDelete.isVisible = true
            Glide.with(holder.binding.imgItem).load(uri).apply(requestOptions)
                .into(holder.binding.imgItem)
        } else {
            holder.binding.btnDelete.isGone = true
            Glide.with(holder.binding.imgItem).load(R.mipmap.ic_add_img).into(holder.binding.imgItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.btnDelete.setOnClickListener { view: View -> onRemoveClick(view) }
        // Grows the delete button's touch area by 100 px on every side, handled through its
        // parent, once the button is laid out.
        binding.btnDelete.post {
            val bounds = Rect()
            binding.btnDelete.getHitRect(bounds)
            bounds.left -= 100
            bounds.top -= 100
            bounds.right += 100
            bounds.bottom += 100
            val delegate = TouchDelegate(bounds, binding.btnDelete)
            (binding.btnDelete.parent as? View)?.touchDelegate = delegate
        }
        binding.imgItem.setOnClickListener { view -> onPreviewClick(view) }
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        val size = selectedUris.size
        // At four items there is no add tile; two URIs give three items: two images and the add
        // tile.
        if (size < 0 || size >= 4) return 4
        return size + 1
    }

    class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    companion object
}
