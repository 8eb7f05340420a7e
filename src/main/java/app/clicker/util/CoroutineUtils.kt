/*
 * Provides fire-and-forget coroutine launchers and two inclusive range checks. Each launcher
 * builds a new CoroutineScope from the shared exceptionHandler, one dispatcher and a fresh
 * SupervisorJob. Because of that, a job is tied to no parent or lifecycle and stops only through
 * the Job it returns. Uncaught failures are printed rather than rethrown. disableClickTemporarily
 * waits on the default dispatcher and then returns to mainDispatcher to restore clicks.
 */
package app.clicker.util

import android.view.View
import com.sollerex.clicker.ClickConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val exceptionHandler: CoroutineExceptionHandler by lazy {
    object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
val mainDispatcher by lazy { Dispatchers.Main }
val ioDispatcher by lazy { Dispatchers.IO }
val defaultDispatcher by lazy { Dispatchers.Default }

fun View.disableClickTemporarily(delayMillis: Long = 200L) {
    isClickable = false
    launchDefault {
        delay(delayMillis)
        // isClickable is written on the main thread, so the code switches back from the default
        // dispatcher before re-enabling clicks.
        withContext(mainDispatcher) { isClickable = true }
    }
}

/**
 * Both ends are inclusive: with value 5, center 4 and range 1 the interval is 3..5, so the result
 * is true.
 */
fun isWithinRange(value: Float, center: Float, range: Float): Boolean {
    return value >= center - range && value <= center + range
}

/**
 * The default range is ClickConfig.density; with center 100 and range 3, every value from 97
 * through 103 matches.
 */
fun Int.isWithinRangeInt(center: Int, range: Int = ClickConfig.density): Boolean {
    return this >= center - range && this <= center + range
}

fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineScope(
        exceptionHandler + defaultDispatcher + SupervisorJob()
    ).launch {
            block()
        }
}

fun launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineScope(
        exceptionHandler + ioDispatcher + SupervisorJob()
    ).launch {
            block()
        }
}

fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineScope(
        exceptionHandler + mainDispatcher + SupervisorJob()
    ).launch {
            block()
        }
}
