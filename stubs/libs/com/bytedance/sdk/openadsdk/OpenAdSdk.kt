// Stand-in for the CSJ (Pangle) ad SDK, which is not served here: it initialises and answers
// every load with "no ad", so the app's ad places stay empty and the splash moves on.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.view.View
import android.view.ViewGroup

object TTAdSdk {
    private var manager: TTAdManager? = null

    interface InitCallback {
        fun success()
        fun fail(code: Int, message: String?)
    }

    /**
     * The context and config are ignored, and success is reported at once on the caller's thread.
     * The SDK instead sets itself up with the configured app id before calling back.
     */
    fun init(context: Context, config: TTAdConfig, callback: InitCallback) {
        manager = TTAdManager()
        callback.success()
    }

    fun getAdManager(): TTAdManager? = manager
}

class TTAdConfig private constructor() {
    class Builder {
        fun appId(id: String) = this
        fun appName(name: String) = this
        fun useTextureView(use: Boolean) = this
        fun titleBarTheme(theme: Int) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun asyncInit(async: Boolean) = this
        fun allowShowNotify(allow: Boolean) = this
        fun debug(debug: Boolean) = this
        fun customController(controller: TTCustomController) = this
        fun build() = TTAdConfig()
    }
}

abstract class TTCustomController {
    abstract fun isCanUseLocation(): Boolean
    abstract fun isCanUsePhoneState(): Boolean
    abstract fun isCanUseWriteExternal(): Boolean
}

class TTAdManager internal constructor() {
    fun createAdNative(context: Context) = TTAdNative()

    fun requestPermissionIfNecessary(context: Context) {}
}

enum class TTAdLoadType { PRELOAD }

class AdSlot private constructor() {
    class Builder {
        fun setCodeId(codeId: String) = this
        fun setAdCount(count: Int) = this
        fun setSupportDeepLink(support: Boolean) = this
        fun setExpressViewAcceptedSize(width: Float, height: Float) = this
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setAdLoadType(type: TTAdLoadType) = this
        fun build() = AdSlot()
    }
}

class CSJAdError(val code: Int, val msg: String?)

interface TTNativeExpressAd {
    val expressAdView: View
    fun render()
    fun destroy()
}

interface CSJSplashAd {
    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd?)
        fun onSplashAdClick(ad: CSJSplashAd?)
        fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int)
    }

    fun hideSkipButton()
    fun showSplashView(container: ViewGroup)
    fun setSplashAdListener(listener: SplashAdListener)
}

class TTAdNative internal constructor() {
    interface NativeExpressAdListener {
        fun onError(code: Int, message: String?)
        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?)
    }

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess()
        fun onSplashLoadFail(error: CSJAdError?)
        fun onSplashRenderSuccess(ad: CSJSplashAd?)
        fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?)
    }

    /**
     * Fails at once with code 20001 and sends no request. The SDK instead loads ads over the
     * network and calls back later.
     */
    fun loadBannerExpressAd(slot: AdSlot, listener: NativeExpressAdListener) =
        listener.onError(NO_AD, "no ad")

    fun loadSplashAd(slot: AdSlot, listener: CSJSplashAdListener, timeout: Int) =
        listener.onSplashLoadFail(CSJAdError(NO_AD, "no ad"))

    private companion object {
        const val NO_AD = 20001
    }
}
