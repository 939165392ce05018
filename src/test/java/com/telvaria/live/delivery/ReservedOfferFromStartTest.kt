package com.telvaria.live.delivery

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import app.batch.stop.StopTaskHelpFragment
import app.delivery.ui.QueuedOfferDialogFragment
import app.help.CustomerNotPresentView
import app.jobcard.OrderTaskView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.view.OrderStateButton
import dashboard.DashboardFragment
import dashboard.DeliveryCompleteFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.StubBackend
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The queued offer reserved during a job (job 18), from the app's start: the one the driver accepted is taken on when the
 * job ends, the one declined is not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class ReservedOfferFromStartTest {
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

    private var started: ActivityController<DashboardFlowController>? = null
    private var eventsBefore = 0

    @Before
    fun logIn() = logInAsDana()

    @After
    fun end() = started.endDashboard()

    private val controller get() = started!!.get()

    private fun dashboard() = controller.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()

    private fun eventsOf(jobId: String) = backend.state.events.drop(eventsBefore).filter { it["jobid"].toString() == jobId }.map { it["eventname"] }

    private fun start(vararg jobs: String): DashboardFragment {
        jobs.forEach { backend.restoreJob(it) }
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        started = startFromSplash()
        return controller.awaitDashboard()
    }

    private fun queuedOffer(jobId: String, vararg more: Pair<String, String>): QueuedOfferDialogFragment {
        pushOffer(jobId, "qdel" to "1", *more)
        return awaitFrames { (dashboard()?.childFragmentManager?.findFragmentByTag("QueuedOfferFragment") as QueuedOfferDialogFragment?)?.takeIf { it.isResumed } }
    }

    private fun stopShown() = dashboard()?.stopOrderCard?.findViewById<TextView>(R.id.addressText)?.text?.toString()?.takeIf { it.isNotEmpty() }

    /** Waits until the backend holds the job's [n]th event [name] and the flow, its step done, is back on the dashboard. */
    private fun awaitEvent(jobId: String, name: String, n: Int = 1) {
        awaitFrames { eventsOf(jobId).count { it == name }.takeIf { it >= n } }
        controller.awaitDashboard()
    }

    /** Slides the open task's confirmation across with the finger. */
    private fun slide() {
        val view = awaitFrames { dashboard()?.orderTaskDetailsView?.binding?.slideToActView?.takeIf { it.width > 0 && it.isEnabled && it.position == 0 } }
        fun touch(action: Int, x: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.height / 2f, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, view.height / 2f)
        touch(MotionEvent.ACTION_MOVE, view.width.toFloat())
        touch(MotionEvent.ACTION_UP, view.width.toFloat())
        // The driver sees the slide end at its check mark (0.9 s) before going on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the active task's sheet from the order's card on the job card. */
    private fun openTheTask() = awaitFrames { dashboard()?.stopOrderCard?.jobDetailsContainer?.children?.filterIsInstance<OrderTaskView>()?.firstOrNull() }
        .findViewById<OrderStateButton>(R.id.btnDetails).descendants.filterIsInstance<Button>().first().performClick()

    /** The driver takes job [jobId] to its end: picks up at the store, and at the drop-off closes the order as the customer isn't there. */
    private fun endTheJob(jobId: String) {
        awaitFrames { dashboard()?.takeIf { it.isResumed } }.stopOrderCard.actionButton.performClick()
        awaitEvent(jobId, "arrived_at_stop")
        openTheTask()
        slide()
        awaitEvent(jobId, "stop_complete")
        awaitFrames { dashboard()?.takeIf { it.isResumed } }.stopOrderCard.actionButton.performClick()
        awaitEvent(jobId, "arrived_at_stop", 2)
        openTheTask()
        awaitFrames { dashboard() }.orderTaskDetailsView.binding.reportProblemText.performClick()
        val help = awaitFrames { dashboard()?.childFragmentManager?.findFragmentByTag("StopTaskHelpFragment") as? StopTaskHelpFragment }
        val notPresent = (help.requireDialog().window!!.decorView as ViewGroup).descendants.filterIsInstance<CustomerNotPresentView>().first()
        notPresent.actionButton.performClick()
        notPresent.returnOrDisposeButton.performClick()
        val complete = awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
        complete.requireView().findViewById<View>(R.id.closeButton).performClick()
    }

    @Test
    fun aQueuedOfferAcceptedDuringAJobIsTakenOnWhenTheJobEndsAndOneDeclinedIsNot() {
        start("5001", "5011", "6202")
        pushOffer("5001")
        awaitFrames { dashboard()?.binding?.deliveryOfferContainer?.offerView?.takeIf { it.isShown } }.binding.tvAccept.performClick()
        awaitFrames { stopShown() }
        // The link under Accept says that it declines, beside the time the offer expires: its 600 seconds on (from the push,
        // or from now if the minute turned since).
        val pushed = System.currentTimeMillis()
        val decline = queuedOffer("6202", "padr" to "88 Front St", "tnr" to "600").binding!!.btnDismiss
        val text = awaitFrames { decline.text.toString().takeIf { it.isNotEmpty() } }
        val expiries = listOf(pushed, System.currentTimeMillis()).map { SimpleDateFormat("h:mm a", Locale.US).format(Date(it + 600_000)) }
        assertTrue(text, expiries.any { text == "Decline (expires $it)" })
        decline.tapDrawn()
        awaitEvent("6202", "rejected_by_driver")
        awaitFrames { dashboard()?.takeIf { it.childFragmentManager.findFragmentByTag("QueuedOfferFragment") == null } }
        queuedOffer("5011", "padr" to "300 Church St").binding!!.offerButton.findViewById<Button>(R.id.button).performClick()
        awaitFrames { backend.state.jobValue("5011", "status").takeIf { it == "queued" } }

        endTheJob("5001")

        // The dashboard takes the reserved offer on as the driver's job; the declined one stays offered.
        awaitFrames { stopShown()?.takeIf { it.contains("300 Church St") } }
        assertEquals("5011", AppProxy.instance.deliveryManager.currentJob?.id)
        assertEquals("confirmed", backend.state.jobValue("5011", "status"))
        assertEquals("offered", backend.state.jobValue("6202", "status"))
        assertEquals(listOf("rejected_by_driver"), eventsOf("6202"))
    }
}
