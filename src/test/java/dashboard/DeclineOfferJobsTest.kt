package dashboard

import app.delivery.ui.OfferType
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import stubs.backend.StubBackend

/**
 * Declining an offer with a reason (job 17): the reason picked in the dashboard's decline sheet (DeclineOfferLambda, the
 * sheet's reason click) reaches the backend with the offer's event, rejected_by_driver for an offer pushed to the driver
 * and viewed_on_mobile for one picked on the map; the job stays offered and the flow comes back to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class DeclineOfferJobsTest {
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

    @After
    fun forgetClient() = forgetApiClient()

    /** Shows offer 5001 as [type] on the dashboard, picks the first reason of the sheet, and returns the event sent. */
    private fun declineWithTheFirstReason(type: OfferType): Map<String, Any?> {
        logInAsDana()
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()
        dashboard.viewModel.lastLocation = downtown()
        dashboard.viewModel.setOfferState(DeliveryOfferState.OfferWithType(offer(), type))
        awaitFrames { dashboard.viewModel.offerStateLiveData.value as? DeliveryOfferState.OfferWithType }
        val reason = DeclineOfferReasonsLoader().first()
        val from = backend.state.events.size

        DeclineOfferLambda(dashboard)(reason)

        val event = awaitFrames { backend.state.events.drop(from).firstOrNull { it["jobid"]?.toString() == "5001" } }
        assertEquals(reason.exceptionKey, event["exceptionalevent"])
        assertEquals("offered", backend.state.jobValue("5001", "status"))
        controller.awaitDashboard()
        return event
    }

    @Test
    fun aPushedOfferDeclinedWithAReasonIsRejectedAtTheBackend() {
        assertEquals("rejected_by_driver", declineWithTheFirstReason(OfferType.DTM_OFFER)["eventname"])
    }

    @Test
    fun aMapOfferDeclinedWithAReasonIsMarkedViewedAtTheBackend() {
        assertEquals("viewed_on_mobile", declineWithTheFirstReason(OfferType.MAP_OFFER)["eventname"])
    }

    private fun offer() = DeliveryOffer(
        pickupAddress = "120 Broadway", deliveryAddress = "901 Division St", deliveryDistance = "1.1", acceptTime = "60",
        deliverTime = "2026-12-14T17:45:00Z", jobId = "5001", guaranteeAmount = "8.00", bonus = null, tip = null, base = null,
        orderCount = 1, coordinates = emptyList(), brands = listOf("Corner Bistro"), batchSize = null, containsAlcohol = false,
        ncd = "NewDeliveryArrive", isCateringOffer = 0, pickupDistance = 1.0, pickupDuration = 5.0, totalDistance = 1.1,
        totalDuration = 6.0,
    )
}
