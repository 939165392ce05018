package com.telvaria.live.app

import android.app.NotificationManager
import android.location.Location
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.statusSwitch
import androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
import androidx.compose.ui.state.ToggleableState.Off
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * The location service as going online starts it (job 12), from the app's start: the device's fixes posted to the
 * backend, and the driver's status polled, so that a driver whom the backend took offline is told so, the service
 * stops and the dashboard shows the driver offline; the driver's own place on the dashboard's map (job 13).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class LocationServiceJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The driver's status checked every second (the seed's RefreshDriverStatus is a minute).
            val seed = File.createTempFile("backend-seed", ".json").apply {
                deleteOnExit()
                writeText(File("stubs/backend-seed.json").readText()
                    .replaceFirst(Regex("(\"RefreshDriverStatus\", *\"ConfigValue\": *)\"60\""), "$1\"1\""))
            }
            backend = startStubBackend(seed)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private var dashboard: ActivityController<DashboardFlowController>? = null

    @After
    fun finish() {
        dashboard.endDashboard()
    }

    /** Dana online from the app's start, with the device at [downtown]. */
    private fun online(): DashboardFlowController {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        return dashboard!!.get().also { it.goOnline() }
    }

    @Test
    fun anOnlineDriversLocationReachesTheBackend() {
        online()
        val moved = Location("gps").apply { latitude = 36.1590; longitude = -86.7800 }

        giveLocation(moved)

        awaitFrames { backend.state.locations.toList().firstOrNull { it["latitude"] == moved.latitude } }
    }

    @Test
    fun aDriverThatThePollFindsOfflineIsTakenOffline() {
        val controller = online()
        val service = controller.locationService!!
        // The backend takes the driver offline (an admin, say).
        backend.state.driver("101")["status"] = "offline"

        val notifications = shadowOf(AppProxy.instance.getSystemService(NotificationManager::class.java))
        val kickedOffline = AppProxy.instance.getString(R.string.user_kicked_offline)
        awaitFrames { notifications.allNotifications.firstOrNull { shadowOf(it).contentText == kickedOffline } }
        assertEquals(ForegroundOnlyLocationService.ServiceState.OfflineState, service.userState)
        // The dashboard shows the driver offline at once (the service's broadcast), not at the driver's next tap.
        awaitFrames { controller.awaitDashboard().takeIf { it.statusSwitch().config[ToggleableState] == Off } }
    }

    /** A driver who lets the app use the location sees their place on the dashboard's map once it is ready. */
    @Test
    fun theReadyMapShowsThePermittedDriversLocation() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        assertTrue(dashboard!!.get().awaitMap().googleMap!!.delegate.myLocationEnabled)
    }
}
