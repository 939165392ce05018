/*
 * Exercises the job, events, auth and account APIs over a TelvariaApiClient aimed at a stub
 * backend that each test instance starts through ApiTestBackend and stops after the test. A
 * hand-made TokenProvider holds whatever token login() stored, so the client sends it until it is
 * replaced, and its validity check does nothing. Failures are read by waiting on a promise and
 * keeping its exception. Errors that an interceptor holds back are caught from its errors flow and
 * then failed, so that the promise settles.
 */
package com.telvaria.live.api

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.wait
import com.telvaria.live.api.client.TelvariaApiClient
import com.telvaria.live.api.client.TokenProvider
import com.telvaria.live.api.client.ErrorInterceptor
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.noInternetInterceptor
import com.telvaria.live.api.endpoints.TelvariaAccountApi
import com.telvaria.live.api.endpoints.TelvariaAuthApi
import com.telvaria.live.api.endpoints.TelvariaEventsApi
import com.telvaria.live.api.endpoints.TelvariaJobApi
import com.telvaria.live.api.endpoints.interfaces.EventPayload
import com.telvaria.live.api.errors.DeliveryCanceledType
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.models.auth.AuthResponse
import java.net.ConnectException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's APIs over TelvariaApiClient, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ApiJobsTest {
    private val test = ApiTestBackend()
    /**
     * tokenInfo keeps the old token after logout, so later calls carry a token the backend has
     * already logged out.
     */
    private val session = object : TokenProvider {
        override var tokenInfo: AuthResponse? = null
        override suspend fun checkAuthTokenValidity() {}
    }
    private val client = TelvariaApiClient(test.httpClient, test.environment.baseUrl, session)
    private val moshi = test.moshi.moshi
    private val authApi = TelvariaAuthApi(client, moshi)

    @After
    fun stop() = test.stop()

    private fun login() {
        session.tokenInfo = authApi.authenticate("dana@drivers.example", "Secret123!").wait()
    }

    /**
     * Null when the promise resolves; otherwise whatever it was rejected with.
     */
    private fun failure(promise: Promise<*>): Throwable? = runCatching { promise.wait() }.exceptionOrNull()

    /**
     * The error that the promise of [call] waits on [interceptor] with; then fails it, as the app's collectors
     * (logout, the connectivity dialog) end it, and returns what the promise was rejected with. It listens before
     * the call starts, as the app's collectors do: one that starts as the error goes out can miss it (events() hands on
     * the pending errors before it subscribes).
     */
    private fun interceptedError(interceptor: ErrorInterceptor, call: () -> Promise<*>): Pair<Throwable, Throwable?> = runBlocking {
        // UNDISPATCHED runs the collector up to its first suspension, so it is subscribed before
        // call() sends the request; the 10-second timeout bounds a call whose error never comes.
        val error = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { interceptor.errors().first() } }
        val promise = call()
        val settled = CountDownLatch(1)
        // ensure runs on both success and failure, so the latch opens however the promise settles.
        promise.ensure { settled.countDown() }
        val event = error.await()
        // fail is sent again every 50 ms until the latch opens, so the rejection below is read
        // from a settled promise.
        while (!settled.await(50, TimeUnit.MILLISECONDS)) interceptor.fail(event.eventId, event.throwable)
        event.throwable to failure(promise)
    }

    @Test
    fun acceptedOfferMovesTheJobOnAndACancelledJobSaysWhoCancelled() {
        login()
        val jobs = TelvariaJobApi(client, moshi, test.environment)
        val events = TelvariaEventsApi(client, moshi, test.environment)
        // Batch 5001 is "offered" before the acceptance and "confirmed" after it.
        assertEquals("offered", jobs.getBatchDetails("5001", null).wait()!!.status)
        assertEquals("confirmed", events.acceptDelivery(EventPayload("101", "5001", null, null)).wait().jobStatus)
        assertEquals("confirmed", jobs.getBatchDetails("5001", null).wait()!!.status)

        // Batch 5002 is rejected instead; the cast fails the test if the error is of another type.
        val canceled = failure(events.acceptDelivery(EventPayload("101", "5002", null, null)))
        assertEquals(DeliveryCanceledType.PARTNER, (canceled as TelvariaApiError.DeliveryCanceledError).type)
    }

    @Test
    fun serviceErrorUnauthorizedAndNoConnection() {
        login()
        // A wrong current password must map to IncorrectPassword, not to a generic error.
        assertTrue(failure(authApi.changePassword("dana@drivers.example", "wrong", "Longer789!")) is TelvariaApiError.IncorrectPassword)

        authApi.logout("101").wait()
        val accountApi = TelvariaAccountApi(client, moshi, test.environment)
        val (unauthorized, rejected) = interceptedError(invalidTokenInterceptor) { accountApi.getDriver("101") }
        // The promise must be rejected with the very instance the interceptor emitted.
        assertTrue(unauthorized is TelvariaApiError.Unauthorized && rejected === unauthorized)

        // Logged in again so that the next failure comes from the lost connection rather than from
        // the old token.
        login()
        // With the server stopped, the next request fails with ConnectException, which
        // noInternetInterceptor takes.
        test.stopBackend()
        val (lost, _) = interceptedError(noInternetInterceptor) { accountApi.getPayments() }
        assertTrue(lost is ConnectException)
    }
}
