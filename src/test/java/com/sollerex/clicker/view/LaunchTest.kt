package com.sollerex.clicker.view

import android.os.Looper
import android.view.View
import com.sollerex.clicker.ClickerTestRunner
import com.sollerex.clicker.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(ClickerTestRunner::class)
class LaunchTest {

    @Test
    fun splashWithoutAdMovesOnToMain() {
        MMKV.defaultMMKV()!!.encode("init_auth", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shadow = shadowOf(splash)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val intent = shadow.nextStartedActivity
        assertNotNull("splash never moved on", intent)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // No ad was shown, so its skip countdown never started.
        assertNotEquals(View.VISIBLE, splash.findViewById<View>(R.id.btn_count_down).visibility)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The banner place is hidden when no ad comes, and a failed gid request stores nothing.
        assertEquals(View.GONE, main.binding.adContainer.visibility)
        assertNull(MMKV.defaultMMKV()!!.decodeString("gid"))
    }
}
