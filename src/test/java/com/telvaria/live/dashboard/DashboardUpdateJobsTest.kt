package com.telvaria.live.dashboard

import android.content.Context
import android.view.View
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.buildDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import app.flow.Retry
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import states.DashboardState
import states.OnlineContext
import stubs.backend.StubBackend

/**
 * Going online (job 10) while the backend has a newer build: the version check shows the update prompt, and once the
 * driver dismisses it the flow goes on and the driver is online at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardUpdateJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // A build newer than the app's (1174), not yet required.
            val seed = File.createTempFile("backend-seed", ".json").apply {
                deleteOnExit()
                writeText(File("stubs/backend-seed.json").readText().replaceFirst(Regex("\"latestBuild\": *1174"), "\"latestBuild\": 1180"))
            }
            backend = startStubBackend(seed)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private var controller: DashboardFlowController? = null

    @After
    fun finish() {
        controller?.stopLocationUpdates()
        AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    @Test
    fun anOptionalUpdateIsOfferedThenTheDriverGoesOnline() {
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        logInAsDana()
        backend.state.driver("101")["status"] = "offline"
        val activity = buildDashboardAt(DashboardState.GoOnline(Retry(OnlineContext(downtown()), 0)))
        controller = activity.get()

        val prompt = awaitFrames { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_dismiss) != null } }
        awaitFrames { backend.state.driver("101")["status"].takeIf { it == "offline" } }
        prompt.findViewById<View>(R.id.btn_dismiss).performClick()

        awaitFrames { backend.state.driver("101")["status"].takeIf { it == "online" } }
        // The flow comes back to the dashboard, which shows the driver online; ended, it takes no pushes of later tests.
        val dashboard = controller!!.awaitDashboard()
        awaitFrames { dashboard.driverOnlineFlow.value.takeIf { it } }
        activity.pause().stop().destroy()
    }
}
