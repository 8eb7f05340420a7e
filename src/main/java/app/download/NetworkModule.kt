package app.download

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.relation.ToOne
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    /**
     * Retrofit's converter uses this same instance, so ToOne fields are serialized through
     * ToOneSerializer.
     */
    val gson: Gson by lazy {
        GsonBuilder().registerTypeAdapter(ToOne::class.java, ToOneSerializer())
            .create()
    }

    private val okHttpClient by lazy {
        // Called with no arguments, so no client key store is used and the trust is the platform
        // default. Reads and writes may take up to 300 s, but connecting only 15 s.
        OkHttpClient.Builder()
            .sslSocketFactory(SslSocketFactories.createSslSocketFactory(), SslSocketFactories.createTrustManager())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()
    }

    private val retrofit by lazy {
        // The system property "clicker.server" (e.g. http://127.0.0.1:8080/) points the app at the
        // stand-in server on this machine; without it the app's own host is used.
        Retrofit.Builder().baseUrl(System.getProperty("clicker.server") ?: "https://api.example")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    val apiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
