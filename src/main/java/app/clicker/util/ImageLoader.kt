/*
 * Loads a drawable resource into an ImageView with Glide; a null context or view makes the !!
 * throw.
 */
package app.clicker.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun loadImage(context: Context?, resId: Int, imageView: ImageView?) {
        Glide.with(context!!).load(resId).into(imageView!!)
    }
}
