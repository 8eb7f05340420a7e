/*
 * Application subclass that publishes itself through a static reference on creation, restores
 * click and slide timing values from MMKV into the shared ClickConfig object, and then sets up the
 * repository database. The order in onCreate matters because initSdk passes App.app, which must
 * already be assigned.
 */
package com.sollerex.clicker

import ads.AdManagerHolder
import android.app.Application
import com.tencent.mmkv.MMKV
import io.sentry.android.core.SentryAndroid

class App : Application() {
    companion object {
        /**
         * This is set in onCreate before any other setup step, and reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App
    }

    fun initSdk() {
        ClickerRepository.initDatabase(app)
    }

    fun loadParams() {
        // MMKV has to be initialized before defaultMMKV is called. If no default instance comes
        // back, ClickConfig keeps its built-in defaults, which match the fallbacks below.
        MMKV.initialize(this)
        val kv = MMKV.defaultMMKV() ?: return
        ClickConfig.clickSpan = kv.decodeLong("param_click_span", 50L)
        ClickConfig.pressTime = kv.decodeLong("param_press_time", 20L)
        ClickConfig.offset = kv.decodeInt("param_offset", 5)
        ClickConfig.slideSpan = kv.decodeLong("param_slide_span", 500L)
        ClickConfig.slideTime = kv.decodeLong("param_slide_time", 300L)
        ClickConfig.motionSpan = kv.decodeLong("param_motion_span", 50L)
        ClickConfig.loop = kv.decodeInt("param_loop", 0)
        ClickConfig.delayMin = kv.decodeInt("set_delay_min", 0)
        ClickConfig.delay = kv.decodeInt("param_delay", 5)
        ClickConfig.weltTime = kv.decodeLong("set_welt_time", 15000L)
    }

    fun initSentry() {
        AdManagerHolder.initSafely(this)

        SentryAndroid.init(this) { options ->
            options.dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/36"
            options.release = "clicker_release@3.1.9(39)"
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        System.setProperty("kotlinx.coroutines.debug", "off")
        loadParams()
        initSdk()
    }
}
