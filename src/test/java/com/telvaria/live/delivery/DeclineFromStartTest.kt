package com.telvaria.live.delivery

import android.os.Looper
import app.dialogs.FutureOrderDialog
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import dashboard.DashboardFragment
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.restartApplication
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration
import java.time.Instant

/**
 * A scheduled offer's countdown and a re-confirm left to run out, from the app's start (jobs 16 and 21): the driver logs
 * in, SplashActivity brings up the dashboard, each push is handed to the app's FCM service, and time passes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DeclineFromStartTest {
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

    private var eventsBefore = 0
    private var dashboard: ActivityController<DashboardFlowController>? = null
    private var online = false

    @Before
    fun logIn() = logInAsDana()

    @After
    fun finish() {
        dashboard?.get()?.stopLocationUpdates()
        dashboard?.pause()?.stop()?.destroy()
        if (online) AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    /** The app from its start on the dashboard with the device downtown, job [jobId] as the seed holds it. */
    private fun startWith(jobId: String): DashboardFlowController {
        backend.restoreJob(jobId)
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        return startFromSplash().also { dashboard = it }.get()
    }

    @Test
    fun aScheduledOfferCountsDownOnItsConfirmCard() {
        val dashboard = startWith("5004").awaitDashboard()
        push(
            "ncd" to "ScheduledDelivery", "padr" to "120 Broadway", "dropadr" to "901 Division St", "tnr" to "60",
            "delbydt" to "2026-12-23T18:00:00Z", "jid" to "5004", "guaramt" to "12.00", "obrands" to "[\"Corner Bistro\"]",
            "dri" to "[\"101\"]", "title" to "Scheduled delivery", "message" to "Pick up at 120 Broadway",
        )
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        val card = awaitFrames { dashboard.binding.confirmFutureOfferCard.takeIf { it.isShown } }

        // The offer held on the dashboard is open for 30 seconds (SheetExpandLambda); ten of them pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        val shown = card.binding.timeText.text.toString()
        val left = (16L..19L).map { AppProxy.instance.getString(R.string.delivery_offer_future_confirm_time_remaining, it) }
        assertTrue(shown, shown in left)
    }

    /** A re-confirm push for [jobId]: its answer is due five seconds after the push; its countdown (a java.util.Timer) runs on the wall clock. */
    private fun pushReconfirm(jobId: String) = push(
        "ncd" to "ReConfirmDelivery", "content-available" to "1", "tnr" to "5", "did" to "101",
        "pdt" to Instant.now().toString(), "pnm" to "Corner Bistro", "jid" to jobId, "guaramt" to "10",
        "delbydt" to "2026-12-23T18:00:00Z",
    )

    private fun DashboardFragment.futureOrderDialog() = childFragmentManager.findFragmentByTag(FutureOrderDialog::class.java.name) as? FutureOrderDialog

    @Test
    fun anOnlineDriverIsToldOfAReconfirmThatRanOut() {
        val dashboard = startWith("5007").goOnline().also { online = true }
        pushReconfirm("5007")
        val banner = awaitFrames { dashboard.binding.confirmFutureOrderBanner.takeIf { it.isShown } }

        val dialog = awaitFrames { dashboard.futureOrderDialog() }
        assertEquals(AppProxy.instance.getString(R.string.dialog_reassigned_order), dialog.binding.tvTitle.text.toString())
        assertFalse(awaitFrames { banner.isShown.takeIf { !it } })
        // The order went back to the backend's own timer: the app sends nothing for it.
        assertEquals(emptyList<Any>(), backend.state.events.drop(eventsBefore).filter { it["jobid"].toString() == "5007" })
    }

    /** A re-confirm that ran out (5007, 5008), its dialog put away with "Got it", is told of nothing at the next start, offline nor online. */
    @Test
    fun aReconfirmThatRanOutIsNotToldAgainAfterARestart() {
        for (jobId in listOf("5007", "5008")) {
            val expired = startWith(jobId).goOnline()
            pushReconfirm(jobId)
            awaitFrames { expired.futureOrderDialog() }.binding.buttonGotIt.performClick()
            dashboard.endDashboard()
            restartApplication()

            val restarted = startWith(jobId).awaitDashboard()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(jobId, null, restarted.futureOrderDialog())
            dashboard!!.get().goOnline()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(jobId, null, restarted.futureOrderDialog())
            assertFalse(jobId, restarted.binding.confirmFutureOrderBanner.isShown)
            dashboard.endDashboard()
            dashboard = null
            restartApplication()
        }
    }
}
