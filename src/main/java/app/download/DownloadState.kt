/*
 * The three states a download emits: a progress step, a finished Uri, or a failure.
 */
package app.download

import android.net.Uri

sealed class DownloadState {
    class Progress(val downloaded: Long, val total: Long, val fraction: Float) : DownloadState()
    class Completed(val uri: Uri) : DownloadState()
    class Failed(val throwable: Throwable) : DownloadState()
}
