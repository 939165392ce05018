package com.telvaria.live.dashboard

import android.location.Location
import android.widget.TextView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.ForegroundOnlyLocationService
import com.telvaria.live.delivery.pushOffer
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.draws
import com.telvaria.live.delivery.drawsOnTop
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.restoreJob
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.tapStatusSwitch
import com.telvaria.live.delivery.touchDrawn
import com.telvaria.live.delivery.statusSwitch
import androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
import androidx.compose.ui.state.ToggleableState.On
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.restartApplication
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

/** Resuming the job in progress after a restart (job 14), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowRestoreTest {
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

    /**
     * The address of the stop that the dashboard's job card shows, once it shows one and guidance to it has its navigator
     * (taken on the main looper after the fleet token's answer: the dashboard must not be ended before).
     */
    private fun DashboardFlowController.stopShown() = supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()
        ?.takeIf { it.navigator != null }?.stopOrderCard?.findViewById<TextView>(R.id.addressText)?.text?.toString()?.takeIf { it.isNotEmpty() }

    /**
     * Dana goes online and accepts job 5001 on its offer card, which the dashboard then follows as the job in progress;
     * the app's process ends, a new one starts from SplashActivity, and the driver goes online again: the job comes
     * back from the backend, current and on the job card, the sheet shows the driver online
     * and the location service is on the job.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun goingOnlineAfterARestartBringsBackTheAcceptedJob() {
        backend.restoreJob("5001")
        logInAsDana()
        giveLocation(downtown())
        val first = startFromSplash()
        val online = first.get().goOnline()
        pushOffer("5001")
        awaitFrames { online.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        awaitFrames { first.get().stopShown() }
        // The dashboard follows the delivery in progress that the accepted job saved.
        assertEquals("5001", online.viewModel.confirmationKeyLiveData.value)
        assertTrue(online.viewModel.uiState.isDeliveryInProgress)
        first.get().stopLocationUpdates()
        first.pause().stop().destroy()

        restartApplication()
        assertEquals(null, AppProxy.instance.deliveryManager.currentJob)
        giveLocation(downtown())
        dashboard = startFromSplash()
        val controller = dashboard!!.get()
        controller.awaitDashboard().tapStatusSwitch()

        val address = awaitFrames { controller.stopShown()?.takeIf { AppProxy.instance.deliveryManager.currentJob != null } }
        assertTrue(address, address.contains("120 Broadway"))
        assertEquals("5001", AppProxy.instance.deliveryManager.currentJob!!.id)
        // The sheet shows the driver online, as the backend and the service are.
        val fragment = controller.awaitDashboard()
        assertTrue(fragment.driverOnlineFlow.value)
        assertEquals(On, fragment.statusSwitch().config[ToggleableState])
        assertEquals("online", backend.state.driver("101")["status"])
        // The location service is on the job, not polling the driver's status.
        assertEquals(ForegroundOnlyLocationService.ServiceState.ActiveJob("5001"), controller.locationService!!.userState)
        // Guidance starts (its empty footer shown); the driver's next fix, 38 m on to the store: its figures fill the footer, whose touch brings the job card up.
        awaitFrames { fragment.binding.containerNavigationFooter.takeIf { it.isShown } }
        giveLocation(Location("gps").apply { latitude = 36.1626; longitude = -86.7812 })
        awaitFrames { fragment.binding.containerNavigationFooter.takeIf { it.draws() } }.touchDrawn()
        awaitFrames { fragment.stopOrderCard.collapsedContent.takeIf { it.drawsOnTop() } }
    }
}
