package com.sollerex.clicker.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
data class Timer (
    var hour: Int = 0,
    var minute: Int = 0,
    var days: Int = 0x7f
) : Serializable {

    @Id
    var id: Long = 0

    var second: Int = 0

    /**
     * Two timers are equal only when both have the same id; hour, minute, days and second are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        val timer = other as? Timer
        return null != timer && this.id == timer.id
    }

    override fun hashCode() = id.hashCode()

    /**
     * Pads each field to two digits, e.g. hour 7, minute 5, second 30 gives "07:05:30".
     */
    val formatTime: String
        get() {
            return StringBuilder(10).apply {
                append(if (hour < 10) "0" else "")
                append(hour)
                append(if (minute < 10) ":0" else ":")
                append(minute)
                append(if (second >= 10) ":" else ":0")
                append(second)
            }.toString()
        }

    override fun toString(): String {
        return "Timer(id=$id, hour=$hour, minute=$minute)"
    }
}
