package app.map.route

import android.view.View
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.pushOffer
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardFragment
import dashboard.DeliveryOfferState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * The offer's route on the dashboard's map, from the app's start: an offer that a push brings is held for the
 * driver and shown in its card, and the route that the backend's directions give (the driver to the pickup, then on to
 * the drop-off) is drawn on the map; an offer whose directions fail otherwise than by the backend's error is cancelled.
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
    fun aPushedOffersRouteIsDrawnFromTheDriverThroughItsStops() {
        val fragment = dashboardWithPushedOffer("5001")

        val lines = awaitFrames { fragment.googleMap!!.polylines.takeIf { it.size == 2 } }

        assertEquals("5001", (fragment.viewModel.offerStateLiveData.value as DeliveryOfferState.OfferHeld).offer.jobId)
        assertEquals(View.VISIBLE, fragment.binding.deliveryOfferContainer.visibility)
        // The way to the pickup dotted and thin, the delivery's leg solid and wide.
        assertEquals(listOf(5f, 20f), lines.map { it.width })
        val points = lines.map { line -> line.points.map { listOf(it.latitude, it.longitude) } }
        assertEquals(listOf(36.1627, -86.7816), points[0].first().map { Math.round(it * 1e4) / 1e4 })
        assertEquals(listOf(listOf(36.1612, -86.7766), listOf(36.1525, -86.7856)), points[1].map { p -> p.map { Math.round(it * 1e4) / 1e4 } })
    }

    @Test
    fun anOfferWhoseRouteIsNotFoundIsCancelled() {
        // An offer for a job that the backend does not hold: its directions answer NOT_FOUND.
        val fragment = dashboardWithPushedOffer("5999")

        awaitFrames {
            fragment.takeIf { it.viewModel.offerStateLiveData.value == DeliveryOfferState.CancelledState && it.viewModel.activeOffer == null }
        }
        assertEquals(View.GONE, fragment.binding.deliveryOfferContainer.visibility)
        assertEquals(emptyList<Any>(), fragment.googleMap!!.polylines)
    }

    /** The dashboard from the app's start of a driver at the pickup's corner, and the offer of job [jobId] pushed to her. */
    private fun dashboardWithPushedOffer(jobId: String): DashboardFragment {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val fragment = dashboard!!.get().awaitMap()
        pushOffer(jobId)
        return fragment
    }
}
