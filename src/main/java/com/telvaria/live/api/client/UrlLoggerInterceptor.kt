/*
 * OkHttp interceptor that writes each request's method and URL to the Crashlytics log before
 * sending it. It writes them again with the status code once a response returns.
 */
package com.telvaria.live.api.client

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response

class UrlLoggerInterceptor : Interceptor {

    private val firebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        firebaseCrashlytics.log("${request.method} ${request.url}")
        val response = chain.proceed(request)
        firebaseCrashlytics.log("${request.method} ${request.url} - Status Code: ${response.code}")
        return response
    }
}
