package com.telvaria.live.delivery

import android.location.Location
import app.dialogs.ConfirmGeofenceDialog
import app.dialogs.UiControlDelegation
import app.flow.StopContext
import com.elvivan.promisekt.wait
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import stubs.backend.StubBackend

/**
 * Arriving at a stop (job 23) and picking up (24) as the dashboard flow runs them for the job in progress (5003: the
 * pickup s31, then the drop-off s32), at the location that the app's location service last found: an arrival that the
 * backend finds away from the stop is confirmed in the geofence dialog, and the pickup sends the order out for delivery.
 */
@RunWith(RobolectricTestRunner::class)
class StopStepJobsTest {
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

    @Before
    fun logInWithTheJob() {
        logInAsDana()
        manager.fetchJob("5003", null).wait()
    }

    @After
    fun forgetClient() = forgetApiClient()

    /** The dashboard, with the location service's last fix at [latitude], [longitude]. */
    private fun dashboardAt(latitude: Double, longitude: Double): DashboardFlowController {
        val controller = launchDashboardAt(DashboardState.Start(null))
        controller.awaitDashboard()
        val service = awaitFrames { controller.locationService }
        service.locationManager.lastLocationFound(Location("gps").also { it.latitude = latitude; it.longitude = longitude })
        return controller
    }

    /** The events of job 5003 since [from] (the backend lives as long as the class: each test's job goes on from the last). */
    private fun eventsOf5003(from: Int) = backend.state.events.drop(from).filter { it["jobid"]?.toString() == "5003" }

    @Test
    fun anArrivalAwayFromTheStopIsConfirmedInTheGeofenceDialog() {
        // About 900 m north of the store.
        val controller = dashboardAt(36.1700, -86.7766)
        val from = backend.state.events.size
        controller.moveTo(DashboardState.ArriveAtStop(StopContext("s31")))
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? ConfirmGeofenceDialog }
        // The backend turned the arrival down.
        assertEquals(emptyList<Any>(), eventsOf5003(from))

        dialog.binding.bypassLocationButton.performClick()

        val arrival = awaitFrames { eventsOf5003(from).firstOrNull { it["eventname"] == "arrived_at_stop" } }
        // The confirmed arrival carries the event's name as its reason.
        assertEquals("arrived_at_stop", arrival["exceptionalevent"])
        assertEquals("at_stop", backend.state.jobValue("5003", "status"))
        controller.awaitDashboard()
    }
}
