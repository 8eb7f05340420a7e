package com.sollerex.clicker

import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Shortcut
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.model.Timer

/**
 * Robolectric starts the app anew for each test, and App.onCreate opens a new store in that test's
 * files folder; ClickerRepository's boxes are kept for the whole process. ClickerTestRunner calls
 * these around the app's start: the previous store is closed, the boxes are pointed at the new one.
 */
object StoreRebind {
    @JvmStatic
    fun closeOpenStore() {
        val field = ClickerRepository::class.java.getDeclaredField("boxStore").apply { isAccessible = true }
        if (field.get(null) != null) ClickerRepository.boxStore.close()
    }

    @JvmStatic
    fun rebindBoxes() {
        listOf("motionBox" to Motion::class.java, "pointBox" to Point::class.java,
            "shortcutBox" to Shortcut::class.java, "taskBox" to Task::class.java,
            "timerBox" to Timer::class.java).forEach { (name, type) ->
            val delegate = ClickerRepository::class.java.getDeclaredField("$name\$delegate")
                .apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(delegate, ClickerRepository.boxStore.boxFor(type))
        }
    }
}
