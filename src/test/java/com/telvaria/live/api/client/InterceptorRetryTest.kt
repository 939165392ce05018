package com.telvaria.live.api.client

import java.net.ConnectException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A call that fails with an error its interceptor takes waits, then runs again on retry. */
class InterceptorRetryTest {
    @Test
    fun acceptedErrorWaitsForRetryAndOthersAreThrown() = runBlocking {
        val offline = ErrorInterceptor(hasFailed = { it is ConnectException })
        val interceptors = ErrorInterceptor(hasFailed = { false }) + offline
        var attempts = 0
        // Listening before the call, as the app's collectors do: one that starts as the error goes out can miss it.
        val error = async(start = CoroutineStart.UNDISPATCHED) { offline.errors().first() }
        val call = async(Dispatchers.Default) {
            withInterceptor(interceptors) { if (++attempts == 1) throw ConnectException("offline") else "sent" }
        }
        withTimeout(10_000) {
            assertTrue(error.await().throwable is ConnectException)
            while (!call.isCompleted) {
                offline.retryAll()
                delay(20)
            }
        }
        assertEquals("sent", call.await())
        assertEquals(2, attempts)

        val other = runCatching { withInterceptor(interceptors) { throw IllegalStateException("bad data") } }.exceptionOrNull()
        assertEquals("bad data", other?.message)
    }
}
