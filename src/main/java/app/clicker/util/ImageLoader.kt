package app.clicker.util

import android.content.Context
import android.widget.ImageView
import image.ImageRequests

object ImageLoader {
    /**
     * Both nullable parameters are force-unwrapped, so a null context or view throws
     * NullPointerException.
     */
    fun loadImage(context: Context?, resId: Int, imageView: ImageView?) {
        val requestCreator = ImageRequests.with(context!!).load(resId)
        requestCreator.into(imageView!!)
    }
}
