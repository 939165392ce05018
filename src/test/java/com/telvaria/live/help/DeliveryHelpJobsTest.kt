package com.telvaria.live.help

import android.widget.TextView
import app.batch.stop.HelpDeliveryFragment
import app.batch.stop.HelpFlowAction
import app.dialogs.UiControlDelegation
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.restoreJob
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The delivery help (job 30), opened from the job card's help link on the dashboard with the job in
 * progress (5003: the pickup s31, then the drop-off s32): the driver picks a reason on the help screen, the stop's tasks and the stop itself are reported to the backend in one request, or
 * writes why the pickup is cancelled, which gives the job back; a job cancelled in the meantime ends
 * the help quietly.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryHelpJobsTest {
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

    @Before
    fun logInWithTheJob() {
        backend.restoreJob("5003")
        logInAsDana()
        AppProxy.instance.deliveryManager.fetchJob("5003", null).wait()
    }

    @After
    fun forgetClient() = forgetApiClient()

    /** The dashboard, from whose job card the help opens. */
    private lateinit var dashboard: DashboardFlowController

    /** Opens the help from the job card's help link, as the dashboard starts it, and answers on its screen with [action]. */
    private fun pickAReason(action: HelpFlowAction = HelpFlowAction.ReasonAction("customer_unreachable"), meanwhile: () -> Unit = {}): HelpDeliveryFlowController {
        dashboard = launchDashboardAt(DashboardState.Start(null))
        dashboard.awaitDashboard().stopOrderCard.findViewById<TextView>(R.id.jobCardHelpTextView).performClick()

        val started = awaitFrames { shadowOf(dashboard).nextStartedActivityForResult }
        val controller = Robolectric.buildActivity(HelpDeliveryFlowController::class.java, started.intent).setup().get()
        val screen = awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<HelpDeliveryFragment>().firstOrNull() }
        meanwhile()

        screen.resolve(action)
        return controller
    }

    /** Hands the ended help's result back to the dashboard, as the app does when the help closes, and waits for the dashboard. */
    private fun HelpDeliveryFlowController.backOnTheDashboard() {
        val ended = shadowOf(this)
        shadowOf(dashboard).receiveResult(intent, ended.resultCode, ended.resultIntent)
        dashboard.awaitDashboard()
    }

    @Test
    fun aJobCancelledMeanwhileEndsTheHelpWithoutAnAlert() {
        // The partner cancels the job while the help screen is open: the backend turns the events down.
        val from = backend.state.events.size
        val controller = pickAReason { backend.state.job("5003")["cancelledBy"] = "partner_cancelled" }
        awaitFrames { controller.takeIf { it.isFinishing } }
        assertEquals(null, controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG))
        assertEquals(emptyList<Any>(), backend.state.events.drop(from).filter { it["jobid"].toString() == "5003" })
        controller.backOnTheDashboard()
    }

    @Test
    fun aReasonPickedOnTheHelpScreenCompletesTheStopAtTheBackend() {
        val controller = pickAReason()
        // The flow ends once the job is fetched again after the events.
        awaitFrames { controller.takeIf { it.isFinishing } }

        // The pickup task at the stop is given up, then the stop is completed.
        assertEquals(listOf("driver_removed_order", "stop_complete"), backend.state.events.filter { it["jobid"].toString() == "5003" }.map { it["eventname"] }.takeLast(2))
        val event = backend.state.events.last()
        assertEquals("stop_complete", event["eventname"])
        assertEquals("5003", event["jobid"].toString())
        controller.backOnTheDashboard()
    }

    @Test
    fun cancellingThePickupGivesTheJobBack() {
        val controller = pickAReason(HelpFlowAction.TextAction("My car broke down"))
        awaitFrames { controller.takeIf { it.isFinishing } }

        val event = backend.state.events.last()
        assertEquals("driver_cancelled_pickup", event["eventname"])
        assertEquals("My car broke down", event["exceptionalevent"])
        assertEquals("offered", backend.state.jobValue("5003", "status"))
        controller.backOnTheDashboard()
    }
}
