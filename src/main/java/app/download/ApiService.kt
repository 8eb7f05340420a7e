/*
 * Declares the Retrofit endpoints the app calls: an upgrade check, the latest version info, a
 * shared task by id, feedback and image uploads, task creation and a streamed file download. Each
 * method sends the same fixed "version" header. Only checkUpgrade returns a Call, which the caller
 * must execute or enqueue; the rest are suspend functions returning a Response, which does not
 * throw on an HTTP error status, so callers check it themselves.
 */
package app.download

import com.sollerex.clicker.model.FileLink
import com.sollerex.clicker.model.HttpResult
import com.sollerex.clicker.model.TaskJson
import com.sollerex.clicker.model.Version
import com.sollerex.clicker.model.VersionInfo
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * App是否需要版本升级
     */
    @GET("/api/v2/upgrade")
    @Headers("version:3.1.9")
    fun checkUpgrade(): Call<HttpResult<Version>>

    @GET("/api/v2/latestVersionInfo")
    @Headers("version:3.1.9")
    suspend fun getLatestVersionInfo(): Response<HttpResult<VersionInfo>>

    /**
     * 获取 ShareTask
     * @param taskId 分享的ID
     */
    @GET("/api/v3/task/{taskId}")
    @Headers("version:3.1.9")
    suspend fun getShareTask(@Path("taskId") taskId: String): Response<HttpResult<TaskJson>>

    /**
     * Paths without a leading slash resolve against the base URL's path, while the "/api/..."
     * paths above resolve from the host root.
     */
    @Headers("version:3.1.9")
    @POST("api/v2/feedback")
    suspend fun submitFeedback(@Body body: RequestBody): Response<ResponseBody>

    @Headers("version:3.1.9")
    @POST("api/v2/upload/image")
    suspend fun uploadImage(@Body body: RequestBody): Response<HttpResult<FileLink>>

    @Headers("version:3.1.9")
    @POST("api/v3/task")
    suspend fun createTask(@Body body: RequestBody): Response<HttpResult<FileLink>>

    @Streaming
    @GET
    @Headers("version:3.1.9")
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
