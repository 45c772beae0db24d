package com.elrabex.sdk

import android.content.Context
import com.elrabex.sdk.net.NetworkErrorCallAdapterFactory
import com.elrabex.sdk.utils.Environment
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File

/**
 * Entry point of the SDK: holds the current [Environment] and builds Retrofit services.
 */
class WavesSdk private constructor() {

    /**
     * Builds Retrofit services on one shared HTTP client.
     */
    class Service internal constructor(private val client: OkHttpClient) {

        fun <T> createService(baseUrl: String, service: Class<T>): T = createService(baseUrl).create(service)

        /**
         * Scalars comes before Gson so plain-text String answers are not parsed as JSON. The base
         * URL gets a trailing "/" when it lacks one, as Retrofit requires.
         */
        fun createService(baseUrl: String): Retrofit = Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(NetworkErrorCallAdapterFactory())
                .build()
    }

    companion object {
        private const val CACHE_SIZE = 10L * 1024 * 1024

        @Volatile
        private var environment: Environment = Environment.DEFAULT

        @Volatile
        private var service = Service(OkHttpClient())

        /**
         * Sets the environment and gives the HTTP client a cache in the app's cache dir.
         */
        fun init(context: Context, environment: Environment) {
            this.environment = environment
            val cacheDir = File(context.applicationContext.cacheDir, "waves-sdk-http")
            service = Service(OkHttpClient.Builder().cache(Cache(cacheDir, CACHE_SIZE)).build())
        }

        fun setEnvironment(environment: Environment) {
            this.environment = environment
        }

        fun getEnvironment(): Environment = environment

        fun service(): Service = service
    }
}
