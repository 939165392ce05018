package dashboard

import android.app.Activity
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
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import states.DashboardState
import stubs.backend.StubBackend

/** The dashboard's end callback ends its flow with success, from any step (here the account screen that it waits on). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardCallbacksTest {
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
    fun finishingEndsTheFlowWithSuccess() {
        val controller = launch(DashboardState.Account)
        DashboardEndCallback(controller).invoke()
        await { controller.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(controller).resultCode)
    }

    private fun launch(state: DashboardState): DashboardFlowController {
        val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
        return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().get()
    }
}
