/*
 * Converts between dp and pixels with the application context's display metrics, and sets a layout
 * flag on an activity's decor view.
 */
package app.clicker.util

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View

object DisplayMetricsUtil {
    fun dpToPxInt(context: Context, dp: Float): Int {
        // toInt truncates: 10 dp at density 2.625 is 26.25 px, returned as 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.applicationContext.resources.displayMetrics).toInt()
    }

    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.applicationContext.resources.displayMetrics)
    }

    fun pxToDp(context: Context, px: Float): Float {
        val density = context.applicationContext.resources.displayMetrics.density
        // This is the inverse of dpToPx, with no rounding: 42 px at density 2.625 gives 16 dp.
        return px / density
    }
    fun intPxToDp(context: Context, px: Int): Float {
        return pxToDp(context, px.toFloat())
    }

    fun setFullScreen(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // Assigning the field replaces every system UI flag already set, rather than adding this
        // one to them.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
