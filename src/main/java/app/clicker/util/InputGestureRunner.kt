package app.clicker.util

import com.sollerex.clicker.model.Motion
import dialog.OnDoneCallback
import shell.ShellExecutor

/**
 * Replays recorded motions with the "input" shell command as root, for systems without
 * accessibility gestures (below API 24).
 */
object InputGestureRunner {

    fun swipeFromPath(list: List<Motion>, callback: OnDoneCallback) {
        val commands = list.mapNotNull { motion ->
            val start = motion.start.target ?: return@mapNotNull null
            val (x, y) = start.x.toInt() to start.y.toInt()
            when (motion.type) {
                Motion.TYPE_KEY_BACK -> "input keyevent 4"
                Motion.TYPE_KEY_HOME -> "input keyevent 3"
                Motion.TYPE_SLIDE, Motion.TYPE_LONG_PRESS -> {
                    // A long press is a swipe that stays on its start point.
                    val end = motion.points.lastOrNull() ?: start
                    "input swipe $x $y ${end.x.toInt()} ${end.y.toInt()} ${motion.timeLength}"
                }
                else -> "input tap $x $y"
            }
        }
        try {
            ShellExecutor.execShell(commands.toTypedArray(), true, false)
        } finally {
            callback.onDone()
        }
    }
}
