package com.sollerex.clicker.vm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clicker.util.AccessibilityChecker
import app.clicker.util.PermissionManager
import app.clicker.util.launchIo
import app.download.NetworkModule
import app.download.UpdateManager
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Motion_
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.model.Task_
import com.sollerex.clicker.service.FloatWindowService
import io.objectbox.android.ObjectBoxLiveData
import io.objectbox.kotlin.boxFor
import overlay.OverlayChecker

class ClickerViewModel : ViewModel() {

    val accessibilityState = MutableLiveData(false)
    private val overlayState = MutableLiveData(false)
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private val messages: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    companion object {
        private const val NO_UPDATE_CHANNEL = "LDQ_012"
        private const val ANDROID_SETTINGS_ACTION_ACCESSIBILITY_SETTINGS = "android.settings.ACCESSIBILITY_SETTINGS"
        private const val ANDROID_SETTINGS_ACTION_SETTINGS = "android.settings.SETTINGS"
        private const val SETTINGS_FRAGMENTS_ARG = ":settings:fragment_args_key"
        private const val SETTINGS_SHOW_FRAGMNETS_ARG = ":settings:show_fragment_args"
    }

    /**
     * Each read builds a new query and a new LiveData; keep the instance instead of reading the
     * property per observer.
     */
    val taskLiveData: ObjectBoxLiveData<Task>
        get() = ClickerRepository.boxStore.boxFor<Task>().run {
            ObjectBoxLiveData(query().apply { orderDesc(Task_.timeTopping);orderDesc(Task_.timeCreate) }.build())
        }

    val motionLiveData: ObjectBoxLiveData<Motion>
        get() = ClickerRepository.boxStore.boxFor<Motion>().run {
            // Uses a fixed taskId of 0.
            ObjectBoxLiveData(query().apply { equal(Motion_.taskId, 0); order(Motion_.index) }.build())
        }

    val messagesData: LiveData<Any>
        get() = messages

    /**
     * Values are posted rather than set, so this may run off the main thread; several quick posts
     * may reach observers as only the last one.
     */
    fun refreshPermissions(context: Context) {
        val allGranted = PermissionManager.checkAllPermissions(context)
        if (allGranted) {
            overlayState.postValue(true)
        } else {
            val serviceEnabled = AccessibilityChecker.isServiceEnabled(context)
            overlayState.postValue(serviceEnabled)
        }
        accessibilityState.postValue(allGranted)
    }

    /**
     * 检查版本信息
     */
    fun checkVersion(context: Context) {
        // When the channel equals NO_UPDATE_CHANNEL the network check never runs and no message is posted.
        if (GuideManager.channel == NO_UPDATE_CHANNEL) return
        launchIo {
            NetworkModule.apiService
                .getLatestVersionInfo()
                .body()
                ?.takeIf {
                    // Only a response with this code is acted on; a null result or any other code
                    // ends silently.
                    it.code == 200000
                }?.apply {
                    Log.w("TaskViewModel", "version:$this")
                    // A positive comparison shows the update dialog; zero or negative posts the
                    // up-to-date message instead.
                    if (UpdateManager.compareVersion(value.version) > 0) {
                        UpdateManager.showUpdateDialog(context, value.link)
                    } else {
                        messages.postValue(context.getString(R.string.version_newest))
                    }
                }
        }
    }

    /**
     * Until this runs, resultLauncher is null and both settings requests launch nothing. The
     * callback re-reads permissions on every return, whatever the result code.
     */
    fun registerResultLauncher(act: AppCompatActivity) {
        resultLauncher = act.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.w("contracts", "resultCode = ${it.resultCode}")
            refreshPermissions(act)
        }
    }

    /**
     * 打开无障碍设置页面
     */
    fun openAccessibilitySettings(act: AppCompatActivity) {
        try {
            Intent(ANDROID_SETTINGS_ACTION_ACCESSIBILITY_SETTINGS).apply {
                // With a null launcher nothing is launched and no exception is thrown, so the
                // fallbacks below never run.
                resultLauncher?.launch(apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val args = Bundle()
                    // The same flattened name is sent both as a direct extra and inside the bundle
                    // passed under the show-args key.
                    val value = ComponentName("com.sollerex.clicker", FloatWindowService::class.java.getName()).flattenToString()
                    args.putString(SETTINGS_FRAGMENTS_ARG, value)
                    putExtra(SETTINGS_FRAGMENTS_ARG, value)
                    putExtra(SETTINGS_SHOW_FRAGMNETS_ARG, args)
                })
            }
        } catch (e: Exception) {
            // This retry carries no extras and bypasses the launcher, so permissions are not
            // refreshed when the user returns.
            try {
                val intent = Intent( ANDROID_SETTINGS_ACTION_ACCESSIBILITY_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                act.startActivity(intent)
            } catch (e: Exception) {
                // fallback跳转到系统设置主页
                val intent = Intent(ANDROID_SETTINGS_ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                act.startActivity(intent)
            }
        }
    }

    /**
     * 请求悬浮窗权限
     */
    fun requestOverlayPermission(act: AppCompatActivity) {
        // Below M there is no overlay settings screen to open; the permission is only checked,
        // with a toast on failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!OverlayChecker.isEnabled(act)) {
                Toast.makeText(act, R.string.toast_auth_overlays_failed, Toast.LENGTH_SHORT).show()
            }
        } else {
            val intent =
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + act.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                resultLauncher?.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(act, R.string.toast_auth_overlays_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
