package dialog

/**
 * Told when a replayed gesture list has finished playing.
 */
fun interface OnDoneCallback {
    fun onDone()
}
