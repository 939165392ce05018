/*
 * Checks push registration from a cold start. The test feeds the Firebase receiver service a new
 * token before login, then logs in and starts from the splash to the dashboard. Afterwards the
 * stub backend must hold the driver's device and the hub client must hold the token and tag.
 */
package com.telvaria.live.notifications

import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dg.l_2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * Push registration (job 44) from the app's start: FCM hands the app's messaging service this device's token, the
 * driver logs in, and the device is registered at the backend and with its token at the notification hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class PushRegistrationFromStartTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * The backend is kept for the whole class; only the API client and the Firebase app are
     * dropped after each test.
     */
    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun theDeviceIsRegisteredWithItsTokenAtTheBackendAndTheHub() {
        // The token arrives before any login, so the registration that follows login must use this
        // stored token.
        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onNewToken("fcm-token-1")
        logInAsDana()
        startFromSplash().get().awaitDashboard()

        // DriverId comes back as a JSON number of any numeric type, hence the Number conversion.
        val device = await { backend.state.devices.lastOrNull() }
        assertEquals(101, (device["DriverId"] as Number).toInt())
        assertEquals("fcm-token-1", l_2.b().pushChannel)
        // The tag list read from l_2.b() must contain "driver_101".
        assertTrue("driver_101" in l_2.b().d.b())
    }
}
