package com.telvaria.live.api.client

import android.content.Context
import app.http.ChainInterceptor
import hm.a_2
import java.util.concurrent.TimeUnit
import lm.d0_2
import lm.u_2
import lm.x_2
import lm.z_2
import mm.b_2

object ApiModule {

    /**
     * initialize must run before any getter, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var okHttpClient: x_2

    private var telvariaApiClient: TelvariaApiClient? = null

    /**
     * A new client on every call, all sharing the one HTTP client.
     */
    fun getApiClient(baseUrl: String): a_2 {
        return a_2(baseUrl, okHttpClient)
    }

    fun getDeviceIdApiClient(baseUrl: String): DeviceIdApiClient {
        return DeviceIdApiClient(okHttpClient, baseUrl)
    }

    /**
     * Only the first call's baseUrl and tokenProvider are used; later calls get the same instance
     * whatever they pass.
     */
    fun getTelvariaApiClient(baseUrl: String, tokenProvider: TokenProvider): TelvariaApiClient {
        if (telvariaApiClient == null) {
            telvariaApiClient = TelvariaApiClient(okHttpClient, baseUrl,
                    tokenProvider)
        }
        return telvariaApiClient!!
    }

    fun initialize(context: Context) {
        okHttpClient = x_2(x_2.a_2()
            .apply {
                // Interceptors of the client
                c.add(UrlLoggerInterceptor())
                c.add(ChainInterceptor(context))
                c.add(object : u_2 {
                    override fun intercept(chain: u_2.a_2): d0_2 {
                        val request = chain.y()
                        val builder = z_2.a_2(request)
                        builder.a("User-Agent", "Telvaria-Android/3.6.0-prod (1174)")
                        return chain.a(builder.b())
                    }
                })
                // Timeouts of the client, in seconds
                t = b_2.b(TimeUnit.SECONDS)
                u = b_2.b(TimeUnit.SECONDS)
                s = b_2.b(TimeUnit.SECONDS)
            })
    }
}
