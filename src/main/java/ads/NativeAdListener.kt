package ads

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Banner ad listener: shows the first loaded ad in [getAdContainer] and hides the container when no
 * ad comes.
 */
interface NativeAdListener : TTAdNative.NativeExpressAdListener {

    fun getAdContainer(): ViewGroup

    fun onAdUnavailable() {
        getAdContainer().visibility = View.GONE
    }

    override fun onError(code: Int, message: String?) = onAdUnavailable()

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        val ad = ads?.firstOrNull() ?: return onAdUnavailable()
        getAdContainer().addView(ad.expressAdView)
        ad.render()
    }
}
