package com.telvaria.live.dashboard

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.Waypoint
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import stubs.backend.StubBackend

/**
 * Navigating a job (job 22): with a job in progress, the dashboard starts the vehicle's Fleet Engine session, makes the
 * job's next stop the navigator's destination, and arriving there moves the job on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowNavigationTest {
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

    private var dashboard: ActivityController<DashboardFlowController>? = null

    @After
    fun finish() {
        dashboard?.pause()?.stop()?.destroy()
        AppProxy.instance.fleetEngineManager.stop()
        // the navigator is one for the process
        navigator().clearDestinations()
        forgetApiClient()
    }

    @Test
    fun arrivingAtTheJobsStopMovesTheJobOn() {
        // Frames come with the clock: the dashboard's loading shimmer would otherwise draw for ever in idle().
        ShadowChoreographer.setPaused(true)
        logIn()
        val navigator = navigator()
        (navigator as LocationListener).onLocationChanged(location(36.1627, -86.7816))
        // The job in progress, its next stop the pickup s31, as restoring it leaves it in the delivery manager (restoring
        // then waits for the fused location, which Play services do not give under Robolectric).
        val job = AppProxy.instance.buildApiManager().jobApi.getBatchDetails("5003", null).wait()
        AppProxy.instance.deliveryManager.updateJob(job)
        val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, DashboardState.Start(null))
        dashboard = Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup()

        awaitFrames { RidesharingDriverApi.getInstance() }
        val pickup = Waypoint.builder().setLatLng(36.1612, -86.7766).build()
        awaitFrames { navigator.currentRouteSegment?.destinationWaypoint?.takeIf { it == pickup } }
        navigator.onLocationChanged(location(36.1612, -86.7766))
        awaitFrames { backend.state.events.toList().firstOrNull { it["eventname"] == "arrived_at_stop" && it["jobid"]?.toString() == "5003" } }
    }

    /** Logs the driver in, who has accepted the navigation terms, and loads the settings as the splash screen does. */
    private fun logIn() {
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        AppProxy.instance.configuration.prefetchStoreProperties().wait()
        RidesharingDriverApi.clearInstance()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun navigator(): Navigator {
        var navigator: Navigator? = null
        NavigationApi.getNavigator(AppProxy.instance, object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(ready: Navigator) {
                navigator = ready
            }

            override fun onError(errorCode: Int) {}
        })
        return navigator!!
    }

    /** Like await, with the clock moving on a frame each round (frames come with the clock). */
    private fun <T : Any> awaitFrames(value: () -> T?): T = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        value()
    }

    private fun location(latitude: Double, longitude: Double) = Location("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
    }
}
