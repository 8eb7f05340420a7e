package app.clicker.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import com.sollerex.clicker.model.Timer
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * One alarm per stored timer, keyed by its id, at its next hour:minute:second on a day set in its
 * days mask (bit 0 = Monday … bit 6 = Sunday; 0x7f is every day). AlarmReceiver runs the timer's
 * tasks and sets the following alarm.
 */
object AlarmScheduler {

    const val EXTRA_TIMER = "extra_data_timer"

    fun setTimer(context: Context, timer: Timer) {
        val time = nextTime(timer, LocalDateTime.now()) ?: return
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val at = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Without the exact-alarm permission (API 31+) an exact alarm throws, so it is set inexact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            AlarmManagerCompat.setAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, at, pendingIntent(context, timer))
        } else {
            AlarmManagerCompat.setExactAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, at, pendingIntent(context, timer))
        }
    }

    fun cancelTimer(context: Context, timer: Timer) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(pendingIntent(context, timer))
    }

    /**
     * The first moment after now at the timer's time on one of its days, or null when no day is set.
     */
    private fun nextTime(timer: Timer, now: LocalDateTime): LocalDateTime? {
        val today = now.toLocalDate().atTime(timer.hour, timer.minute, timer.second)
        for (i in 0..7) {
            val time = today.plusDays(i.toLong())
            if (time.isAfter(now) && timer.days and (1 shl (time.dayOfWeek.value - 1)) != 0) {
                return time
            }
        }
        return null
    }

    private fun pendingIntent(context: Context, timer: Timer): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_TIMER, timer.id)
        return PendingIntent.getBroadcast(
            context, timer.id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
