package overlay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Whether the app may draw over other apps, and the way to the screen that grants it.
 */
object OverlayChecker {

    /**
     * Below Android 6.0 the permission is granted at install.
     */
    fun isEnabled(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    /**
     * Opens the overlay settings of this app. Returns false when that screen cannot be opened, or,
     * below Android 6.0 where there is none, when the permission is missing.
     */
    fun requestPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return isEnabled(activity)
        return try {
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
