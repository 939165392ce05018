package com.telvaria.live.delivery

import android.graphics.PixelFormat
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import androidx.core.view.children
import androidx.core.view.descendants
import app.batch.stop.StopTaskHelpFragment
import app.dialogs.ConfirmGeofenceDialog
import app.dialogs.UiControlDelegation
import app.help.CustomerNotPresentView
import app.jobcard.OrderTaskView
import com.freshchat.consumer.sdk.ConversationsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.view.OrderStateButton
import com.telvaria.live.view.job.OrderTaskDetailsView
import dashboard.DashboardFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.StubBackend
import stubs.backend.list
import stubs.backend.map
import java.time.Duration

/**
 * The job card and the active stop from the app's start: no card without a job, the card's route overview and hide buttons
 * and the dashboard's support chat, the task sheet over the card, the arrival that guidance reports with the device's newest
 * fix, an age-restricted drop-off that opens only after the ID check, and a photo as the delivery's only proof (jobs 1, 7, 22-27).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
// The help's photo view shows the photo from its file's URI (ImageDecoder), which Robolectric's legacy graphics cannot decode.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobCardFromStartTest {
    companion object {
        private lateinit var backend: StubBackend

        /** The job offered: the pickup s1 at 120 Broadway, the drop-off s2 of order 1001 at 901 Division St. */
        private const val JOB = "5001"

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
    private val controller get() = started!!.get()
    private val dashboard: DashboardFragment get() = controller.awaitDashboard()

    @Before
    fun seedTheJob() = backend.restoreJob(JOB)

    @After
    fun end() {
        shadowOf(Looper.getMainLooper()).idle()
        started?.get()?.stopLocationUpdates()
        started?.pause()?.stop()?.destroy()
        forgetApiClient()
    }

    /** The store of job 5001. */
    private val pickup = Location("gps").apply { latitude = 36.1612; longitude = -86.7766 }

    /** The app from its start, downtown (with [online], online there): job 5001 pushed as an offer and accepted on its card. */
    private fun startWithTheJob(online: Boolean = false) {
        logInAsDana()
        giveLocation(downtown())
        started = startFromSplash()
        if (online) {
            controller.goOnline()
            giveLocation(downtown())
        }
        pushOffer(JOB)
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        orderCard()
    }

    /** The order's setting [settings] at the backend, as the partner gave them. */
    private fun orderSettings(vararg settings: Pair<String, String>) {
        backend.state.job(JOB)["orders"].list().first().map()["settings"] = mutableMapOf(*settings)
    }

    private fun eventsSince(from: Int) = backend.state.events.drop(from).filter { it["jobid"]?.toString() == JOB }
        .map { "${it["eventname"]} ${it["exceptionalevent"]}".removeSuffix(" null") }

    private fun awaitEvents(from: Int, count: Int): List<String> = try {
        awaitFrames { eventsSince(from).takeIf { it.size >= count } }
    } catch (e: AssertionError) {
        throw AssertionError("events: ${eventsSince(from)}, uploads ${backend.state.uploads.map { it["type"] }}, state ${controller.flowState}", e)
    }

    private fun orderCard() = awaitFrames {
        dashboard.stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().firstOrNull()
    }

    private fun arrive() {
        val from = backend.state.events.size
        dashboard.stopOrderCard.actionButton.performClick()
        awaitEvents(from, 1)
        dashboard
    }

    private fun openTheTask(): OrderTaskDetailsView = orderCard().findViewById<OrderStateButton>(R.id.btnDetails).descendants
        .filterIsInstance<Button>().first().performClick().let { dashboard.orderTaskDetailsView }

    private fun slide() {
        val view = awaitFrames { dashboard.orderTaskDetailsView.binding.slideToActView.takeIf { it.width > 0 && it.isEnabled && it.position == 0 } }
        assertEquals("Slide to complete", view.text)
        val y = view.height / 2f
        fun touch(action: Int, x: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, y)
        touch(MotionEvent.ACTION_MOVE, view.width.toFloat())
        touch(MotionEvent.ACTION_UP, view.width.toFloat())
        // The driver sees the slide end at its check mark (0.9 s) before going on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun pickUpAndArriveAtTheDropOff() {
        arrive()
        openTheTask()
        val from = backend.state.events.size
        slide()
        assertEquals(listOf("out_for_delivery", "stop_complete"), awaitEvents(from, 2))
        dashboard
        arrive()
    }

    @Test
    fun theHomeWithoutAJobShowsNoJobCard() {
        logInAsDana()
        started = startFromSplash()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, dashboard.stopCardBottomSheetBehavior.state)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theJobCardsOverviewAndHideButtonsWorkAndTheDashboardOpensTheSupportChat() {
        startWithTheJob(online = true)
        val card = dashboard.stopOrderCard
        awaitFrames { dashboard.binding.containerNavigationFooter.takeIf { it.isShown } }
        // The driver's next fix, 38 m on to the store (less than guidance's listener's 5 s, 100 m): its time and distance fill the footer.
        giveLocation(Location("gps").apply { latitude = 36.1626; longitude = -86.7812 })
        val footer = awaitFrames { dashboard.binding.containerNavigationFooter.takeIf { it.draws() } }
        card.navigationOverviewButton.performClick()
        assertEquals(true, dashboard.supportNavigationFragment?.isRouteOverviewShown)
        // Hidden, the card leaves the map to the guidance footer (drawn over the onboarding card of Dana, not set up), whose
        // touch brings the card back; a tap on the card opens it.
        card.hideStopCardButton.performClick()
        awaitFrames { card.takeIf { dashboard.stopCardBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN } }
        assertTrue(dashboard.binding.onBoardingCard.isShown)
        footer.touchDrawn()
        awaitFrames { card.takeIf { dashboard.stopCardBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED } }
        card.collapsedContent.touchDrawn()
        awaitFrames { card.takeIf { dashboard.stopCardBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && card.expandedContent.isShown } }

        dashboard.binding.supportButton.performClick()
        assertEquals(ConversationsActivity::class.java.name, shadowOf(controller).nextStartedActivity.component!!.className)
    }

    @Test
    fun guidanceReportsTheArrivalWithTheNewestFixAndTheBackendTakesIt() {
        // Online downtown, about 480 m from the store: out of the stop's geofence.
        startWithTheJob(online = true)
        awaitFrames { dashboard.navigator?.takeIf { it.isGuidanceRunning } }
        val from = backend.state.events.size
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        giveLocation(pickup)
        // The arrival goes with the fix at the store: no geofence dialog, no confirmation.
        assertEquals(listOf("arrived_at_stop"), awaitEvents(from, 1))
        assertEquals(null, controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? ConfirmGeofenceDialog)
        assertEquals("at_stop", backend.state.jobValue(JOB, "status"))
    }

    @Test
    fun theTaskSheetHidesTheJobCardBeneathIt() {
        startWithTheJob()
        arrive()
        openTheTask()
        val sheet = awaitFrames { dashboard.binding.stopCardDetailsSheet.takeIf {
            dashboard.stopCardDetailsBottomSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED && it.isShown } }
        // Drawn after the job card, the sheet covers it with its own background.
        assertEquals(PixelFormat.OPAQUE, sheet.background?.opacity)
    }

    @Test
    fun anAgeRestrictedDropOffOpensOnlyAfterTheIdCheck() {
        orderSettings("contains_alcohol" to "yes", "legal_drinking_age" to "21", "customer_is_not_over_legal_age_workflow" to "1")
        startWithTheJob()
        pickUpAndArriveAtTheDropOff()
        val sheet = openTheTask()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertEquals(false, sheet.binding.slideToActView.isEnabled)

        controller.checkTheRecipientsId(sheet, 30)
        val from = backend.state.events.size
        slide()
        assertEquals("delivered", awaitEvents(from, 1).first())
    }

    @Test
    fun anOrderLeftAtTheDoorWithItsPhotoIsDelivered() {
        // The partner's order may be left with a photo when the customer is not there.
        orderSettings("customer_unavailable_workflow" to "0")
        startWithTheJob()
        pickUpAndArriveAtTheDropOff()
        openTheTask().binding.reportProblemText.performClick()
        val help = awaitFrames { dashboard.childFragmentManager.findFragmentByTag("StopTaskHelpFragment") as? StopTaskHelpFragment }
        val notPresent = (help.requireDialog().window!!.decorView as android.view.ViewGroup).descendants.filterIsInstance<CustomerNotPresentView>().first()
        notPresent.actionButton.performClick()
        notPresent.atTheDoorRadio.performClick()
        takeAPhoto(notPresent.photoView.findViewById(R.id.takePhotoButton), controller)
        awaitFrames { notPresent.deliverButton.takeIf { it.isShown && it.isEnabled } }
        val uploads = backend.state.uploads.size
        val from = backend.state.events.size
        notPresent.deliverButton.performClick()
        awaitFrames { backend.state.uploads.drop(uploads).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("contactlessdeliveryproof"), backend.state.uploads.drop(uploads).map { it["type"] })
        assertEquals("delivered", awaitEvents(from, 1).first())
    }
}
