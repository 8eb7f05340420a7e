package com.sollerex.clicker

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The stand-in server's folders (ClickerTestRunner starts it and points the app at it).
 */
object StandInServer {
    fun folder(name: String): File = File(System.getProperty("clicker.server.dir")!!, name)

    /** The app's calls end on the main looper after network threads: run it until [done]. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
