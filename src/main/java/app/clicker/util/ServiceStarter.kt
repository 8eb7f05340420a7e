/*
 * Starts a service from any Context, choosing a foreground or a plain start from a stored setting,
 * and on Android 12 and above first asks an Activity caller for READ_PHONE_STATE. Failures in
 * either step are printed and swallowed.
 */
package app.clicker.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tencent.mmkv.MMKV

/**
 * 启动服务(Activity, Service)
 */
fun Context.startServiceSafely(intent: Intent) {
    // 请求READ_PHONE_STATE动态权限
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (this is Activity) {
            try {
                // The request does not block, so the service start below runs whatever the user
                // answers; 200000 is the request code.
                requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 200000)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
    val settingsMMKV = MMKV.defaultMMKV()
    // The setting falls back to true both when the key is absent and when defaultMMKV returns
    // null.
    val setNotification = settingsMMKV?.decodeBool("set_notification", true) ?: true

    try {
        // startForegroundService exists only from Android O, so older versions always take the
        // plain start.
        if (setNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //启动一个带通知的前台服务
            startForegroundService(intent)
        } else {
            //开启一个普通服务
            startService(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
