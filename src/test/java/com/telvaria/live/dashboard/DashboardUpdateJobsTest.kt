package com.telvaria.live.dashboard

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.draws
import com.telvaria.live.delivery.awaitOnline
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.statusSwitch
import com.telvaria.live.delivery.tapDrawn
import com.telvaria.live.delivery.tapStatusSwitch
import com.telvaria.live.delivery.termsDialog
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

/**
 * Going online (job 10) from the app's start while the backend has a newer build: the status switch's version check
 * shows the update prompt; its "Not now" leaves the driver offline, its "Update" opens the update's page and the flow
 * goes on online; a required update's prompt offers only "Update". On a phone's screen, as the driver sees it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** From the app's start, the driver taps the status switch to go online; the dashboard flow's activity. */
    private fun tapToGoOnline(): ActivityController<DashboardFlowController> {
        logInAsDana()
        giveLocation(downtown())
        val activity = startFromSplash()
        controller = activity.get()
        controller!!.awaitDashboard().tapStatusSwitch()
        return activity
    }

    /** The update prompt once shown: at a readable width (at least 280dp), its question to be read. */
    private fun prompt(): Dialog {
        val prompt = awaitFrames { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_app_update)?.isLaidOut == true } }
        assertTrue(prompt.window!!.decorView.width >= 280 * prompt.context.resources.displayMetrics.density)
        assertTrue(prompt.findViewById<View>(R.id.tv_description).draws())
        return prompt
    }

    @Test
    fun notNowOnAnOptionalUpdateLeavesTheDriverOffline() {
        val activity = tapToGoOnline()

        val prompt = prompt()
        assertTrue(prompt.findViewById<View>(R.id.btn_app_update).draws())
        prompt.findViewById<View>(R.id.btn_dismiss).tapDrawn()

        // The flow comes back to the dashboard with no Navigation terms asked; the driver stays offline.
        val dashboard = controller!!.awaitDashboard()
        assertNull(termsDialog())
        assertFalse(dashboard.driverOnlineFlow.value)
        assertEquals(ToggleableState.Off, dashboard.statusSwitch().config[SemanticsProperties.ToggleableState])
        assertEquals("offline", backend.state.driver("101")["status"])
        activity.pause().stop().destroy()
    }

    /** "Update" opens the update's page, and the flow goes on online. */
    @Test
    fun updateOpensTheUpdatesPage() {
        val activity = tapToGoOnline()

        prompt().findViewById<View>(R.id.btn_app_update).tapDrawn()

        val page = shadowOf(activity.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("market://details?id=com.telvaria.app.mobile.prod", page.dataString)
        awaitFrames {
            termsDialog()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            controller!!.awaitOnline()
        }
        assertEquals("online", backend.state.driver("101")["status"])
        activity.pause().stop().destroy()
        // The other test finds Dana offline at the backend, as the seed has her.
        backend.state.driver("101")["status"] = "offline"
    }

    /** A required update: the prompt offers "Update" alone. */
    @Test
    fun aRequiredUpdateOffersOnlyUpdate() {
        backend.state.requireBuild(1180)
        val activity = tapToGoOnline()

        val prompt = prompt()
        assertTrue(prompt.findViewById<View>(R.id.btn_app_update).draws())
        assertFalse(prompt.findViewById<View>(R.id.btn_dismiss).isShown)
        activity.pause().stop().destroy()
        backend.state.requireBuild(1100)
    }
}
