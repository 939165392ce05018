package com.telvaria.live.dashboard

import android.content.Context
import android.location.Location
import android.os.Looper
import app.dialogs.DriverStatusDialog
import app.flow.Retry
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardDestination
import dashboard.DriverOnlineToggleListener
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import states.OnlineContext
import stubs.backend.StubBackend

/**
 * Going online (job 10) through DashboardFlowController, and a driver not yet eligible (HTTP 417). Frames come with the
 * clock from before the login on, and the dashboard ends with the test: its loading shimmer would otherwise draw for ever
 * in idle().
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowOnlineTest {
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
        dashboard?.get()?.stopLocationUpdates()
        dashboard?.pause()?.stop()?.destroy()
        AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    @Test
    fun goingOnlineMarksTheDriverOnline() {
        logIn("dana@drivers.example")
        dashboard = launch(DashboardState.GoOnline(Retry(OnlineContext(here()), 0)))
        awaitFrames { backend.state.driver("101")["status"].takeIf { it == "online" } }
        // the flow ends on the dashboard before the test ends it
        dashboard!!.get().awaitDashboard()
    }

    /** The status switch takes the driver online and offline; the flow comes back to the dashboard, which shows each. */
    @Test
    fun theStatusSwitchShowsTheDriverOnlineThenOffline() {
        logIn("dana@drivers.example")
        dashboard = launch(DashboardState.Start(null))
        val fragment = dashboard!!.get().awaitDashboard()
        fragment.viewModel.onLocationUpdated(here())

        DriverOnlineToggleListener(fragment)(true)
        awaitFrames { fragment.viewModel.dashboardViewStateLiveData.value.takeIf { it == DashboardDestination.Online } }
        awaitFrames { fragment.driverOnlineFlow.value.takeIf { it } }
        assertEquals("online", backend.state.driver("101")["status"])

        DriverOnlineToggleListener(fragment)(false)
        awaitFrames { fragment.viewModel.dashboardViewStateLiveData.value.takeIf { it == DashboardDestination.Offline } }
        awaitFrames { (!fragment.driverOnlineFlow.value).takeIf { it } }
        assertEquals("offline", backend.state.driver("101")["status"])
    }

    @Test
    fun aDriverNotYetEligibleIsToldSo() {
        logIn("sam@drivers.example", "Another456!")
        dashboard = launch(DashboardState.GoOnline(Retry(OnlineContext(here()), 0)))
        val controller = dashboard!!.get()
        awaitFrames { controller.supportFragmentManager.fragments.firstOrNull { it is DriverStatusDialog } }
        assertEquals("offline", backend.state.driver("102")["status"])
    }

    /** Logs the driver in; the driver has accepted the navigation terms before. */
    private fun logIn(email: String, password: String = "Secret123!") = AppProxy.instance.accountManager.also {
        ShadowChoreographer.setPaused(true)
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        it.login(email, password).wait()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

private fun launch(state: DashboardState): ActivityController<DashboardFlowController> {
    val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup()
}

/**
 * Like await, with the clock moving on a frame each round: the Firebase sign-in listener is posted to the main looper,
 * where the dashboard's pending layout holds it until a frame, and frames come with the clock.
 */
private fun <T : Any> awaitFrames(value: () -> T?): T = await {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    value()
}

private fun here() = Location("gps").apply {
    latitude = 36.1627
    longitude = -86.7816
}
