package com.telvaria.live.help

import android.os.Looper
import app.batch.stop.HelpDeliveryFragment
import app.batch.stop.HelpFlowAction
import app.dialogs.UiControlDelegation
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/**
 * The delivery help (job 30), started as the dashboard starts it: the driver picks a reason on the
 * help screen, the stop's tasks and the stop itself are reported to the backend in one request, or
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

    @After
    fun forgetClient() = forgetApiClient()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the help as the dashboard does, with [jobId] as the driver's job, and answers on its screen with [action]. */
    private fun pickAReason(jobId: String, action: HelpFlowAction = HelpFlowAction.ReasonAction("customer_unreachable")): HelpDeliveryFlowController {
        val app = AppProxy.instance
        app.accountManager.login("dana@drivers.example", "Secret123!").wait()
        app.deliveryManager.fetchJob(jobId, null).wait()

        val controller = Robolectric.buildActivity(
            HelpDeliveryFlowController::class.java,
            FlowActivity.createIntent(app, HelpDeliveryFlowController::class.java, Unit)
        ).setup().get()
        idle()
        val screen = controller.supportFragmentManager.fragments.filterIsInstance<HelpDeliveryFragment>().single()

        screen.resolve(action)
        return controller
    }

    @Test
    fun aJobCancelledMeanwhileEndsTheHelpWithoutAnAlert() {
        // 5002 was cancelled by the partner: the backend turns the events down.
        val controller = pickAReason("5002")
        await { controller.takeIf { it.isFinishing } }
        assertEquals(null, controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG))
        assertEquals(emptyList<Any>(), backend.state.events.filter { it["jobid"].toString() == "5002" })
    }

    @Test
    fun aReasonPickedOnTheHelpScreenCompletesTheStopAtTheBackend() {
        val controller = pickAReason("5003")
        // The flow ends once the job is fetched again after the events.
        await { controller.takeIf { it.isFinishing } }

        // The pickup task at the stop is given up, then the stop is completed.
        assertEquals(listOf("driver_removed_order", "stop_complete"), backend.state.events.filter { it["jobid"].toString() == "5003" }.map { it["eventname"] }.takeLast(2))
        val event = backend.state.events.last()
        assertEquals("stop_complete", event["eventname"])
        assertEquals("5003", event["jobid"].toString())
    }

    @Test
    fun cancellingThePickupGivesTheJobBack() {
        val controller = pickAReason("5003", HelpFlowAction.TextAction("My car broke down"))
        await { controller.takeIf { it.isFinishing } }

        val event = backend.state.events.last()
        assertEquals("driver_cancelled_pickup", event["eventname"])
        assertEquals("My car broke down", event["exceptionalevent"])
        assertEquals("offered", backend.state.jobValue("5003", "status"))
    }
}
