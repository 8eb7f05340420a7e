package com.sollerex.clicker.model

import java.io.Serializable

/**
 * A shared task as the server sends it: Task without relation wrappers, its motions as MotionJson.
 */
data class TaskJson(
    var name: String = "",
    var timesExecute: Int = 0,
) : Serializable {
    var index: Int = 0
    var timeTopping: Long = 0
    var timers: List<Timer> = emptyList()
    var motions: List<MotionJson> = emptyList()

    // the sharer's screen in px (GuideManager.shareTaskRemote), to scale the points to this one
    var width: Int = 0
    var height: Int = 0
}
