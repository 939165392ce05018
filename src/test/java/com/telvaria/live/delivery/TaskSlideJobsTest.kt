package com.telvaria.live.delivery

import android.widget.Button
import androidx.core.view.children
import androidx.core.view.descendants
import app.jobcard.OrderTaskView
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.view.OrderStateButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The pickup as the driver confirms it on the job card (job 24): the pickup task's details open from the card, and
 * sliding its confirmation sends the order out for delivery at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class TaskSlideJobsTest {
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
    fun slidingThePickupSendsTheOrderOutForDelivery() {
        logInAsDana()
        AppProxy.instance.deliveryManager.fetchJob("5003", null).wait()
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()

        // the card shows the job's active stop, the pickup at s31: its task's details, then the slide
        val task = awaitFrames { dashboard.stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().firstOrNull() }
        task.findViewById<OrderStateButton>(R.id.btnDetails).descendants.filterIsInstance<Button>().first().performClick()
        val slide = dashboard.orderTaskDetailsView.binding.slideToActView
        slide.slideListener!!.onSlideComplete(slide)

        // the order is out; its pickup done, the job card then completes the stop
        val sent = awaitFrames { backend.state.events.filter { it["jobid"].toString() == "5003" }.takeIf { it.size >= 2 } }
        assertEquals(listOf("out_for_delivery t31", "stop_complete null"), sent.map { "${it["eventname"]} ${it["stepId"]}" })
        controller.awaitDashboard()
    }
}
