/*
 * Turns Android content and file URIs into filesystem paths or File objects. resolveFile picks a
 * route by scheme and sends content URIs to getPathFromUri. For document URIs, getPathFromUri
 * sorts them by provider authority using the three is* checks, then either builds a path from the
 * document id or asks a provider for its "_data" column through queryDataColumn.
 */
package app.clicker.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.net.toFile
import java.io.File

object UriPathResolver {
    @JvmStatic
    fun isDownloadsDocument(uri: Uri): Boolean = "com.android.providers.downloads.documents" == uri.authority

    @JvmStatic
    fun isExternalStorageDocument(uri: Uri): Boolean = "com.android.externalstorage.documents" == uri.authority

    @JvmStatic
    fun isMediaDocument(uri: Uri): Boolean = "com.android.providers.media.documents" == uri.authority

    /**
     * The scheme match here is case-sensitive. A null path from getPathFromUri makes the !! throw,
     * and that is caught below, so it returns null like any other failure. Unknown schemes also
     * give null.
     */
    fun resolveFile(context: Context, uri: Uri): File? {
        return when (uri.scheme) {
            "content" -> try {
                getPathFromUri(context, uri)!!
                    .let(::File)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            "file" -> try {
                uri.toFile()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            else -> null
        }
    }

    /**
     * Returns the "_data" string of the first row, or null when the query gives no cursor or no
     * rows. use closes the cursor either way.
     */
    private fun queryDataColumn(
        context: Context,
        contentUri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var value: String? = null
        context.contentResolver.query(
            contentUri,
            null,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                value = cursor.getString(cursor.getColumnIndex("_data"))
            }
        }
        return value
    }

    fun getPathFromUri(context: Context, uri: Uri): String? {
        return if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when {
                isExternalStorageDocument(uri) -> {
                    // Only the first two colon-separated parts are used. "primary:DCIM/a.jpg"
                    // gives the external storage directory plus "/DCIM/a.jpg".
                    // "1234-5678:Music/x.mp3" fails the numeric test and gives
                    // "/storage/1234-5678/Music/x.mp3".
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return if ("primary".equals(split[0], ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else if (split[1].matches("^-?[0-9]+.?[0-9]+".toRegex())) {
                        // A numeric id is looked up in the MediaStore images table
                        val selection = "_id=?"
                        queryDataColumn(
                            context,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection,
                            arrayOf(split[1])
                        )
                    } else {
                        "/storage/" + split[0] + "/" + split[1]
                    }
                }

                isDownloadsDocument(uri) -> {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(docId)
                    )
                    return queryDataColumn(context, contentUri, null, null)
                }

                isMediaDocument(uri) -> {
                    // A docId like "image:42" gives "42" as the _id to look up, in the table of
                    // its type: "video:42" in videos, "audio:42" in audio.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val selectionArgs = arrayOf(split[1])
                    return queryDataColumn(
                        context,
                        when (split[0]) {
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        },
                        "_id=?",
                        selectionArgs
                    )
                }

                else -> {
                    // Any other document authority is treated as an image id taken from the second
                    // colon-separated part. An id with no colon throws an index exception here.
                    val selectionArgs =
                        arrayOf(docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1])
                    return queryDataColumn(
                        context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "_id=?",
                        selectionArgs
                    )
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Content URIs that are not documents are queried directly for their "_data" column.
            queryDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // For file URIs, the path is returned unchanged without checking that it exists.
            uri.path
        } else {
            null
        }
    }
}
