// Stand-in for the video library's standard player view: shows the video's title over its cover
// with back and fullscreen buttons, and plays nothing.
package player

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply { setTextColor(Color.WHITE) }

    val backButton = Button(context).apply { text = "Back" }

    val fullscreenButton = Button(context).apply { text = "Fullscreen" }

    private var thumb: View? = null

    init {
        setBackgroundColor(Color.BLACK)
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(backButton)
            addView(titleView)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setThumbImageView(view: View) {
        removeView(thumb)
        thumb = view
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only the title is used. url and cacheWithPlay are dropped, and true comes back for any url,
     * whereas the library keeps the url so it can play and cache it later.
     */
    fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean {
        titleView.text = title
        return true
    }

    /** Nothing plays: the cover stays in view. */
    fun startPlayLogic() {
        thumb?.visibility = View.VISIBLE
    }

    fun onVideoPause() {}

    fun onVideoResume() {}

    fun setLooping(looping: Boolean) {}

    fun setIsTouchWiget(touch: Boolean) {}

    fun setNeedOrientationUtils(need: Boolean) {}

    fun setVideoAllCallBack(callback: Any?) {}
}
