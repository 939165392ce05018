package com.telvaria.live.delivery

import app.delivery.ui.QueuedOfferDialogFragment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DeliveryOfferState
import dashboard.DriverStatusEventHandler
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import stubs.backend.StubBackend

/** The queued offer (job 18) turned down in its dialog on the dashboard: the backend hears the rejection, nothing stays reserved. */
@RunWith(RobolectricTestRunner::class)
class QueuedOfferJobsTest {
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

    @Test
    fun aQueuedOfferTurnedDownIsRejectedAtTheBackend() {
        logInAsDana()
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()
        val offer = pushedOffer("5001", "NewDeliveryArrive")
        DriverStatusEventHandler(dashboard)(DeliveryOfferState.OfferCompleted(offer))
        val dialog = awaitFrames { dashboard.childFragmentManager.findFragmentByTag("QueuedOfferFragment") as QueuedOfferDialogFragment? }

        dialog.binding!!.btnDismiss.performClick()

        val event = awaitFrames { backend.state.events.firstOrNull { it["jobid"]?.toString() == "5001" } }
        assertEquals("rejected_by_driver", event["eventname"])
        assertEquals("offered", backend.state.jobValue("5001", "status"))
        awaitFrames { dashboard.takeIf { it.childFragmentManager.findFragmentByTag("QueuedOfferFragment") == null } }
        assertEquals(null, AppProxy.instance.preferences.sharedPreferences.getString("KEY_RESERVED_OFFER", null))
    }
}
