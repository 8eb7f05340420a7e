package com.sollerex.clicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sollerex.clicker.databinding.DialogAuthBinding
import com.sollerex.clicker.view.AuthDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app as a device does (README: bash build/run-tests.sh -Dtest=StartApp).
 * ClickerTestRunner starts the stand-in server and points the app at it; Robolectric creates the
 * manifest's application; this launches the manifest's MAIN/LAUNCHER activity, then each activity the app
 * starts, agreeing to the consent dialog as a user would, and writes a PNG of each screen reached
 * to the folder -Dscreens names (target/screens).
 */
@RunWith(ClickerTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    private val folder = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent?.component != null && shots < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            shoot(activity)
            val consent = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<AuthDialogFragment>()?.firstOrNull()
            if (consent != null) {
                DialogAuthBinding.bind(consent.requireView()).positiveButton.performClick()
                settle()
                shoot(activity)
            }
            intent = next(activity)
        }
        println("StartApp: $shots screens in ${folder.absolutePath}")
    }

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The activity the app starts next, waiting out the splash (ad countdown, update check). */
    private fun next(activity: Activity): Intent? {
        repeat(30) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle()
        }
        return null
    }

    /** The window, with any dialog drawn over it dimmed and centred, as the screen shows them. */
    private fun shoot(activity: Activity) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }?.forEach { view ->
                canvas.drawColor(0x99000000.toInt())
                canvas.save()
                canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
        File(folder, "%02d-%s.png".format(++shots, activity.javaClass.simpleName)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
