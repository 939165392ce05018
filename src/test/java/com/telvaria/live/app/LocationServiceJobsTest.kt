package com.telvaria.live.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.flow.Retry
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.buildDashboardAt
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import driver.LocationStatesView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import states.OnlineContext
import stubs.backend.StubBackend

/**
 * The location service as going online starts it (job 12): the driver's fixes posted to the backend and the driver's
 * status polled; the driver's own place on the dashboard's map (job 13).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class LocationServiceJobsTest {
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
    private var created: ServiceController<ForegroundOnlyLocationService>? = null

    @After
    fun finish() {
        created?.destroy()
        dashboard?.get()?.stopLocationUpdates()
        dashboard?.pause()?.stop()?.destroy()
        AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    @Test
    fun goingOnlineStartsTheStatusPollAndTheLocationUpload() {
        ShadowChoreographer.setPaused(true)
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java,
            DashboardState.GoOnline(Retry(OnlineContext(downtown()), 0)))
        dashboard = Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup()
        val service = awaitFrames { dashboard!!.get().locationService?.takeIf { it.isForegroundStarted } }
        awaitFrames { service.userState as? ForegroundOnlyLocationService.ServiceState.MonitorUserStatus }
        assertTrue(service.locationManager.updatesActive)

        service.locationManager.lastLocationFound(downtown())
        await { backend.state.locations.toList().firstOrNull { it["latitude"] == downtown().latitude } }
    }

    /** The service's first fix is broadcast as the location reached, the later ones as updates. */
    @Test
    fun theFirstFixIsBroadcastAsReachedAndTheNextAsUpdates() {
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create().also { created = it }.get()
        val states = mutableListOf<LocationStatesView>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                states += intent.getParcelableExtra("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE", LocationStatesView::class.java)!!
            }
        }
        val broadcasts = LocalBroadcastManager.getInstance(AppProxy.instance)
        broadcasts.registerReceiver(receiver, IntentFilter("com.telvaria.app.mobile.prod.action.FOREGROUND_ONLY_LOCATION_BROADCAST"))
        service.locationManager.lastLocationFound(downtown())
        service.locationManager.lastLocationFound(downtown())
        shadowOf(Looper.getMainLooper()).idle()
        broadcasts.unregisterReceiver(receiver)

        assertEquals(listOf(LocationStatesView.LocationReached::class, LocationStatesView.LocationUpdate::class), states.map { it::class })
    }

    /** A driver who lets the app use the location sees their place on the dashboard's map once it is ready (job 13). */
    @Test
    fun theReadyMapShowsThePermittedDriversLocation() {
        shadowOf(AppProxy.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        logInAsDana()
        dashboard = buildDashboardAt(DashboardState.Start(null))
        assertTrue(dashboard!!.get().awaitMap().googleMap!!.delegate.myLocationEnabled)
    }
}
