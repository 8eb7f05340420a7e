/*
 * Compares a server version string with the built-in version 3.1.9, and after the user agrees,
 * downloads and installs the new APK. showUpdateDialog is the entry point. A positive answer
 * starts download on an IO coroutine, which streams the response through FileDownloader. On
 * success, the resulting Uri goes to launchInstaller, which opens the package installer.
 * compareVersion stands alone and calls none of the other methods.
 */
package app.download

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.clicker.util.launchIo
import com.sollerex.clicker.R
import com.sollerex.clicker.view.DefaultDialogFragment

object UpdateManager {

    /**
     * 检查版本更新
     * @param version 服务器返回的新版本编号，如："2.21.0"
     * @return 0 代表一致，>0 代表 version 大于当前版本 "3.1.9"，<0 代表小于（以 "." 分段，逐段按数字比较）。
     */
    fun compareVersion( version:String): Int {
        Log.w("Version", "compare:${version} and 3.1.9")
        // 1. 分别拆分两个版本号
        val serverParts = version.split('.')
        val localParts = "3.1.9".split('.')

        // 2. 检查分段数是否一致
        if (serverParts.size != localParts.size) {
            // 如果分段数量不一致，就比较分段数
            return serverParts.size - localParts.size
        }

        // 3. 逐段比较
        for (i in serverParts.indices) {
            // Segments compare as integers, so "2.21.0" against "3.1.9" stops at 2 vs 3 and
            // returns -1. A non-numeric segment makes toInt throw NumberFormatException.
            val cmp = serverParts[i].toInt().compareTo(localParts[i].toInt())
            if (cmp != 0) {
                return cmp
            }
        }

        // 4. 若都相同，返回 0
        return 0
    }


    private fun download(context: Context, url:String){
        launchIo {
            val response = NetworkModule.apiService.downloadFile(url)
            val downloader = FileDownloader(response).apply {

                // Callbacks are registered before collectDownload runs. The success callback
                // passes the downloaded Uri straight to the installer, using the Context given
                // when the dialog was shown.
                onSuccess { uri ->
                    Log.w("update", "download success:$uri")
                    launchInstaller(context, uri)
                }

                onError { throwable ->
                    throwable.printStackTrace()
                }
                // 监听器用于处理下载进度
                onProgress { bytesRead, contentLength, progress ->
                }
            }
            downloader.collectDownload()
        }
    }

    /**
     * 安装 APK
     * @param context 上下文
     * @param uri    安装包的 URI
     */
    private fun launchInstaller(context: Context, uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the installer, and the read
            // grant lets the installer open the Uri.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION // 设置 FLAG_ACTIVITY_NEW_TASK 和 FLAG_GRANT_READ_URI_PERMISSION 标志
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }


    fun showUpdateDialog(context: Context, link:String){

        val dialog = DefaultDialogFragment()
        dialog.setTitle(context.getString(R.string.update_new_version))
        dialog.setMessage(context.getString(R.string.version_new_content))
        dialog.setListener { dialogInterface, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE ->{
                    download(context, link)
                    dialogInterface.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE->{
                    dialogInterface.dismiss()
                }
            }
        }
        try {
            // A context that is not an AppCompatActivity throws ClassCastException here. The catch
            // only logs it, so no dialog appears.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "3")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
