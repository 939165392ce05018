package dashboard

import app.flow.FlowStep
import app.flow.HelpDeliveryResult
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The help flow's delivery outcomes on the dashboard: with an active stop left (4) the job loads again; without one (3)
 * the job is completed and the dashboard goes offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class HelpResultMapperTest {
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
    fun anActiveStopReloadsTheJobAndNoneCompletesItAndGoesOffline() {
        logInAsDana()
        val manager = AppProxy.instance.deliveryManager
        manager.fetchJob("5003", null).wait()
        // Created only: the location service, bound when the activity starts, would begin the online-status timer.
        val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, DashboardState.Account)
        val mapper = HelpResultMapper(Robolectric.buildActivity(DashboardFlowController::class.java, intent).create().get())

        assertSame(DashboardDestination.RetryLoad, destination(mapper(HelpDeliveryResult(4))))
        assertEquals("5003", manager.currentJob?.id)
        assertSame(DashboardDestination.GoOffline, destination(mapper(HelpDeliveryResult(3))))
        assertNull(manager.currentJob)
    }

    private fun destination(action: FlowStep.ViewActionState) =
        ((action as FlowStep.ViewActionState.ViewActionValue).value as StateWrapper<*>).state
}
