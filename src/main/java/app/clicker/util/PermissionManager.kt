/*
 * Works out whether the clicker has the root, overlay and accessibility access it needs, and sends
 * the user to the screens that grant it. showPermissionDialog sets overlayReportPending or
 * accessibilityReportPending before leaving for a settings screen. The next checkAllPermissions
 * call logs the granted status for each set flag and clears it, so the dialog must come first for
 * a report to be sent. rootToastPending limits the missing-root event to one log per process. Both
 * single-permission checks also require isRooted.
 */
package app.clicker.util

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ToastUtil
import com.sollerex.clicker.R
import com.sollerex.clicker.service.FloatWindowService
import com.sollerex.clicker.view.NoviceGuidanceActivity
import com.sollerex.clicker.view.PermissionDialogFragment
import dialog.ConfirmDialog
import java.io.File
import overlay.OverlayChecker
import shell.ShellExecutor

object PermissionManager {
    /**
     * Set by the dialog's overlay button and cleared once checkAllPermissions has logged the
     * overlay status.
     */
    var overlayReportPending = false
    var accessibilityReportPending = false
    /**
     * Starts true so the first failed root check logs an event; nothing sets it back to true.
     */
    private var rootToastPending = true

    fun hasAccessibilityPermission(context: Context): Boolean {
        // This check and hasOverlayPermission both return false whenever isRooted does, whatever
        // the service or overlay state is.
        return isRooted() && AccessibilityChecker.isServiceEnabled(context)
    }

    fun hasOverlayPermission(context: Context): Boolean {
        return isRooted() && OverlayChecker.isEnabled(context)
    }

    fun isRooted(): Boolean {
        // The su check only runs below Android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) return true
        try {
            val paths =
                arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/")
            // Every path is scanned even after a match, so each executable su found gets its own
            // log line.
            var suExist = false
            for (path in paths) {
                val file = File(path, "su")
                if (file.exists() && file.canExecute()) {
                    Log.w("root", "find su in ${file.absolutePath}")
                    suExist = true
                }
            }
            if (!suExist) {
                Log.w("root", "does not found su")
                return false
            }
            try {
                // Finding su is not enough: the shell command must also finish with exit code 0.
                val res = ShellExecutor.execShell(arrayOf("echo root"), true, true)
                Log.w("FloatService", "cmd res(${res.exitCode}) input:${res.output?.trim()}, ${res.error?.trim()}")
                return res.exitCode == 0
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Reached when the shell call or the file scan throws.
        return false
    }

    fun checkAllPermissions(context: Context): Boolean {
        val root = isRooted()
        if (!root && rootToastPending) {
            rootToastPending = false
            ClickConfig.logEvent("toast_root")
        }
        // Overlay and accessibility are checked even when root is missing, so pending reports are
        // still logged and cleared.
        val overlays = OverlayChecker.isEnabled(context)
        if (overlayReportPending) {
            overlayReportPending = false
            ClickConfig.logEvent("click_privilege", 0, mutableMapOf<String, String>().apply {
                put("name", "悬浮窗权限")
                put("status", if (overlays) "1" else "0")
            })
        }
        val a11y = AccessibilityChecker.isServiceEnabled(context)
        if (accessibilityReportPending) {
            accessibilityReportPending = false
            ClickConfig.logEvent("click_privilege", 0, mutableMapOf<String, String>().apply {
                put("name", "无障碍权限")
                put("status", if (a11y) "1" else "0")
            })
        }
        // True only when root, overlay and accessibility all pass.
        return root && overlays && a11y
    }

    fun openAccessibilitySettings(context: Context) {
        try {
            // The first attempt opens accessibility settings with the service's flattened
            // component name, passed both as a direct extra and inside a Bundle. Any exception
            // falls through to the plain screen.
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val args = Bundle()
            val componentName: String =
                ComponentName("com.sollerex.clicker", FloatWindowService::class.java.name)
                    .flattenToString()
            args.putString(":settings:fragment_args_key", componentName)
            intent.putExtra(":settings:fragment_args_key", componentName)
            intent.putExtra(":settings:show_fragment_args", args)
            context.startActivity(intent)
            // Returning here means the fallbacks run only after the first attempt throws.
            return
        } catch (e: Exception) {
        }
        try {
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Last resort is the general settings screen; an exception here propagates to the
            // caller.
            val intent = Intent(Settings.ACTION_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun showAccessibilityDialog(context: Context) {
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.title = context.getString(R.string.title_no_permission)
        confirmDialog.message = context.getString(R.string.content_no_accessibility)
        // The dialog is dismissed after any button, but only the positive button opens settings.
        confirmDialog.callback = { d, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                openAccessibilitySettings(context)
            }
            d.dismiss()
        }
        confirmDialog.show()
    }

    fun showPermissionDialog(act: AppCompatActivity) {
        val permissionDialogFragment = PermissionDialogFragment()
        permissionDialogFragment.dismissDelayed = true
        permissionDialogFragment.listener = { dialog, button ->
            when (button) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The flag is set before the request, so the next checkAllPermissions logs the
                    // overlay status even when requestPermission returns false.
                    overlayReportPending = true
                    ClickConfig.logEvent("click_privilege", 0, mutableMapOf<String, String>().apply {
                        put("name", "悬浮窗权限")
                    })
                    if (!OverlayChecker.requestPermission(act)) {
                        ToastUtil.showToast(act, R.string.toast_auth_overlays_failed, 0)
                    }
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    // Likewise, this flag makes the next checkAllPermissions report whether
                    // accessibility was granted after the user returns from settings.
                    accessibilityReportPending = true
                    ClickConfig.logEvent("click_privilege", 0, mutableMapOf<String, String>().apply {
                        put("name", "无障碍权限")
                    })
                    openAccessibilitySettings(act)
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    val intent = Intent(act, NoviceGuidanceActivity::class.java).apply {
                        putExtra("click_qa_question", 3)
                    }
                    permissionDialogFragment.startActivity(intent)
                }
            }
            dialog.dismiss()
        }
        permissionDialogFragment.show(act.supportFragmentManager, "5")
    }
}
