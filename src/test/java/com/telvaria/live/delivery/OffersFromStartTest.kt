package com.telvaria.live.delivery

import android.location.LocationManager
import android.widget.Button
import android.widget.TextView
import app.delivery.ui.QueuedOfferDialogFragment
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import dashboard.DashboardFragment
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * Offers and pushes from the app's start (jobs 15-21): the driver logs in, SplashActivity brings up the dashboard, each
 * push is handed to the app's FCM service, and the driver touches only what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class OffersFromStartTest {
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

    private var eventsBefore = 0

    @Before
    fun logIn() = logInAsDana()

    @After
    fun forgetClient() = forgetApiClient()

    /** The events that the app sent on job [jobId] in this test. */
    private fun eventsOf(jobId: String) = backend.state.events.drop(eventsBefore).filter { it["jobid"].toString() == jobId }.map { it["eventname"] }

    /** A push as FCM hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebaseReceiver::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(*data)).build())

    /** A new-delivery push of job [jobId], as the backend sends it. */
    private fun pushOffer(jobId: String, vararg more: Pair<String, String>) = push(
        "ncd" to "NewDeliveryArrive", "padr" to "120 Broadway", "dropadr" to "901 Division St", "tnr" to "60",
        "delbydt" to "2026-12-14T17:45:00Z", "jid" to jobId, "guaramt" to "8.00", "obrands" to "[\"Corner Bistro\"]",
        "dri" to "[\"101\"]", "title" to "New delivery", "message" to "Pick up at 120 Broadway", *more,
    )

    /** The address of the stop that the dashboard's job card shows, once it shows one. */
    private fun DashboardFlowController.stopShown() = supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()
        ?.stopOrderCard?.findViewById<TextView>(R.id.addressText)?.text?.toString()?.takeIf { it.isNotEmpty() }

    @Test
    fun aPushedOfferAcceptedOnItsCardIsHeldAsTheJob() {
        val controller = dashboardWithOffer("5001")
        val dashboard = controller.awaitDashboard()
        pushOffer("5001")
        val card = awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }
        assertEquals("8.00", card.binding.tvPayout.text.toString())

        card.binding.tvAccept.performClick()

        val address = awaitFrames { controller.stopShown() }
        assertTrue(address, address.contains("120 Broadway"))
        val job = AppProxy.instance.deliveryManager.currentJob!!
        assertEquals("5001", job.id)
        assertEquals(listOf("confirmed"), eventsOf("5001"))
        // The number that reaches the customer, as the confirmation answered it.
        assertEquals("+16155559001", job.orders.single().customerPhone)
    }

    /** The app from its start on the dashboard, with the device at [downtown] and job [jobId] offered again. */
    private fun dashboardWithOffer(jobId: String): DashboardFlowController {
        backend.restoreJob(jobId)
        eventsBefore = backend.state.events.size
        shadowOf(AppProxy.instance.getSystemService(LocationManager::class.java)).simulateLocation(downtown())
        return startFromSplash().get().also { it.awaitDashboard() }
    }

    /** The queued offer's dialog that a push of queued job 5001 brings up. */
    private fun queuedOfferShown(): QueuedOfferDialogFragment {
        val dashboard = dashboardWithOffer("5001").awaitDashboard()
        pushOffer("5001", "qdel" to "1")
        return awaitFrames { dashboard.childFragmentManager.findFragmentByTag("QueuedOfferFragment") as QueuedOfferDialogFragment? }
    }

    @Test
    fun aQueuedOfferAcceptedInItsDialogIsReserved() {
        queuedOfferShown().binding!!.offerButton.findViewById<Button>(R.id.button).performClick()

        awaitFrames { backend.state.jobValue("5001", "status").takeIf { it == "queued" } }
        assertEquals("5001", awaitFrames { AppProxy.instance.preferences.sharedPreferences.getString("KEY_RESERVED_OFFER", null) })
    }

    @Test
    fun aQueuedOfferDismissedInItsDialogIsRejected() {
        queuedOfferShown().binding!!.btnDismiss.performClick()

        assertEquals("rejected_by_driver", awaitFrames { eventsOf("5001").firstOrNull() })
        assertEquals("offered", backend.state.jobValue("5001", "status"))
    }
}
