package com.telvaria.live.delivery

import app.flow.DeliveryTaskFailedCustomerRefusedContext
import app.flow.ReasonStatus
import app.flow.StopContext
import app.flow.TaskContext
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import dashboard.DeliveryCompleteFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import states.IdVerificationContext
import states.IdVerificationOption
import states.NotPresentContext
import states.NotPresentOption
import stubs.backend.StubBackend
import java.io.File

/**
 * The steps of the job in progress (5003: a pickup at s31, a drop-off at s32 for order 3001) as the dashboard
 * flow runs them, each changing the job at the stub backend: delivering with the customer's signature
 * (job 25), the failed deliveries (27) and the return to the store with its proof (28).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryStepJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            installAndroidKeyStore()
            backend = StubBackend().start()
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val manager get() = AppProxy.instance.deliveryManager

    private val dropOff = TaskContext("s32", "t32", "3001")

    @Before
    fun logInWithTheJob() {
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
    fun aReturnDeliveredToTheStoreUploadsItsProof() {
        val returned = TaskContext("s31", "t31", "3001")
        manager.returnSignatureFiles["3001"] = image("return-signature")
        manager.returnPhotoFiles["3001"] = image("return-photo")
        val controller = launchDashboardAt(DashboardState.Start(null))
        controller.awaitDashboard()

        // Delivered, the return's proof follows: the signature and the photo, each confirmed.
        val events = controller.step(DashboardState.ReturnDelivered(returned), 3)
        assertEquals(listOf("return_delivered null", "delivery_proof_uploaded null", "delivery_proof_uploaded null"), events)
        assertEquals(setOf("OrderReturnSignatureproof", "returndeliveryproof"), backend.state.uploads.takeLast(2).map { it["type"] }.toSet())
        assertEquals("returned", backend.state.jobValue("5003", "status"))
    }
}

/** Completing the last stop and the job (29): the backend holds the job delivered, the app shows the earnings. */
@RunWith(RobolectricTestRunner::class)
class JobCompleteJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            installAndroidKeyStore()
            backend = StubBackend().start()
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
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

        complete.requireView().findViewById<android.view.View>(com.telvaria.app.mobile.prod.R.id.closeButton).performClick()
        controller.awaitDashboard()
    }
}
