/*
 * Robolectric tests for the update flow. Each test writes a release file of random bytes, named by
 * version, into StandInServer's releases folder and opens the splash or main activity. The first
 * two tests tap update in the dialog, then check that the ACTION_VIEW install intent names a file
 * in the external downloads folder with the same bytes. The third checks that an equal version
 * shows the newest-version text. After each test the releases are deleted and FileProvider's cache
 * is cleared.
 */
package app.download

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.sollerex.clicker.StandInServer
import com.sollerex.clicker.StandInServer.waitUntil
import com.sollerex.clicker.databinding.DialogDefaultBinding
import com.sollerex.clicker.view.DefaultDialogFragment
import com.sollerex.clicker.view.MainActivity
import com.sollerex.clicker.view.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.random.Random

@RunWith(ClickerTestRunner::class)
class UpdateTest {
    /**
     * A getter, so the folder is looked up again on each use.
     */
    private val releases get() = StandInServer.folder("releases")

    @After
    fun clearReleases() {
        releases.listFiles()!!.forEach { it.delete() }
        // FileProvider keeps the first test's folders; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Random content, so equal bytes prove the installer got this release's file; it returns the
     * bytes for that comparison.
     */
    private fun release(version: String): ByteArray =
        Random.nextBytes(20_000).also { File(releases, "$version.apk").writeBytes(it) }

    /** Taps "update" in the update dialog, then returns the file handed to the installer. */
    private fun updateAndInstall(activity: AppCompatActivity): File {
        var dialog: DefaultDialogFragment? = null
        // Only a dialog whose view exists counts, because the positive button is looked up in that
        // view.
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>()
                .firstOrNull { it.title == activity.getString(R.string.update_new_version) && it.view != null }
            dialog != null
        }
        DialogDefaultBinding.bind(dialog!!.requireView()).positiveButton.performClick()
        var install: Intent? = null
        waitUntil {
            // nextStartedActivity takes intents off Robolectric's queue, so intents that are not
            // ACTION_VIEW are passed over until the install intent arrives.
            install = shadowOf(activity as Activity).nextStartedActivity
            install?.action == Intent.ACTION_VIEW
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val dir = App.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The URI's last path segment is taken as the file name inside the app's external
        // downloads folder.
        return File(dir, install!!.data!!.lastPathSegment!!)
    }

    @Test
    fun splashOffersNewerReleaseAndDownloadsIt() {
        val apk = release("3.2.0")
        MMKV.defaultMMKV().encode("init_auth", true)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertArrayEquals(apk, updateAndInstall(activity).readBytes())
    }

    @Test
    fun drawerOffersNewerReleaseAndDownloadsIt() {
        // newer than 3.1.9 only when the parts compare as numbers
        val apk = release("3.1.10")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_version)!!.performClick()
        assertArrayEquals(apk, updateAndInstall(activity).readBytes())
    }

    @Test
    fun drawerSaysNewestWhenNothingNewer() {
        // The same version as the current one, so no update dialog is expected.
        release("3.1.9")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_version)!!.performClick()
        val text = activity.findViewById<TextView>(R.id.text_version)!!
        // Passes once the version text reads version_newest.
        waitUntil { text.text == activity.getString(R.string.version_newest) }
    }
}
