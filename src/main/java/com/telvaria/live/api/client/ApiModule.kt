/*
 * Holds one shared OkHttpClient for the process and creates API clients from it. initialize must
 * run before any getter, because reading the lateinit client earlier throws
 * UninitializedPropertyAccessException. getApiClient and getDeviceIdApiClient build a new client
 * on each call, while getTelvariaApiClient keeps the first one it builds.
 */
package com.telvaria.live.api.client

import android.content.Context
import app.http.ChainInterceptor
import hm.a_2
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object ApiModule {

    private lateinit var okHttpClient: OkHttpClient

    private var telvariaApiClient: TelvariaApiClient? = null

    fun getApiClient(baseUrl: String): a_2 {
        return a_2(baseUrl, okHttpClient)
    }

    fun getDeviceIdApiClient(baseUrl: String): DeviceIdApiClient {
        return DeviceIdApiClient(okHttpClient, baseUrl)
    }

    /**
     * Only the first call's baseUrl and tokenProvider take effect, and later calls return the
     * cached client whatever their arguments.
     */
    fun getTelvariaApiClient(baseUrl: String, tokenProvider: TokenProvider): TelvariaApiClient {
        if (telvariaApiClient == null) {
            telvariaApiClient = TelvariaApiClient(okHttpClient, baseUrl,
                    tokenProvider)
        }
        return telvariaApiClient!!
    }

    /**
     * Calling this again rebuilds the shared client for later getters, but a cached
     * TelvariaApiClient keeps the client it was built with.
     */
    fun initialize(context: Context) {
        okHttpClient = OkHttpClient.Builder()
            .apply {
                // Interceptors of the client
                addInterceptor(UrlLoggerInterceptor())
                addInterceptor(ChainInterceptor(context))
                // Using header rather than addHeader replaces any User-Agent the request already
                // set.
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        val builder = request.newBuilder()
                        builder.header("User-Agent", "Telvaria-Android/3.6.0-prod (1174)")
                        return chain.proceed(builder.build())
                    }
                })
                // Timeouts of the client, in seconds
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }.build()
    }
}
