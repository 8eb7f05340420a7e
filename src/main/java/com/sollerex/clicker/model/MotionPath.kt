/*
 * Holds one touch sample: its raw screen position, timestamps and action code.
 */
package com.sollerex.clicker.model

import android.view.MotionEvent

data class MotionPath(
    val action: Int,
    var rawX: Float = 0f,
    var rawY: Float = 0f,
    var downTime: Long = 0,
    var eventTime: Long = 0,
) {
    /**
     * Drops the pointer-index bits.
     */
    val actionMask: Int
        get() {
            return action and MotionEvent.ACTION_MASK
        }
}
