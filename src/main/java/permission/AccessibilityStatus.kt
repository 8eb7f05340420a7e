package permission

import android.os.Build

object AccessibilityStatus {
    /**
     * Xiaomi ROMs list installed accessibility services on a screen of their own, which the
     * "spec" guide animation shows.
     */
    fun isSpecSupported(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
