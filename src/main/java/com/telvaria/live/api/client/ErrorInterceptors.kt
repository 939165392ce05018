/*
 * Retries failing work behind an InterceptorEmitter. A suspending block, or a whole flow, is run
 * again each time it throws, once awaitRetry returns for that error. Two shared interceptors sort
 * errors into an expired-token case and a no-network case.
 */
package com.telvaria.live.api.client

import com.telvaria.live.api.errors.TelvariaApiError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

val invalidTokenInterceptor = ErrorInterceptor(hasFailed = { it is TelvariaApiError.Unauthorized })

val noInternetInterceptor = ErrorInterceptor(hasFailed = {
    it is UnknownHostException ||
            it is SocketTimeoutException ||
            it is ConnectException
})

fun <T> Flow<T>.installInterceptor(interceptor: InterceptorEmitter): Flow<T> {
    return flow {
        withInterceptor(interceptor) {
            // Each retry collects the upstream again from its start, so items emitted before the
            // failure are emitted again.
            emitAll(this@installInterceptor)
        }
    }
}

// Runs block until it succeeds, waiting on the interceptor before each retry.
suspend fun <T> withInterceptor(interceptor: InterceptorEmitter, block: suspend () -> T): T {
    while (true) {
        try {
            return block()
        } catch (ex: Throwable) {
            // Rethrown so that cancelling the coroutine ends the loop instead of starting another
            // attempt.
            if (ex is CancellationException)
                throw ex

            interceptor.awaitRetry(ex)
        }
    }
}
