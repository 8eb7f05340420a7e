package com.sollerex.clicker

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ClickerTestRunner::class)
class AppSettingsTest {

    @Test
    fun settingsSurviveRestart() {
        MMKV.defaultMMKV()!!.encode("param_click_span", 120L)
        MMKV.defaultMMKV()!!.encode("param_loop", 3)
        ClickConfig.clickSpan = 50L
        ClickConfig.loop = 0

        // A restart initialises the store again and reloads the parameters from it.
        (RuntimeEnvironment.getApplication() as App).loadParams()

        assertEquals(120L, ClickConfig.clickSpan)
        assertEquals(3, ClickConfig.loop)
    }
}
