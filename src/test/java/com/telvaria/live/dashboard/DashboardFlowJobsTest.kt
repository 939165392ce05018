package com.telvaria.live.dashboard

import android.content.Context
import android.location.Location
import android.os.Looper
import app.dialogs.UiControlDelegation
import com.elvivan.flowkit.android.FlowActivity
import com.google.android.gms.tasks.RuntimeExecutionException
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.managers.StopArrivedInfo
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.startup.routeFromSplash
import dashboard.DriverOnlineToggleListener
import java.net.ServerSocket
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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

/** Going offline (job 11) and restoring a job (job 14) through DashboardFlowController. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowJobsTest {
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
    fun goingOfflineMarksTheDriverOffline() {
        logIn("dana@drivers.example")
        backend.state.driver("101")["status"] = "online"
        launch(DashboardState.GoOffline(OnlineContext(here())))
        await { backend.state.driver("101")["status"].takeIf { it == "offline" } }
    }

    /**
     * After a restart the dashboard opens on Home; going online from the status switch brings back the job the driver was
     * at a stop of when the app stopped, with the customer's masked number and the arrival that the app had saved.
     */
    @Test
    fun restoringPicksUpTheDriversJob() {
        // As in a new process: the credentials and the job in progress are stored, the login state is not yet known.
        logIn("dana@drivers.example").isLoggedIn.value = false
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        val arrivedAt = Date(1_765_738_800_000)
        AppProxy.instance.preferences.saveDeliveryInProgress("5009", mapOf("4001" to "+16155550177"))
        AppProxy.instance.preferences.setStopArrivedInfo(StopArrivedInfo("s42", arrivedAt))

        val intent = routeFromSplash()
        ShadowChoreographer.setPaused(true)
        dashboard = Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup()
        val fragment = dashboard!!.get().awaitDashboard()
        fragment.viewModel.onLocationUpdated(here())
        DriverOnlineToggleListener(fragment)(true)

        // Once the job is current, ResumeJob waits for a current fix, which the fused client fails to give without Play
        // services (Robolectric): its listener's error is where the restore ends here.
        assertThrows(RuntimeExecutionException::class.java) { awaitFrames<Unit> { null } }
        val job = AppProxy.instance.deliveryManager.currentJob!!
        assertEquals("5009", job.id)
        assertEquals("+16155550177", job.orders.single().customerPhone)
        assertEquals(arrivedAt, job.activeStop!!.stopArrivedDate)
    }

    private fun logIn(email: String) = AppProxy.instance.accountManager.also {
        it.login(email, "Secret123!").wait()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Going offline without a backend shows the error and leaves the flow on its step. */
@RunWith(RobolectricTestRunner::class)
class DashboardFlowOfflineTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtAClosedPort() {
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port")
        }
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
    fun goingOfflineWithoutConnectionShowsTheError() {
        val controller = launch(DashboardState.GoOffline(OnlineContext(here())))
        awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) }
    }
}

/**
 * Like await, with the clock moving on a frame each round: a view waiting for layout holds the main looper's other
 * messages until the next frame, and frames come with the clock (the promises settled on other threads go on there).
 */
private fun <T : Any> awaitFrames(value: () -> T?): T = await {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    value()
}

private fun launch(state: DashboardState): DashboardFlowController {
    // Frames come with the clock: the dashboard's loading shimmer would otherwise draw for ever in idle().
    ShadowChoreographer.setPaused(true)
    val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().get()
}

private fun here() = Location("gps").apply {
    latitude = 36.1627
    longitude = -86.7816
}
