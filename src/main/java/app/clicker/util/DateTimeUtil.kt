/*
 * Converts epoch-millisecond timestamps to and from java.time local values using the device's
 * current default zone, so the same timestamp gives different results if that zone changes. Each
 * conversion goes through toLocalDateTime or its inverse toEpochMillis.
 */
package app.clicker.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateTimeUtil {
    fun formatTimestamp(timestamp: Long, format: String): String {
        val localDateTime = toLocalDateTime(timestamp)
        // ofPattern throws IllegalArgumentException on an invalid pattern string.
        val formatter = DateTimeFormatter.ofPattern(format)
        return localDateTime.format(formatter)
    }
    fun toLocalDate(timestamp: Long): LocalDate {
        val localDateTime = toLocalDateTime(timestamp)
        return localDateTime.toLocalDate()
    }
    fun toLocalDateTime(timestamp: Long): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
    }
    fun toEpochMillis(time: LocalDateTime): Long {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
