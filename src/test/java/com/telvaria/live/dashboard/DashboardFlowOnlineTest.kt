package com.telvaria.live.dashboard

import app.dialogs.DriverStatusDialog
import com.elvivan.promisekt.wait
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.LocalFleetEngine
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.statusSwitch
import com.telvaria.live.delivery.tapStatusSwitch
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import android.os.Looper
import android.view.View
import com.telvaria.app.mobile.prod.R
import androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
import androidx.compose.ui.state.ToggleableState.Off
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import stubs.backend.StubBackend
import java.time.Duration

/**
 * Going online and offline (jobs 10 and 11) from the app's start: after a login, SplashActivity leads to the dashboard,
 * the device gives its location, and the driver taps the status switch (accepting the Navigation terms where asked);
 * and a driver not yet eligible (HTTP 417), who is told so and is back on the offline dashboard.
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
        dashboard.endDashboard()
    }

    /** The status switch takes the driver online and offline again: the backend, the location service and the screen follow. */
    @Test
    fun theStatusSwitchTakesTheDriverOnlineThenOffline() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val controller = dashboard!!.get()

        controller.goOnline()
        assertEquals("online", backend.state.driver("101")["status"])

        controller.awaitDashboard().tapStatusSwitch()
        awaitFrames { backend.state.driver("101")["status"].takeIf { it == "offline" } }
        val fragment = awaitFrames { controller.awaitDashboard().takeIf { !it.driverOnlineFlow.value && it.statusSwitch().config[ToggleableState] == Off } }
        assertFalse(fragment.viewModel.uiState.isOnline)
        assertFalse(controller.locationService!!.isForegroundStarted)
    }

    /** Each time the driver goes offline (twice here), the vehicle leaves Fleet Engine's ONLINE state and its fixes, and the chat hears it. */
    @Test
    fun goingOfflineEndsTheVehicleSessionAndTellsTheChat() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val controller = dashboard!!.get()
        val vehicle = { LocalFleetEngine.getInstance().getVehicle(LocalFleetEngine.vehicleName(BackendState.FLEET_PROVIDER, "vehicle-101"))!! }
        val chatStatus = { Freshchat.getInstance(AppProxy.instance).userProperties["Driver Status"] }

        repeat(2) {
            controller.goOnline()
            awaitFrames { vehicle().state.takeIf { it == "ONLINE" } }
            assertEquals("ONLINE", chatStatus())

            controller.awaitDashboard().tapStatusSwitch()
            awaitFrames { controller.awaitDashboard().takeIf { !it.driverOnlineFlow.value } }
            val fixes = vehicle().locations.size
            giveLocation(downtown().apply { latitude = 36.1650 })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertEquals("OFFLINE", vehicle().state)
            assertEquals(fixes, vehicle().locations.size)
            assertEquals("OFFLINE", chatStatus())
        }
    }

    @Test
    fun aDriverNotYetEligibleIsToldSo() {
        AppProxy.instance.accountManager.login("sam@drivers.example", "Another456!").wait()
        shadowOf(Looper.getMainLooper()).idle()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val controller = dashboard!!.get()

        controller.awaitDashboard().tapStatusSwitch()
        val notice = awaitFrames { controller.supportFragmentManager.fragments.firstOrNull { it is DriverStatusDialog }?.view }
        assertEquals("offline", backend.state.driver("102")["status"])

        // "Got it" closes the notice: Sam is back on the dashboard, offline.
        notice.findViewById<View>(R.id.buttonGotIt).performClick()
        val home = controller.awaitDashboard()
        assertTrue(controller.supportFragmentManager.fragments.none { it is DriverStatusDialog })
        assertEquals(Off, home.statusSwitch().config[ToggleableState])
    }
}
