package device

import android.os.Build

object DeviceInfo {
    /**
     * Battery optimizations (Doze) exist from Android 6.0 on, so only there can the app be asked
     * to be exempted.
     */
    fun needsBatteryCheck(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
