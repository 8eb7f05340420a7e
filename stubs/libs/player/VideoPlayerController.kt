// Stand-in for the video library's orientation helper: refresh() turns the screen between portrait
// and landscape, and state is the orientation asked for (0 = landscape, the fullscreen player).
package player

import android.app.Activity
import android.content.pm.ActivityInfo

class VideoPlayerController(private var activity: Activity?, player: VideoPlayerView) {

    var state = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        private set

    fun refresh() {
        state = if (state == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.requestedOrientation = state
    }

    fun release() {
        activity = null
    }
}
