/*
 * Copies the body of a Retrofit Response to storage and reports progress and outcome through
 * callbacks. The caller sets uriProvider or fileNameProvider, registers onProgress, onSuccess and
 * onError, then calls collectDownload. The providers are read only when the flow runs, so they
 * must be set before that call. The cold flow reads and writes on ioDispatcher and emits
 * DownloadState values, which collectDownload hands to the handlers on mainDispatcher.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.clicker.util.ioDispatcher
import app.clicker.util.mainDispatcher
import app.download.DownloadState.Completed
import app.download.DownloadState.Failed
import app.download.DownloadState.Progress
import com.sollerex.clicker.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class FileDownloader(private val response: Response<ResponseBody>) {

    /**
     * FileDownloader 下载使用的上下文
     */
    private val appContext: Context = App.app.applicationContext

    /**
     * When this returns a Uri that the content resolver opens, the bytes go there; a null Uri, or
     * a null stream, falls back to the app's downloads directory.
     */
    var uriProvider: () -> Uri? = { null }
    /**
     * Consulted only on the fallback path; returning null gives the timestamp name built below.
     */
    var fileNameProvider: () -> String? = { null }
    private var successHandler: (uri: Uri) -> Unit = { }
    private var errorHandler: (throwable: Throwable) -> Unit = { }
    /**
     * The defaults do nothing, so events with no registered handler are dropped.
     */
    private var progressListener: (downloaded: Long, total: Long, fraction: Float) -> Unit = { _, _, _ -> }

    private val downloadFlow: Flow<DownloadState> = flow {
        try {
            // Retrofit gives a null body for a non-2xx response, so an HTTP error ends as Failed.
            val responseBody = response.body() ?: throw RuntimeException("下载出错")
            // Is -1 when the server sends no length; listeners then get total -1 and a negative
            // fraction.
            val totalLen = responseBody.contentLength()
            val mediaType = responseBody.contentType()

            val inStm = responseBody.byteStream()
            var outStm: OutputStream? = null
            var savedUri: Uri? = null
            var savedFile: File? = null

            val uri = uriProvider()
            if (uri != null) {
                outStm = appContext.contentResolver.openOutputStream(uri)
                savedUri = uri
            }

            // 没有可写入的 Uri 时写入应用的下载目录
            if (outStm == null) {
                // With no provided name, the file is named with the current millis and an
                // extension taken from the content type, e.g. "<millis>.pdf" for application/pdf,
                // or none when the type is missing or unknown.
                val fileName = fileNameProvider()
                    ?: (System.currentTimeMillis().toString() + (MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(mediaType?.let { "${it.type}/${it.subtype}" })?.let { ".$it" } ?: ""))

                // The app-specific external Downloads directory needs no storage permission;
                // FileOutputStream truncates any existing file with the same name.
                savedFile = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + fileName)
                outStm = FileOutputStream(savedFile)
            }

            // DEFAULT_BUFFER_SIZE is 8192, so each Progress covers at most 8192 new bytes.
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            val bufferedIn = BufferedInputStream(inStm, DEFAULT_BUFFER_SIZE)
            var downloaded = 0L
            try {
                var read = bufferedIn.read(buffer, 0, DEFAULT_BUFFER_SIZE)

                while (read != -1) {
                    outStm.write(buffer, 0, read)
                    downloaded += read
                    // For a 10000-byte body the first read gives 8192 / 10000 = 0.8192 and the
                    // second 10000 / 10000 = 1.0.
                    emit(Progress(downloaded, totalLen, downloaded.toFloat() / totalLen.toFloat()))
                    read = bufferedIn.read(buffer, 0, DEFAULT_BUFFER_SIZE)
                }
            } finally {
                // bufferedIn wraps inStm, so closing bufferedIn also closes inStm.
                bufferedIn.close()
                // Closing in finally releases the file handle even when a read or write throws,
                // before Failed is emitted.
                outStm.close()
                inStm.close()
            }


            // Completed comes only after the streams are closed, so the data has been written out
            // when the success handler runs.
            if (savedUri != null) {
                emit(Completed(savedUri))
            } else if (savedFile != null) {
                emit(Completed(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        appContext, "com.sollerex.clicker.FileProvider", savedFile)
                }else{
                    Uri.fromFile(savedFile)
                }))
            }
        } catch (e: Exception) {
            // Any exception while opening, copying or building the Uri reaches the error handler
            // instead of escaping from collectDownload.
            emit(Failed(e))
        }

    }

    /**
     * Each of these setters replaces the earlier handler, so only the last one registered is
     * called.
     */
    fun onError(error: (throwable: Throwable) -> Unit) {
        errorHandler = error
    }

    fun onProgress(process: (downloaded: Long, total: Long, fraction: Float) -> Unit) {
        progressListener = process
    }

    fun onSuccess(success: (uri: Uri) -> Unit) {
        successHandler = success
    }

    /**
     * Suspends until the whole download has finished or failed.
     */
    suspend fun collectDownload() {

        withContext(mainDispatcher) {
            // flowOn moves the reading and writing upstream to ioDispatcher while the handlers
            // below run on mainDispatcher.
            downloadFlow.flowOn(ioDispatcher).collect {
                when (it) {
                    is Progress -> progressListener.invoke(
                        it.downloaded,
                        it.total,
                        it.fraction
                    )
                    is Completed -> successHandler.invoke(it.uri)
                    is Failed -> errorHandler.invoke(it.throwable)
                }
            }
        }
    }
}
