package app.clicker.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.service.FloatWindowService

/**
 * Fired by AlarmScheduler: runs the task that holds the timer in FloatWindowService, then sets the
 * timer's next alarm. A timer that no task holds any more is not set again.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val timerId = intent.getLongExtra(AlarmScheduler.EXTRA_TIMER, 0L)
        val timer = ClickerRepository.findTimer(timerId) ?: return
        val task = ClickerRepository.findTaskByTimer(timerId) ?: return
        val runIntent = Intent(context, FloatWindowService::class.java)
        runIntent.action = "com.sollerex.clicker.service.FloatWindowService.ACTION_RUN_SHORTCUT_TASK"
        runIntent.putExtra("extra_data_task", task.id)
        context.startServiceSafely(runIntent)
        AlarmScheduler.setTimer(context, timer)
    }
}
