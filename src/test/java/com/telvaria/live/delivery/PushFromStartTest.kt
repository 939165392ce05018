package com.telvaria.live.delivery

import android.app.Notification
import android.app.NotificationManager
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

/** Receive pushes (job 15) from the app's start: each push FCM hands to the app's service, and what the driver gets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class PushFromStartTest {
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

    private var started: ActivityController<DashboardFlowController>? = null

    @Before
    fun logIn() = logInAsDana()

    @After
    fun stop() {
        started.endDashboard()
    }

    /** The app from its start on the dashboard, with the device downtown and job [jobId] offered again. */
    private fun dashboard(jobId: String = "5001"): DashboardFragment {
        backend.restoreJob(jobId)
        giveLocation(downtown())
        started = startFromSplash()
        return started!!.get().awaitDashboard()
    }

    /** The title and text of each notification posted. */
    private fun posted() = shadowOf(AppProxy.instance.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /** Pushes a [ncd] offer of job 5001 to the dashboard: its notification is posted and its card shows the payout. */
    private fun offerNotifiedAndShown(ncd: String, title: String) {
        val dashboard = dashboard()
        pushOffer("5001", "ncd" to ncd, "title" to title)

        assertEquals("Pick up at 120 Broadway", awaitFrames { posted().toMap()[title] })
        val card = awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }
        assertEquals("8.00", card.binding.tvPayout.text.toString())
    }

    @Test
    fun aNewDeliveryPushIsNotifiedAndShownOnItsCard() = offerNotifiedAndShown("NewDeliveryArrive", "New delivery")

    @Test
    fun aScheduledPushIsNotifiedAndShownOnItsCard() = offerNotifiedAndShown("ScheduledDelivery", "Scheduled delivery")

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStartNowPushIsNotifiedAndShownOnItsCard() {
        offerNotifiedAndShown("StartNowDelivery", "Start now")
        // Once its route answers (the rows are hidden until then).
        val card = started!!.get().awaitDashboard().binding.deliveryOfferContainer.offerView
        val rows = awaitFrames { card.binding.takeIf { it.tvDistance.draws() && it.tvDeliveryDuration.draws() } }
        // From downtown by job 5001's stops at 30 km/h: 479 m to its pickup, 1741 m in all.
        assertEquals("Pickup 1 min · 0.3 mi", rows.tvDistance.text.toString())
        assertEquals("Pickup now, delivery 3 min · 1.1 mi", rows.tvDeliveryDuration.text.toString())
    }

    @Test
    fun anOnlineDriverToldOfflineGetsTheNotification() {
        giveLocation(downtown())
        started = startFromSplash()
        started!!.get().goOnline()

        push("ncd" to "DriverOffline", "title" to "Offline", "message" to "You went offline")

        assertEquals("You went offline", awaitFrames { posted().toMap()["Offline"] })
        assertEquals("You went offline", AppProxy.instance.notifications.tag)
    }

    @Test
    fun anOfferWithoutItsRequiredKeysIsNeitherNotifiedNorShown() {
        val dashboard = dashboard()
        push("ncd" to "StartNowDelivery", "padr" to "120 Broadway", "title" to "New delivery")

        awaitFrames { true }
        assertNull(posted().toMap()["New delivery"])
        assertNull(AppProxy.instance.deliveryOffer)
        assertTrue(!dashboard.binding.deliveryOfferContainer.offerView.isShown)
    }
}
