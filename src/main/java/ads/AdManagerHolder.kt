/*
 * Starts the ad SDK once and loads banner and splash ads into views. `init` starts the SDK, and
 * its callbacks set a shared `initialized` flag whether initialization succeeds or fails.
 * `adManager` and `waitForInit` read that flag before handing out the SDK's manager. Both loaders
 * first wait, through `whenMeasured`, until the target view has a non-zero size, then size the ad
 * slot from that size. `loadBanner` gives up at once if initialization hasn't finished, while
 * `loadSplash` suspends until it has.
 */
package ads

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.sollerex.clicker.R
import kotlinx.coroutines.delay
import app.clicker.util.DisplayMetricsUtil
import app.clicker.util.launchMain

/**
 * 穿山甲广告Util
 */
object AdManagerHolder {

    /**
     * Means "initialization finished", not "succeeded": both callbacks set it, and nothing here
     * resets it to false.
     */
    private var initialized = false

    /** Suspends until [TTAdSdk] initialization has finished (successfully or not). */
    private suspend fun waitForInit(): TTAdManager? {

        // Only the callbacks started by `init` end this loop, so `init` must have been called
        // before this runs.
        while (!initialized) delay(100)

        // Also reached after a failed init; callers treat a null manager as "no ad".
        return TTAdSdk.getAdManager()
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder() // 接入点ID
                .appId("YOUR_APP_ID") // 接入点名称
                .appName(context.getString(R.string.app_name))
                // 视频是否使用TextureView播放，true：使用，false(默认)：使用SurfaceView播放
                .useTextureView(true) // 状态栏主题
                .titleBarTheme(1) // 允许直接下载的网络类型
                .directDownloadNetworkType(4) // 是否支持多进程
                .supportMultiProcess(false) // 异步初始化
                .asyncInit(true) // 是否允许sdk展示通知栏提示
                .allowShowNotify(true) // 设置是否是测试广告
                .debug(false) // Optional parameter
                .customController(object : TTCustomController() {

                    // The controller turns down location, phone-state identifiers and
                    // external-storage writes for the SDK.
                    override fun isCanUseLocation(): Boolean {  //访问位置信息
                        return false
                    }

                    override fun isCanUsePhoneState(): Boolean {  //读取Android系统设备标识符IMEI
                        return false
                    }

                    override fun isCanUseWriteExternal(): Boolean {
                        return false
                    }
                }).build()
    }

    /**
     * The flag is only set later by a callback, so it skips the SDK call only after initialization
     * has reported back.
     */
    @Synchronized
    fun init(context: Context) {

        Log.w("TTAd", "doInit($initialized)")

        if (!initialized)
            TTAdSdk.init(context, buildConfig(context),
                object : TTAdSdk.InitCallback {

                    override fun fail(code: Int, message: String?) {

                        // A failure still counts as finished, so waiting splash loads stop
                        // polling.
                        initialized = true

                        Log.w("TTAd", "init fail($code, $message)")
                    }

                    override fun success() {

                        initialized = true

                        Log.w("TTAd", "init success")
                    }
                })
    }

    /**
     * Returns null until [TTAdSdk] initialization has finished.
     */
    val adManager: TTAdManager?
        get() = if (!initialized) null else TTAdSdk.getAdManager()

    /**
     * Delegates straight to `init`.
     */
    fun initSafely(context: Context) {

        init(context)
    }

    /**
     * Fires `onMeasured` at most once: immediately if the view already has a size, otherwise on
     * the first layout pass with a positive measured size.
     */
    private fun whenMeasured(view: View,
                             onMeasured: ((Int, Int) -> Unit)?) {

        if (view.width > 0 && view.height > 0) onMeasured?.invoke(view.width, view.height)
        else
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // Zero-size layout passes are ignored and the listener stays registered.
                    if (view.measuredWidth > 0 &&
                            view.measuredHeight > 0) {

                        // Removed before invoking the callback, so later layouts don't load
                        // another ad.
                        view.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)

                        view.run { onMeasured?.invoke(width, height) }
                    }
                }
            })
    }

    /**
     * Loads a banner express ad sized to the listener's container once it has been laid out.
     */
    fun loadBanner(codeId: String, listener: NativeAdListener) {
        // The listener supplies the container and also receives the load results.
        val container = listener.getAdContainer()
        whenMeasured(container) { width, height ->

            Log.w("TTAd", "loadBannerAd($width, $height)")

            // `adManager` is null until init has finished, so an early banner request reports
            // unavailable instead of waiting.
            with(adManager?.createAdNative(container.context)) {

                if (this == null)
                    listener.onAdUnavailable()
                else {

                    // Old ad views are cleared so the new banner replaces them.
                    container.removeAllViews()

                    // The accepted express size is the container's measured pixel size converted
                    // to dp.
                    loadBannerExpressAd(AdSlot.Builder()
                        .setCodeId(codeId)
                        .setAdCount(1)
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(
                            DisplayMetricsUtil.intPxToDp(container.context, width),
                            DisplayMetricsUtil.intPxToDp(container.context, height)
                        )
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build(), listener)
                }
            }
        }
    }

    /**
     * Unlike `loadBanner`, this waits for SDK initialization before loading.
     */
    fun loadSplash(view: ViewGroup, listener: SplashAdCallback) =
        whenMeasured(view) { width, height ->

            Log.w("TTAd", "loadSplashAd($width, $height)")

            // `waitForInit` suspends, so the load runs inside a coroutine started by `launchMain`.
            launchMain {
                with(waitForInit()?.createAdNative(view.context)) {
                    if (this == null)
                        listener.onAdUnavailable()
                    else
                        loadSplashAd(AdSlot.Builder()
                            .setCodeId("YOUR_SPLASH_CODE_ID")
                            .setImageAcceptedSize(width, height)
                            .setExpressViewAcceptedSize(
                                DisplayMetricsUtil.intPxToDp(view.context, width),
                                DisplayMetricsUtil.intPxToDp(view.context, height)
                            )
                            .setAdLoadType(TTAdLoadType.PRELOAD)
                            .build(), listener,
                            5000)
                }
            }

        }
}
