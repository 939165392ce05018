/*
 * Starts a stub backend per instance, points the production environment at its URL through a
 * system property, and builds an OkHttpClient and the c0_2 Moshi wrapper with the app's adapters.
 * Its init also swaps PMKConfiguration.Q for inline executors and keeps the previous value, which
 * stop() puts back, so each instance must be stopped when its test ends.
 */
package com.telvaria.live.api

import com.elvivan.promisekt.PMKConfiguration
import com.telvaria.live.api.manager.BigDecimalJsonAdapter
import com.telvaria.live.api.manager.CurrencyJsonAdapter
import com.telvaria.live.api.manager.ISO8601UTCDateFormatJsonAdapter
import com.telvaria.live.api.manager.LocalDateTimeJsonAdapter
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.manager.USAUTCDateFormatJsonAdapter
import com.telvaria.live.api.manager.UUIDJsonAdapter
import com.telvaria.live.api.manager.ZonedDateTimeJsonAdapter
import java.util.Date
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import ph.c0_2
import stubs.backend.StubBackend

/** The stub backend on a free port, the environment pointed at it, and Moshi and OkHttp as AppProxy builds them. */
class ApiTestBackend {
    val backend = StubBackend().start()
    val environment: TelvariaServiceEnvironment
    val httpClient = OkHttpClient()
    val moshi = c0_2(c0_2.a_2().apply {
        c(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
        a(Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
        b(UUIDJsonAdapter())
        b(CurrencyJsonAdapter())
        b(BigDecimalJsonAdapter())
        b(ZonedDateTimeJsonAdapter())
        b(LocalDateTimeJsonAdapter())
        b(ISO8601UTCDateFormatJsonAdapter())
        b(USAUTCDateFormatJsonAdapter())
    })

    /**
     * This initializer runs before the init block below, so it keeps the value that was in place
     * before the swap.
     */
    private val promiseExecutors = PMKConfiguration.Q

    init {
        // The property is set before Production() is built, so the environment can take up the
        // stub's URL.
        System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
        environment = TelvariaServiceEnvironment.Production()
        // Promise handlers run inline, as AppProxy sets them up.
        val inline = Executor { it.run() }
        PMKConfiguration.Q = PMKConfiguration.Value(inline, inline)
    }

    /**
     * stopBackend uses this flag to stop the server at most once, since stop() calls it again
     * after a test may already have called it.
     */
    private var running = true

    fun stopBackend() {
        if (running) backend.stop()
        running = false
    }

    fun stop() {
        stopBackend()
        PMKConfiguration.Q = promiseExecutors
    }
}
