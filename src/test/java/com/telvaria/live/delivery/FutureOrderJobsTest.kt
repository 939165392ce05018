package com.telvaria.live.delivery

import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import states.FutureOrderContext
import states.OfferContext
import stubs.backend.StubBackend

/**
 * The scheduled orders as the dashboard flow takes them: a scheduled offer accepted or declined with a
 * reason and an accepted one cancelled (job 20), and the re-confirmation asked before it starts,
 * confirmed or turned down (21). Each changes its job at the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class FutureOrderJobsTest {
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

    private val driverId get() = AppProxy.instance.accountManager.tag

    @Before
    fun logIn() = logInAsDana()

    @After
    fun forgetClient() = forgetApiClient()

    /** Runs [state] in the flow and waits for its job's [status] at the backend and the flow's way back to the dashboard. */
    private fun DashboardFlowController.step(state: DashboardState, jobId: String, status: String) {
        moveTo(state)
        awaitFrames { backend.state.jobValue(jobId, "status").takeIf { it == status } }
        awaitDashboard()
    }

    private fun reasonOf(jobId: String) = backend.state.events.last { it["jobid"].toString() == jobId }["exceptionalevent"]

    @Test
    fun scheduledOffersAreAcceptedDeclinedWithAReasonAndCancelled() {
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()

        // The scheduled offer's card opens the confirm-future-offer card, where the driver accepts it.
        dashboard.offerListener.onOffer(pushedOffer("5004", "ScheduledDelivery"))
        awaitFrames { dashboard.viewModel.activeOffer }
        dashboard.binding.deliveryOfferContainer.offerView.binding.tvAccept.performClick()
        dashboard.binding.confirmFutureOfferCard.binding.titleText.performClick()
        awaitFrames { backend.state.jobValue("5004", "status").takeIf { it == "scheduled_accepted" } }
        controller.awaitDashboard()
        controller.step(DashboardState.DeclineFutureOffer(OfferContext(driverId, "5005", downtown(), "too_far")), "5005", "scheduled_rejected")
        assertEquals("too_far", reasonOf("5005"))
        controller.step(DashboardState.CancelFutureOrder(OfferContext(driverId, "5006", downtown(), "vehicle_issue")), "5006", "scheduled_cancelled")
        assertEquals("vehicle_issue", reasonOf("5006"))
    }

    @Test
    fun aScheduledOrderIsReconfirmedOrTurnedDown() {
        val controller = launchDashboardAt(DashboardState.Start(null))
        controller.awaitDashboard()

        controller.step(DashboardState.ConfirmFutureOrder(FutureOrderContext(driverId, "5007", downtown())), "5007", "scheduled_reconfirmed")
        controller.step(DashboardState.RejectConfirmedFutureOrder(FutureOrderContext(driverId, "5008", downtown(), "scheduling_conflict")),
            "5008", "scheduled_cancelled")
        assertEquals("scheduling_conflict", reasonOf("5008"))
    }
}
