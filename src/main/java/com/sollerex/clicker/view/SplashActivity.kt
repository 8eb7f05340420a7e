/*
 * Runs the app's start-up sequence. On create it records orientation and screen size, adjusts
 * guide flags, and then either asks for consent or goes straight to the app flow. The app flow
 * starts two independent tracks, the splash ad and the version check. Each track ends by setting
 * its own flag, adFinished or updateChecked, and calling jumpToMain, which opens MainActivity only
 * when both flags are true, so whichever track finishes last triggers navigation. The version
 * check can lead to an update dialog and an APK download. Flags, timestamps and dates persist in
 * the default MMKV store.
 */
package com.sollerex.clicker.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.clicker.util.DateTimeUtil
import app.clicker.util.disableClickTemporarily
import app.clicker.util.exceptionHandler
import app.clicker.util.launchIo
import app.clicker.util.launchMain
import app.download.NetworkModule
import app.download.FileDownloader
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ActivitySplashBinding
import com.sollerex.clicker.model.HttpResult
import com.sollerex.clicker.model.Version
import com.tencent.mmkv.MMKV
import ads.AdManagerHolder
import ads.SplashAdCallback
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AbstractActivity() {
    /**
     * Set once the ad track ends: load or render failure, null ad, close, skip, or the countdown
     * reaching its end.
     */
    private var adFinished = false
    /**
     * Set once the update track ends: channel skip, declined or non-forced-today update, a result
     * code other than 200000, a network failure or a failed download.
     */
    private var updateChecked = false
    /**
     * Created only after the ad is shown, and kept here so markAdFinished can cancel it.
     */
    private var skipTimer: CountDownTimer? = null
    /**
     * The !! makes a null store throw on first access, which is lazy, so onCreate is the first
     * place it can fail.
     */
    private val mmkv by lazy { MMKV.defaultMMKV()!! }
    private lateinit var binding: ActivitySplashBinding
    override fun createContentView(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * For channel LDQ_012 the server check never runs and the update track is marked done at once,
     * but jumpToMain still waits for the ad track.
     */
    private fun loadConfig() {
        if (GuideManager.channel == "LDQ_012") {
            updateChecked = true
            jumpToMain()
            return
        }
        // enqueue is asynchronous, so this coroutine only issues the call, and the outcome arrives
        // in VersionCheckCallback.
        launchIo {
            val call = NetworkModule.apiService.checkUpgrade()
            call.enqueue(VersionCheckCallback(this@SplashActivity))
        }
    }


    private fun downloadApk(url: String) {
        // A Job passed in the context becomes the coroutine's parent in place of the scope's own
        // job.
        lifecycleScope.launch(exceptionHandler + SupervisorJob()) {
            val responseBody = NetworkModule.apiService.downloadFile(url)
            val downloader = FileDownloader(responseBody).apply {
                // On success the file goes to the installer, and jumpToMain is not called on this
                // path.
                onSuccess {
                    Log.w("update", "download success:$it")
                    installApk(it)
                }
                // A failed download falls back to continuing without the update.
                onError {
                    it.printStackTrace()
                    updateChecked = true
                    jumpToMain()
                }
                onProgress { downloaded, total, fraction ->

                }
            }
            downloader.collectDownload()
        }
    }

    /**
     * If the ad closes first, adFinished is true but nothing happens until the version callback
     * sets updateChecked and calls this again. CLEAR_TASK with NEW_TASK removes this activity from
     * the task, so Back cannot return to the splash.
     */
    private fun jumpToMain() {
        if (adFinished && updateChecked) {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }


    /**
     * The permission request is throttled to once per seven days. 24*60*60*1000 is 86,400,000 and
     * fits in an Int, and the final 7L turns the product into the Long 604,800,000 ms. On first
     * run the stored 0 makes the difference huge, so the request happens, and the timestamp is
     * saved whatever the outcome.
     */
    private fun loadSplashAd() {
        val permissionTime = mmkv.decodeLong("ad_permission_time", 0L)
        val now = System.currentTimeMillis()
        if (now - permissionTime >= 24 * 60 * 60 * 1000 * 7L) {
            AdManagerHolder.adManager?.requestPermissionIfNecessary(this)
            mmkv.encode("ad_permission_time", now)
        }
        // Load results and later ad events come back through SplashAdListener.
        AdManagerHolder.loadSplash(binding.adContainer, SplashAdListener(this))
    }

    private fun markAdFinished() {
        // An ad closed or skipped before the countdown ends must not finish it a second time
        skipTimer?.cancel()
        adFinished = true
        jumpToMain()
    }

    /**
     * Consent is asked until it is accepted once. The dialog cannot be cancelled, so the user must
     * press a button, and declining finishes the activity before either track starts.
     */
    private fun showAuthDialog() {
        if (mmkv.decodeBool("init_auth", false)) {
            startAppFlow()
        } else {
            val dialog = AuthDialogFragment()
            dialog.isCancelable = false
            dialog.listener = { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        finish()
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        mmkv.encode("init_auth", true)
                        startAppFlow()
                    }
                }
            }
            dialog.show(supportFragmentManager, "3")
        }
    }

    /**
     * The recalculation runs in the background only when first_center is stored as false, which a
     * missing key never is. Writing true afterwards makes later starts skip it.
     */
    private fun recalculatePointsOnce() {
        val first = mmkv.decodeBool("first_center", true)
        if (!first) {
            launchIo {
                ClickerRepository.recalculatePoints()
                mmkv.encode("first_center", true)
            }
        }
    }

    /**
     * countTasks runs synchronously on the thread that calls this, which is the main thread from
     * onCreate.
     */
    private fun resetGuideOnFirstRun() {
        val init = mmkv.decodeBool("init_guide", true)
        if (init) {
            val count = ClickerRepository.countTasks()
            if (count > 0) {
                // Users who already have tasks skip these guide steps
                mmkv.encode("first_add_motion", false)
                mmkv.encode("first_del_motion", false)
                mmkv.encode("first_save_and_run", false)
                mmkv.encode("first_record_task", false)
            }
            // Cleared whether or not tasks exist, so later starts skip this whole block.
            mmkv.encode("init_guide", false)
        }
    }

    /**
     * Full window bounds come from maximumWindowMetrics on API 30 and up, and from Display before
     * that.
     */
    private fun calculateScreenSize() {
        var width = 0
        var height = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            width = bounds.width()
            height = bounds.height()
        } else {
            val display = windowManager.defaultDisplay
            width = display.width
            height = display.height
        }
        // In landscape the readings are swapped so the stored width is the short side. For
        // example, a 2400x1080 reading stores width 1080 and height 2400, and the ClickConfig
        // sizes become the halves, 540 and 1200.
        if (ClickConfig.landscape) {
            mmkv.encode("width", height)
            mmkv.encode("height", width)
            ClickConfig.screenWidth = height / 2
            ClickConfig.screenHeight = width / 2
        } else {
            mmkv.encode("width", width)
            mmkv.encode("height", height)
            ClickConfig.screenWidth = width / 2
            ClickConfig.screenHeight = height / 2
        }
        // showAuthDialog may call startAppFlow synchronously, so both tracks can start before
        // onCreate reaches resetGuideOnFirstRun.
        recalculatePointsOnce()
        showAuthDialog()
    }

    /**
     * ACTION_VIEW with the APK MIME type hands the file to the system installer, and the read
     * grant lets it open the content Uri. An exception such as no matching activity is only
     * printed, and the update track stays unfinished.
     */
    private fun installApk(fileUri: Uri?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both tracks start back to back, and neither waits for the other.
     */
    private fun startAppFlow() {
        App.app.initSentry()
        loadSplashAd()
        loadConfig()
    }


    /**
     * Called when the SDK reports the ad shown. It supplies the app's own skip countdown in place
     * of the SDK button hidden in onSplashRenderSuccess.
     */
    private fun showSplashAd() {
        // A manual skip logs an analytics event, then ends the ad track at once.
        binding.countDownButton.setOnClickListener { v ->
            v.disableClickTemporarily()
            ClickConfig.logEvent(
                "click_add", 0, mapOf(
                    "ad_channel" to "穿山甲",
                    "ad_position" to "开屏跳过"
                )
            )
            markAdFinished()
            skipTimer?.cancel()
        }

        // The timer runs for 5 × 1000 ms in 1000 ms steps. Each onTick decrements time, and once
        // it reaches 0 the label shows the skip text, which onFinish also sets before ending the
        // ad track.
        var time = 5
        binding.countDownButton.visibility = View.VISIBLE
        binding.countDownButton.text = "${time}s"
        skipTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(millis: Long) {
                time--;
                if (time > 0) {
                    binding.countDownButton.text = "${time}s"
                } else {
                    binding.countDownButton.setText(R.string.skip)
                }
            }

            override fun onFinish() {
                binding.countDownButton.setText(R.string.skip)
                markAdFinished()
            }
        }
        skipTimer?.start()
    }

    private fun showUpdateDialog(version: Version) {
        val dialog = DefaultDialogFragment()
        // Not cancellable when version.force is set, so a forced update is left only through the
        // buttons.
        dialog.isCancelable = !version.force
        dialog.title = getString(R.string.update_new_version)
        dialog.message = version.content
        dialog.listener = { dialog, which ->
            when (which) {
                // Starting the download does not mark the update track done, and only the
                // download's error path does that.
                DialogInterface.BUTTON_POSITIVE -> {
                    downloadApk(version.url)
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                    updateChecked = true
                    jumpToMain()
                }
            }
        }
        dialog.show(supportFragmentManager, "3")
    }

    /**
     * Forced versions always show the dialog, and others at most once per day-of-year value stored
     * in check_date. A check on day 45 stores 45, another start on day 45 continues straight on,
     * and day 46 shows the dialog again.
     */
    private fun checkVersion(version: Version) {
        if (version.force) {
            showUpdateDialog(version)
        } else {
            val todayDate = DateTimeUtil.toLocalDate(System.currentTimeMillis())
            val lastCheckDate = mmkv.decodeInt("check_date", 0)
            if (todayDate.dayOfYear != lastCheckDate) {
                mmkv.encode("check_date", todayDate.dayOfYear)
                showUpdateDialog(version)
            } else {
                updateChecked = true
                jumpToMain()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is invoked before super.onCreate, as the androidx splash-screen API
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // On API 28 and up, content may extend into the cutout on short edges. Reassigning
        // attributes makes the window apply the edited copy.
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            val layoutAttributeParams: WindowManager.LayoutParams = attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutAttributeParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            attributes = layoutAttributeParams
        }
        val config = resources.configuration
        // Must run before calculateScreenSize, which reads ClickConfig.landscape.
        ClickConfig.updateOrientation(config)
        calculateScreenSize()
        resetGuideOnFirstRun()
    }

    /**
     * Any HTTP error, empty body, result code other than 200000 or transport failure marks the
     * update track done and continues. Only code 200000 passes the version on to checkVersion.
     */
    private class VersionCheckCallback(private val activity: SplashActivity) : Callback<HttpResult<Version>> {
        override fun onResponse(call: Call<HttpResult<Version>>, response: Response<HttpResult<Version>>) {
            Log.w("CheckUpdate", "response:" + response)
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    Log.w("CheckUpdate", "version:" + result)
                    if (200000 == result.code) {
                        activity.checkVersion(result.value)
                    } else {
                        activity.updateChecked = true
                        activity.jumpToMain()
                    }
                } else {
                    activity.updateChecked = true
                    activity.jumpToMain()
                }

            } else {
                activity.updateChecked = true
                activity.jumpToMain()
                Log.w("CheckUpdate", "response:" + response.errorBody().toString())
            }
        }

        override fun onFailure(call: Call<HttpResult<Version>>, t: Throwable) {
            activity.updateChecked = true
            activity.jumpToMain()
            t.printStackTrace()
        }

    }

    /**
     * Maps ad SDK events onto the ad track. Load failure, render failure, null ad, close and skip
     * each call markAdFinished, and a successful show starts the app's countdown.
     */
    private class SplashAdListener(private val activity: SplashActivity) : SplashAdCallback {

        override fun onSplashLoadSuccess() {
            super.onSplashLoadSuccess()
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            super.onSplashLoadFail(error)
            activity.markAdFinished()
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            super.onSplashRenderSuccess(ad)
            if (ad == null) {
                activity.markAdFinished()
            } else {
                // The SDK's skip button is hidden because showSplashAd supplies its own. This same
                // listener instance is registered to receive the ad's later show, click and close
                // events.
                launchMain {
                    ad.hideSkipButton()
                    ad.showSplashView(activity.binding.adContainer)
                    ad.setSplashAdListener(this@SplashAdListener)
                }
            }
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            super.onSplashRenderFail(ad, error)
            activity.markAdFinished()
        }

        override fun onSplashAdShow(ad: CSJSplashAd?) {
            super.onSplashAdShow(ad)
            activity.showSplashAd()
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            super.onSplashAdClick(ad)
        }

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            super.onSplashAdClose(ad, closeType)
            activity.markAdFinished()
        }

        override fun onAdSkipped() {
            super.onAdSkipped()
            activity.markAdFinished()
        }
    }
}
