/*
 * Starts the app from its splash screen with a logged-in driver and a given device location, waits
 * for the dashboard's map, and checks that the zone manager receives the zone "Downtown" and the
 * hotspot "h1" from a stub backend shared by the class. After each test, endDashboard closes the
 * dashboard that the test opened.
 */
package com.telvaria.live.dashboard

import android.os.Looper
import java.time.Duration
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import stubs.backend.StubBackend

/**
 * The dashboard from the app's start: the delivery zones and hotspots around the driver that the backend holds, on the
 * map (job 13).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowLocationTest {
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

    /**
     * Nullable because finish runs even when a test fails before assigning it; endDashboard is
     * called on the nullable value.
     */
    private var dashboard: ActivityController<DashboardFlowController>? = null

    @After
    fun finish() {
        dashboard.endDashboard()
    }

    @Test
    fun theMapLoadsTheZonesAndHotspotsAroundTheDriver() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val fragment = dashboard!!.get().awaitMap()
        // Waits until the zone named "Downtown" is present.
        awaitFrames { fragment.zoneManager.zonesByName["Downtown"] }
        // The hotspots come with the loader's fetch (on its Timer) once the location is there.
        val hotspotsBy = System.currentTimeMillis() + 75_000
        while (fragment.zoneManager.hotspots["h1"] == null && System.currentTimeMillis() < hotspotsBy) {
            // Idling the main looper 16 ms runs posted UI work, while the 50 ms sleep gives the
            // loader's Timer thread real time to fetch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(50)
        }
        // Fails if the deadline passed without "h1" arriving.
        assertTrue(fragment.zoneManager.hotspots.containsKey("h1"))
    }
}
