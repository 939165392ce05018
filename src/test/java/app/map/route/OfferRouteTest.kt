package app.map.route

import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.buildDashboardAt
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardDestination
import dashboard.DashboardFragment
import dashboard.DeliveryOfferState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The offer's route on the dashboard's map (issue 11): an offer held for the driver is shown in its card, and the route
 * that the backend's directions give (the driver to the pickup, then on to the drop-off) is drawn on the map, as for an
 * offer that a push brings; an offer whose directions fail otherwise than by the backend's error is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class OfferRouteTest {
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

    private var dashboard: ActivityController<DashboardFlowController>? = null

    @After
    fun finish() {
        dashboard?.pause()?.stop()?.destroy()
        forgetApiClient()
    }

    @Test
    fun aHeldOffersRouteIsDrawnFromTheDriverThroughItsStops() {
        val fragment = dashboardWithOffers()
        val map = fragment.googleMap!!
        val offer = fragment.offerMarkers.values.single()

        fragment.viewModel.setOfferState(DeliveryOfferState.OfferHeld(offer))
        val lines = awaitFrames { map.polylines.takeIf { it.size == 2 } }

        assertEquals("5001", fragment.viewModel.activeOffer?.jobId)
        assertEquals(View.VISIBLE, fragment.binding.deliveryOfferContainer.visibility)
        // The way to the pickup dotted and thin, the delivery's leg solid and wide.
        assertEquals(listOf(5f, 20f), lines.map { it.width })
        val points = lines.map { line -> line.points.map { listOf(it.latitude, it.longitude) } }
        assertEquals(listOf(36.1627, -86.7816), points[0].first().map { Math.round(it * 1e4) / 1e4 })
        assertEquals(listOf(listOf(36.1612, -86.7766), listOf(36.1525, -86.7856)), points[1].map { p -> p.map { Math.round(it * 1e4) / 1e4 } })
    }

    @Test
    fun aPushedOfferIsHeldAndItsRouteDrawn() {
        val fragment = dashboardWithOffers()

        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(
                "ncd" to "NewDeliveryArrive", "padr" to "120 Broadway", "dropadr" to "901 Division St", "tnr" to "60",
                "delbydt" to "2026-12-14T17:45:00Z", "jid" to "5001", "guaramt" to "8.00", "obrands" to "[\"Corner Bistro\"]",
                "dri" to "[\"101\"]", "title" to "New delivery", "message" to "Pick up at 120 Broadway",
            )).build()
        )

        awaitFrames { fragment.googleMap!!.polylines.takeIf { it.size == 2 } }
        assertEquals("5001", (fragment.viewModel.offerStateLiveData.value as DeliveryOfferState.OfferHeld).offer.jobId)
    }

    @Test
    fun anOfferWhoseRouteIsNotFoundIsCancelled() {
        val fragment = dashboardWithOffers()
        // An offer for a job that the backend no longer holds: its directions answer NOT_FOUND.
        val offer = fragment.offerMarkers.values.single().copy(jobId = "5999")

        fragment.viewModel.setOfferState(DeliveryOfferState.OfferHeld(offer))
        awaitFrames {
            fragment.takeIf { it.viewModel.offerStateLiveData.value == DeliveryOfferState.CancelledState && it.viewModel.activeOffer == null }
        }

        assertEquals(View.GONE, fragment.binding.deliveryOfferContainer.visibility)
        assertEquals(emptyList<Any>(), fragment.googleMap!!.polylines)
    }

    /** The dashboard of a driver offline at the pickup's corner, with the offers around her on the map. */
    private fun dashboardWithOffers(): DashboardFragment {
        logInAsDana()
        dashboard = buildDashboardAt(DashboardState.Start(null))
        val fragment = dashboard!!.get().awaitMap()
        val map = fragment.googleMap!!
        fragment.viewModel.onLocationUpdated(downtown())
        fragment.viewModel.setDashboardViewState(DashboardDestination.ShowMap)
        awaitFrames { map.markers.singleOrNull() }
        return fragment
    }
}
