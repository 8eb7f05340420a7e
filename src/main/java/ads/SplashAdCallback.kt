package ads

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Splash ad listener for both the load and the shown ad. An unavailable ad counts as a failed load,
 * so the splash ends.
 */
interface SplashAdCallback : TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {

    fun onAdUnavailable() = onSplashLoadFail(null)

    fun onAdSkipped() {}

    override fun onSplashLoadSuccess() {}

    override fun onSplashLoadFail(error: CSJAdError?) {}

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {}

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {}

    override fun onSplashAdShow(ad: CSJSplashAd?) {}

    override fun onSplashAdClick(ad: CSJSplashAd?) {}

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {}
}
