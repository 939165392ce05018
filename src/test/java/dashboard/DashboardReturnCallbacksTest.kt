package dashboard

import com.elvivan.flowkit.android.FlowActivity
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import screens.DashboardScreen
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The dashboard's refresh and return callbacks move its flow: refresh reloads it (Restore), returning shows the home
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardReturnCallbacksTest {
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

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun refreshRestoresTheDashboardOfASignedOutDriver() {
        val controller = launchAtHome()
        ControllerRefreshAction(controller).invoke()
        await { controller.screen().takeIf { it == DashboardScreen.SignedOut } }
    }

    @Test
    fun returningLeavesForTheHomeScreen() {
        val controller = launchAtHome()
        DashboardReloadAction(controller).invoke()
        await { controller.screen().takeIf { it == DashboardScreen.SignedOut } }
        ReturnToDashboardAction(controller).invoke()
        await { controller.screen().takeIf { it == DashboardScreen.Home } }
    }

    private fun launchAtHome(): DashboardFlowController {
        // Frames come with the clock: the dashboard's loading shimmer would otherwise draw for ever in idle().
        ShadowChoreographer.setPaused(true)
        val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, DashboardState.Start(null))
        val controller = Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().get()
        await { controller.screen().takeIf { it == DashboardScreen.Home } }
        return controller
    }

    private fun DashboardFlowController.screen() = (flowState as? DashboardState.Dashboard)?.context?.screen
}
