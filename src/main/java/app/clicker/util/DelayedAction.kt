package app.clicker.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object DelayedAction {

    /**
     * delayMillis 后执行 f
     */
    fun runAfterDelay(delayMillis: Long, f: () -> Unit): Job {
        // If the job is cancelled during the delay, f never runs.
        return launchMain {
            try {
                delay(delayMillis)
            } catch (e: Exception) {
                return@launchMain
            }

            // Any exception thrown by f is printed and goes no further.
            try {
                f.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
