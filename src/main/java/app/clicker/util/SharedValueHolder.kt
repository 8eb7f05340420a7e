package app.clicker.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one block at a time: a block that comes while another runs waits for it to end.
 */
class SharedValueHolder {
    private val mutex = Mutex()

    suspend fun <T> runOrWait(block: suspend () -> T): T = mutex.withLock { block() }
}
