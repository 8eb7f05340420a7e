/*
 * Checks whether this package's FloatWindowService appears in the system's colon-separated list of
 * enabled accessibility services.
 */
package app.clicker.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import com.sollerex.clicker.service.FloatWindowService

object AccessibilityChecker {

    /**
     * True when FloatWindowService is in the system's list of enabled accessibility services.
     */
    fun isServiceEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        val name = ComponentName(context.packageName, FloatWindowService::class.java.name)
        // Comparing parsed ComponentNames rather than raw strings matches entries written with
        // either the full or the short ".Class" form; an entry that fails to parse yields null and
        // never matches.
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == name }
    }
}
