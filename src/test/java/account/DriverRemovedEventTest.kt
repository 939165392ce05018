package account

import android.location.LocationManager
import app.flow.CancelReason
import com.elvivan.promisekt.wait
import com.google.firebase.Timestamp
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import database.appFirestore
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import states.OfferContext
import stubs.backend.StubBackend

/** A driver removal from the job events listener (job 32) counts only when it is newer than the driver's acceptance of the job (job 16). */
@RunWith(RobolectricTestRunner::class)
class DriverRemovedEventTest {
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
    fun aRemovalOlderThanTheAcceptanceIsIgnored() {
        logInAsDana()
        val driverId = AppProxy.instance.accountManager.tag
        val beforeAccept = System.currentTimeMillis()
        // The device's place, which the dashboard waits for as it resumes the accepted job.
        shadowOf(AppProxy.instance.getSystemService(LocationManager::class.java)).simulateLocation(downtown())
        val controller = launchDashboardAt(DashboardState.AcceptDelivery(OfferContext(driverId, "5001", downtown())))
        controller.awaitDashboard()
        assertEquals("confirmed", backend.state.jobValue("5001", "status"))
        // The accepted job taken on as the current one.
        AppProxy.instance.deliveryManager.fetchJob("5001", null).wait()
        val afterAccept = System.currentTimeMillis()

        val reported = mutableListOf<Pair<CancelReason, Long>>()
        val events = EventsListener().apply { callback = EventsListener.Callback { reason, eventId, _ -> reported += reason to eventId } }
        val jobEvents = appFirestore().drivers().document(driverId).collection("jobevents")
        fun removal(eventId: Long, at: Long) = mapOf<String, Any>(
            "jobid" to 5001L, "eventname" to "removed_driver", "eventid" to eventId, "timestamp" to Timestamp(Date(at)),
        )
        try {
            events.refresh()
            jobEvents.document("removed-before").set(removal(901L, beforeAccept - 60_000))
            jobEvents.document("removed-after").set(removal(902L, afterAccept + 60_000))
        } finally {
            events.listenerRegistration?.remove()
            // Without a timestamp the events are passed over by the listeners of later tests.
            jobEvents.document("removed-before").set(emptyMap())
            jobEvents.document("removed-after").set(emptyMap())
        }
        assertEquals(listOf(CancelReason.DRIVER_REMOVED to 902L), reported)
    }
}
