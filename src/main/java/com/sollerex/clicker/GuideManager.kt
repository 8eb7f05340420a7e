package com.sollerex.clicker

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import com.sollerex.clicker.feedback.FeedbackActivity
import com.sollerex.clicker.view.DefaultDialogFragment
import com.sollerex.clicker.view.FirstGuideView
import com.tencent.mmkv.MMKV
import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import app.clicker.util.launchIo
import app.clicker.util.launchMain
import app.download.NetworkModule
import com.sollerex.clicker.model.Task
import okhttp3.RequestBody.Companion.toRequestBody

object GuideManager {

    /**
     * The distribution channel this build was published to.
     */
    val channel: String = "official"

    /**
     * The guide on the first row's shortcut button, kept while it is shown so rebinding the row
     * does not stack a second one.
     */
    private var shortcutGuide: FirstGuideView? = null

    fun requestIgnoreBatteryOptimizations(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.packageName)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Below Android 6.0 there are no battery optimizations, so the app counts as exempt.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun getLastUpdateTime(context: Context): Long {
        return context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    }

    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_title))
            putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.share_content) + "\n" + activity.getString(R.string.share_link)
            )
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)))
    }

    /**
     * Shares the contact text as plain text, without the chooser title.
     */
    fun shareText(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.contact_information))
        })
    }

    fun showFeedback(activity: Activity) {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }

    /**
     * Shows how to reach the developers.
     */
    fun showContactUs(activity: AppCompatActivity) {
        val dialog = DefaultDialogFragment()
        dialog.title = activity.getString(R.string.contact_us)
        dialog.message = activity.getString(R.string.contact_information)
        dialog.listener = { d, _ -> d.dismiss() }
        dialog.show(activity.supportFragmentManager, "3")
    }

    /**
     * The last step (index equal to size) cannot be skipped; its next button reads "close".
     */
    fun createGuide(anchor: View, title: String, content: String, index: Int, size: Int): FirstGuideView {
        return FirstGuideView(anchor.context).apply {
            this.anchor = anchor
            this.title = title
            this.content = content
            this.index = index
            this.size = size
            skippable = index < size
        }
    }

    /**
     * Below Android 12 exact alarms need no grant. Otherwise, when they are not allowed, the
     * system screen that grants them is opened.
     */
    fun canScheduleExactAlarms(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (manager.canScheduleExactAlarms()) return true
        try {
            context.startActivity(
                Intent(
                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + context.packageName)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * One-time guide on the first task's shortcut button ("first_shortcut"); closing it clears
     * the flag.
     */
    fun showFirstShortcutGuide(button: CheckBox, position: Int) {
        val kv = MMKV.defaultMMKV()
        if (position != 0 || shortcutGuide != null || !kv.decodeBool("first_shortcut", true)) return
        val guide = createGuide(
            button,
            button.context.getString(R.string.guide_shortcut_title),
            button.context.getString(R.string.guide_first_shortcut),
            0,
            0
        )
        shortcutGuide = guide
        guide.clickListener = {
            guide.removeGuide()
            kv.encode("first_shortcut", false)
            shortcutGuide = null
        }
        button.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (button.measuredWidth > 0 && button.measuredHeight > 0) {
                    button.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    guide.refresh()
                }
            }
        })
    }

    /**
     * On ACTION_POINTER_UP of the tracked pointer, returns the index (0 or 1) of the pointer that
     * takes over; -1 otherwise.
     */
    fun getActionIndexForPointer(event: MotionEvent, pointerId: Int): Int {
        if (event.actionMasked != MotionEvent.ACTION_POINTER_UP) return -1
        val index = event.actionIndex
        if (event.getPointerId(index) != pointerId) return -1
        // 抬起的手指是第一点，以第二点为基准
        return if (index == 0) 1 else 0
    }

    /**
     * Screen coordinates of the tracked pointer: rawX/rawY belong to index 0, other pointers are
     * moved by the view's screen offset (rawX - x).
     */
    fun getPointerPosition(event: MotionEvent, pointerId: Int): Pair<Float, Float> {
        val index = event.findPointerIndex(pointerId)
        return if (index == 0) {
            Pair(event.rawX, event.rawY)
        } else {
            Pair(event.rawX - event.x + event.getX(index), event.rawY - event.y + event.getY(index))
        }
    }

    /**
     * Sends the task as Gson writes the entity (ToOneSerializer puts each Point in place of its
     * relation, so the JSON reads back as TaskJson), with this screen's size; the link the server
     * answers is shared.
     */
    fun shareTaskRemote(context: Context, task: Task) {
        launchIo {
            val json = NetworkModule.gson.toJsonTree(task).asJsonObject
            json.addProperty("width", MMKV.defaultMMKV().decodeInt("width", 0))
            json.addProperty("height", MMKV.defaultMMKV().decodeInt("height", 0))
            val result = NetworkModule.apiService.createTask(json.toString().toRequestBody(ClickConfig.jsonMediaType)).body()
            Log.w("GuideManager", "shareTaskRemote:$result")
            if (result?.code != 200000) return@launchIo
            launchMain {
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, result.value.link)
                }, null))
            }
        }
    }

    /**
     * Imports a shared task, its points scaled from the sharer's screen to this one.
     */
    fun importSharedTask(taskId: String) {
        launchIo {
            val shareTask = NetworkModule.apiService.getShareTask(taskId).body()
                ?.takeIf { it.code == 200000 }?.value ?: return@launchIo
            val width = MMKV.defaultMMKV().decodeInt("width", 0)
            val height = MMKV.defaultMMKV().decodeInt("height", 0)
            ClickerRepository.importTask(
                shareTask,
                if (shareTask.width > 0 && width > 0) width.toFloat() / shareTask.width else 1f,
                if (shareTask.height > 0 && height > 0) height.toFloat() / shareTask.height else 1f,
            )
        }
    }
}
