// Stand-in for the device-id (gid) client, a sign-in/device service that can't be reached here:
// every request is answered with an error, so no id is stored.
package gid

import android.content.Context

interface GidCallback {
    fun onError(str: String)
    fun onSuccess(str: String)
}

class GidClient private constructor() {

    fun requestGid(context: Context, callback: GidCallback) = callback.onError("gid service unavailable")

    companion object {
        private val client by lazy { GidClient() }

        fun getInstance() = client
    }
}
