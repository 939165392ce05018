package com.telvaria.live.dashboard

import android.content.Context
import android.location.Location
import android.os.Looper
import app.dialogs.DriverStatusDialog
import app.flow.Retry
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import states.OnlineContext
import stubs.backend.StubBackend

/**
 * Going online (job 10) through DashboardFlowController; waits here. The Firebase sign-in listener is posted to the main
 * looper, where the dashboard's pending layout holds it until a frame: with await in DashboardFlowJobsTest.kt's
 * awaitFrames (the clock moving a frame each round) both pass alone, but in the full run the next test's idle() then
 * spins on the loading shimmer of the dashboard that going online leaves behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowOnlineTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            installAndroidKeyStore()
            backend = StubBackend().start()
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun goingOnlineMarksTheDriverOnline() {
        logIn("dana@drivers.example")
        launch(DashboardState.GoOnline(Retry(OnlineContext(here()), 0)))
        await { backend.state.driver("101")["status"].takeIf { it == "online" } }
    }

    @Test
    fun aDriverNotYetEligibleIsToldSo() {
        logIn("sam@drivers.example", "Another456!")
        val controller = launch(DashboardState.GoOnline(Retry(OnlineContext(here()), 0)))
        await { controller.supportFragmentManager.fragments.firstOrNull { it is DriverStatusDialog } }
        assertEquals("offline", backend.state.driver("102")["status"])
    }

    /** Logs the driver in; the driver has accepted the navigation terms before. */
    private fun logIn(email: String, password: String = "Secret123!") = AppProxy.instance.accountManager.also {
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        it.login(email, password).wait()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

private fun launch(state: DashboardState): DashboardFlowController {
    ShadowChoreographer.setPaused(true)
    val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().get()
}

private fun here() = Location("gps").apply {
    latitude = 36.1627
    longitude = -86.7816
}
