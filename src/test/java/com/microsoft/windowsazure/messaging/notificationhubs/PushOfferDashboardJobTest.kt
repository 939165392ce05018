package com.microsoft.windowsazure.messaging.notificationhubs

import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import stubs.backend.StubBackend

/** A new-delivery push (job 15) that arrives while the dashboard is open shows its offer there. */
@RunWith(RobolectricTestRunner::class)
class PushOfferDashboardJobTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            installAndroidKeyStore()
            backend = StubBackend().start()
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun aNewDeliveryPushShowsTheOfferOnTheOpenDashboard() {
        logInAsDana()
        val dashboard = launchDashboardAt(DashboardState.Start(null)).awaitDashboard()

        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(
                "ncd" to "NewDeliveryArrive", "padr" to "120 Broadway", "dropadr" to "901 Division St", "tnr" to "60",
                "delbydt" to "2026-12-14T17:45:00Z", "jid" to "5001", "guaramt" to "8.00", "obrands" to "[\"Corner Bistro\"]",
                "dri" to "[\"101\"]", "title" to "New delivery", "message" to "Pick up at 120 Broadway",
            )).build()
        )

        val shown = awaitFrames { dashboard.viewModel.activeOffer?.takeIf { dashboard.binding.deliveryOfferContainer.visibility == View.VISIBLE } }
        assertEquals("5001", shown.jobId)
    }
}
