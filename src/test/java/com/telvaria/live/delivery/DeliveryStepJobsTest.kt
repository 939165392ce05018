package com.telvaria.live.delivery

import account.DeliveryJobManager
import app.dialogs.UiControlDelegation
import app.flow.DeliveryTaskFailedCustomerRefusedContext
import app.flow.ReasonStatus
import app.flow.StopContext
import app.flow.TaskContext
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.JsonDecoder
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import dashboard.DeliveryCompleteFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import returns.ReturnFailedDialog
import states.DashboardState
import states.IdVerificationContext
import states.IdVerificationOption
import states.NotPresentContext
import states.NotPresentOption
import states.PickupFailedContext
import states.PickupFailureOption
import stubs.backend.StubBackend
import java.io.File

/**
 * The steps of the job in progress (5003: a pickup at s31, a drop-off at s32 for order 3001) as the dashboard
 * flow runs them, each changing the job at the stub backend: the pickup problems (job 24), delivering with
 * the customer's signature (25), the failed deliveries (27) and the return to the store with its proof (28),
 * or the dialog when the backend cannot take the return.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryStepJobsTest {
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

    private val manager get() = AppProxy.instance.deliveryManager

    private val dropOff = TaskContext("s32", "t32", "3001")

    @Before
    fun logInWithTheJob() {
        backend.restoreJob("5003")
        logInAsDana()
        manager.fetchJob("5003", null).wait()
    }

    @After
    fun forgetClient() = forgetApiClient()

    private fun image(name: String) = File.createTempFile(name, ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

    /** The events of the job since [from], with the reason each carried. */
    private fun eventsSince(from: Int) = backend.state.events.drop(from).map { "${it["eventname"]} ${it["exceptionalevent"]}" }

    /** Runs [state] in the flow and waits until the backend holds [events] more events and the flow is back on the dashboard. */
    private fun DashboardFlowController.step(state: DashboardState, events: Int): List<String> {
        val from = backend.state.events.size
        moveTo(state)
        awaitFrames { backend.state.events.takeIf { it.size >= from + events } }
        awaitDashboard()
        return eventsSince(from)
    }

    @Test
    fun deliveringWithTheCustomersSignatureUploadsItAsProof() {
        manager.signatureFiles["3001"] = image("signature")
        val from = backend.state.events.size
        val controller = launchDashboardAt(DashboardState.DeliveryProof(dropOff))
        awaitFrames { backend.state.events.takeIf { it.size >= from + 2 } }
        controller.awaitDashboard()

        assertEquals(setOf("delivered null", "delivery_proof_uploaded null"), eventsSince(from).toSet())
        assertEquals("signatureproof", backend.state.uploads.last()["type"])
        assertEquals("in_progress", backend.state.jobValue("5003", "status"))
    }

    @Test
    fun aFailedDeliveryClosesTheOrderOrReturnsIt() {
        val controller = launchDashboardAt(DashboardState.Start(null))
        controller.awaitDashboard()

        val notPresent = NotPresentContext("s32", "t32", "3001", NotPresentOption.CloseOrder(1))
        assertEquals(listOf("close_order CustomerUnreachable"), controller.step(DashboardState.CustomerNotPresent(notPresent), 1))
        assertEquals("completed", backend.state.jobValue("5003", "status"))

        // A refused order whose reason accepts it back goes back to the store.
        val refused = DeliveryTaskFailedCustomerRefusedContext("s32", "t32", "3001", ReasonStatus.Accepted(2))
        val refusal = controller.step(DashboardState.CustomerRefused(refused), 2)
        assertEquals(listOf("customer_refused", "return_started"), refusal.map { it.substringBefore(' ') })
        assertEquals("returning", backend.state.jobValue("5003", "status"))

        val unverified = IdVerificationContext("s32", "t32", "3001", IdVerificationOption.CloseOrder(1))
        assertEquals(listOf("close_order RecipientUnverified"), controller.step(DashboardState.IdVerificationFailed(unverified), 1))
        assertEquals("completed", backend.state.jobValue("5003", "status"))
    }

    @Test
    fun aPickupProblemWaitsForTheOrderOrRemovesIt() {
        val controller = launchDashboardAt(DashboardState.Start(null))
        controller.awaitDashboard()

        // The stop's only task counts as done once it failed: the job card then completes the stop.
        val notReady = PickupFailedContext("s31", "t31", "3001", PickupFailureOption.NotReady)
        assertEquals(listOf("pickup_not_ready null", "stop_complete null"), controller.step(DashboardState.PickupTaskFailed(notReady), 2))
        val storeClosed = PickupFailedContext("s31", "t31", "3001", PickupFailureOption.RemoveOrder(1))
        assertEquals(listOf("driver_removed_order STORE_CLOSED"), controller.step(DashboardState.PickupTaskFailed(storeClosed), 1))
    }

    @Test
    fun aReturnDeliveredToTheStoreUploadsItsProof() {
        val returned = TaskContext("s31", "t31", "3001")
        manager.returnSignatureFiles["3001"] = image("return-signature")
        manager.returnPhotoFiles["3001"] = image("return-photo")
        val controller = launchDashboardAt(DashboardState.Start(null))
        controller.awaitDashboard()

        // Delivered, the return's proof follows: the signature and the photo, each confirmed; the job card then completes the stop.
        val events = controller.step(DashboardState.ReturnDelivered(returned), 4)
        assertEquals(listOf("return_delivered null", "delivery_proof_uploaded null", "delivery_proof_uploaded null", "stop_complete null"), events)
        assertEquals(setOf("OrderReturnSignatureproof", "returndeliveryproof"), backend.state.uploads.takeLast(2).map { it["type"] }.toSet())
        assertEquals("in_progress", backend.state.jobValue("5003", "status"))
    }

    @Test
    fun aReturnTheBackendCannotTakeShowsTheReturnFailedDialog() {
        // A job that the backend does not know.
        val json = """{"delivery_id":55,"driver_id":101,"status":"confirmed","route_token":"tok",
            "stops":[{"stop_id":"S5","status":"arrived_at_stop","address":"1 Main St","latitude":36.16,"longitude":-86.77,
               "tasks":[{"task_id":"T5","task_type":"return","order_id":105,"status":"new"}]}],
            "orders":[{"order_id":105,"partner_order_id":"P-105","customer":{"name":"Cleo"},"merchant":{"brand_name":"Tea House"},
               "items":[{"name":"Tea","quantity":2}],"items_count":1,"settings":{}}]}"""
        DeliveryJobManager.restoreJobState(manager, JsonDecoder().decode(BatchJob::class.java, json.toByteArray()))
        val from = backend.state.events.size

        val controller = launchDashboardAt(DashboardState.ReturnDelivered(TaskContext("S5", "T5", "105")))
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) }
        assertTrue(dialog is ReturnFailedDialog)
        assertEquals(from, backend.state.events.size)
    }
}

/** Completing the last stop and the job (29): the backend holds the job delivered, the app shows the earnings, and the driver's rating reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class JobCompleteJobsTest {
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
    fun completingTheLastStopAndTheJobShowsTheEarnings() {
        logInAsDana()
        val manager = AppProxy.instance.deliveryManager
        manager.fetchJob("5003", null).wait()
        val controller = launchDashboardAt(DashboardState.CompleteStop(StopContext("s32")))
        awaitFrames { backend.state.events.takeIf { it.isNotEmpty() } }
        controller.awaitDashboard()
        assertEquals("stop_complete", backend.state.events.single()["eventname"])

        controller.moveTo(DashboardState.CompleteDelivery)
        val complete = awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals("delivered", backend.state.jobValue("5003", "status"))
        assertEquals(null, manager.currentJob)

        // Four stars, then close: the rating reaches the backend.
        complete.requireView().findViewById<android.view.View>(com.telvaria.app.mobile.prod.R.id.fourView).performClick()
        complete.requireView().findViewById<android.view.View>(com.telvaria.app.mobile.prod.R.id.closeButton).performClick()
        assertEquals(4, awaitFrames { backend.state.ratings["5003"] })
        controller.awaitDashboard()
    }
}
