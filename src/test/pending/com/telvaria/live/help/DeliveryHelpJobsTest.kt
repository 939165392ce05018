package com.telvaria.live.help

import android.os.Looper
import app.batch.stop.HelpDeliveryFragment
import app.batch.stop.HelpFlowAction
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.await
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/**
 * The delivery help (job 30), started as the dashboard starts it: the driver picks a reason on the
 * help screen, the stop's tasks and the stop itself are reported to the backend in one request.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryHelpJobsTest {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aReasonPickedOnTheHelpScreenCompletesTheStopAtTheBackend() {
        val app = AppProxy.instance
        app.accountManager.login("dana@drivers.example", "Secret123!").wait()
        app.deliveryManager.fetchJob("5002", null).wait()

        val controller = Robolectric.buildActivity(
            HelpDeliveryFlowController::class.java,
            FlowActivity.createIntent(app, HelpDeliveryFlowController::class.java, Unit)
        ).setup().get()
        idle()
        val screen = controller.supportFragmentManager.fragments.filterIsInstance<HelpDeliveryFragment>().single()

        screen.resolve(HelpFlowAction.ReasonAction("customer_unreachable"))
        await { backend.state.events.lastOrNull() }
        idle()

        val event = backend.state.events.last()
        assertEquals("stop_complete", event["eventname"])
        assertEquals("5002", event["jobid"].toString())
    }
}
