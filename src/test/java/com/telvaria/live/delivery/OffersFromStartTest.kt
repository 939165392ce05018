package com.telvaria.live.delivery

import android.content.DialogInterface
import android.graphics.Rect
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.Button
import android.widget.RadioButton
import androidx.core.view.children
import android.widget.TextView
import app.account.OnBoardingAccountFragment
import app.delivery.ui.QueuedOfferDialogFragment
import app.dialogs.FutureOrderDialog
import app.futureorder.FutureDeliveryDetailsSheet
import app.dialogs.UiControlDelegation
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.AccountFlowController
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import dashboard.DashboardFragment
import dashboard.DeliveryOfferState
import java.time.Duration
import maps.model.CoordinateKey
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.restartApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.libraries.navigation.Waypoint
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.StubBackend

/**
 * Offers and pushes from the app's start (jobs 15-21): the driver logs in, SplashActivity brings up the dashboard, each
 * push is handed to the app's FCM service, and the driver touches only what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class OffersFromStartTest {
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

    @Before
    fun logIn() = logInAsDana()

    @After
    fun forgetClient() = forgetApiClient()

    /** The events that the app sent on job [jobId] in this test. */
    private fun eventsOf(jobId: String) = backend.state.events.drop(eventsBefore).filter { it["jobid"].toString() == jobId }.map { it["eventname"] }

    /** The address of the stop that the dashboard's job card shows, once it shows one. */
    private fun DashboardFlowController.stopShown() = supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()
        ?.stopOrderCard?.findViewById<TextView>(R.id.addressText)?.text?.toString()?.takeIf { it.isNotEmpty() }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPushedOfferAcceptedOnItsCardIsHeldAsTheJob() {
        val controller = dashboardWithOffer("5001")
        val dashboard = controller.awaitDashboard()
        pushOffer("5001")
        val card = awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }
        assertEquals("8.00", card.binding.tvPayout.text.toString())
        // Once its route answers, from the driver downtown (its store some 480 m away, at 30 km/h), both rows read it in minutes and miles.
        awaitFrames { card.binding.tvDropoffPoint.takeIf { it.isShown && it.text.toString() == "Drop-off: 901 Division St, Nashville" } }
        assertEquals(listOf("Pickup 1 min · 0.3 mi", "Delivery 3 min · 1.1 mi"),
            card.binding.run { listOf(tvDistance, tvDeliveryDuration) }.map { it.takeIf(View::isShown)?.text?.toString() })

        // Dana, not set up, has the onboarding card shown: the offer is drawn over it.
        assertTrue(dashboard.binding.onBoardingCard.isShown)
        card.binding.tvAccept.touchDrawn()

        val address = awaitFrames { controller.stopShown() }
        assertTrue(address, address.contains("120 Broadway"))
        // Offline, the job's guidance first asks the Navigation terms (RidesharingDriverSession.start); accepted, its footer,
        // filled at the next fix, brings the job card up.
        awaitFrames { termsDialog() }.getButton(DialogInterface.BUTTON_POSITIVE).touchDrawn()
        val footer = awaitFrames { controller.awaitDashboard().binding.containerNavigationFooter.takeIf { it.isShown } }
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        giveLocation(downtown())
        awaitFrames { footer.takeIf { it.draws() } }.touchAtRest()
        awaitFrames { controller.awaitDashboard().stopOrderCard.actionButton.takeIf { it.drawsOnTop() } }
        val job = AppProxy.instance.deliveryManager.currentJob!!
        assertEquals("5001", job.id)
        assertEquals(listOf("confirmed"), eventsOf("5001"))
        // The number that reaches the customer, as the confirmation answered it.
        assertEquals("+16155559001", job.orders.single().customerPhone)
    }

    /**
     * Online at a phone's screen, an offer still pending while the driver opens the account: back on the dashboard, its card still
     * shows its store, and its Accept takes the job, navigated to its pickup.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOfferPendingWhileTheAccountIsOpenStillShowsOnReturn() {
        backend.restoreJob("5001")
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        online = startFromSplash()
        val controller = online!!.get()
        controller.goOnline()
        pushOffer("5001")
        awaitFrames { controller.awaitDashboard().binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }
        // While the card shows, the account button opens the account over the dashboard.
        awaitFrames { controller.awaitDashboard().binding.accountButton.takeIf { it.drawsOnTop() } }.touchDrawn()
        val intent = awaitFrames { shadowOf(controller).nextStartedActivity }
        assertEquals(AccountFlowController::class.java.name, intent.component!!.className)
        online!!.pause()
        val account = Robolectric.buildActivity(AccountFlowController::class.java, intent).setup()
        online!!.stop()
        // Its first screen (Dana's onboarding) shows; the driver goes back, and the dashboard comes up again with the account's result.
        awaitFrames { (account.get().supportFragmentManager.findFragmentById(android.R.id.content) as? OnBoardingAccountFragment)?.takeIf { it.account != null }?.view?.takeIf { it.isShown } }
        account.get().onBackPressed()
        awaitFrames { account.get().takeIf { it.isFinishing } }
        account.pause()
        online!!.restart()
        shadowOf(controller).receiveResult(intent, shadowOf(account.get()).resultCode, shadowOf(account.get()).resultIntent)
        online!!.resume()
        account.stop().destroy()

        val dashboard = controller.awaitDashboard()
        val card = awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }
        assertEquals("120 Broadway", card.binding.tvAddress.text.toString())
        awaitFrames { card.binding.tvAccept.takeIf { it.drawsOnTop() } }.touchDrawn()
        val navigator = awaitFrames { dashboard.navigator?.takeIf { it.isGuidanceRunning } }
        assertEquals(Waypoint.builder().setLatLng(36.1612, -86.7766).build(), navigator.currentRouteSegment?.destinationWaypoint)
        assertEquals("5001", AppProxy.instance.deliveryManager.currentJob?.id)
        assertEquals(listOf("confirmed"), eventsOf("5001"))
    }

    @Test
    fun anOfferThatAnotherDriverTookShowsTheError() {
        // 5003 is confirmed already.
        val controller = dashboardWithOffer("5003")
        pushOffer("5003")
        awaitFrames { controller.awaitDashboard().binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()

        awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) }
        assertEquals(emptyList<Any>(), eventsOf("5003"))
        assertEquals(null, AppProxy.instance.deliveryManager.currentJob)
    }

    @Test
    fun anOfferLeftToTimeOutEndsAsIgnored() {
        val dashboard = dashboardWithOffer("5001").awaitDashboard()
        pushOffer("5001")
        val card = awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))

        assertEquals(DeliveryOfferState.IdleState, awaitFrames { dashboard.viewModel.offerStateLiveData.value as? DeliveryOfferState.IdleState })
        assertFalse(card.isShown)
    }

    /**
     * Plain 5001's card, its route rows shown, left to run out; scheduled 5004 pushed next: its card shows neither time row, before
     * its route answers and after (it kept "Delivery 0 min · 0.0 mi", bound when 5001's card was put away).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScheduledOfferAfterAPlainOneThatRanOutShowsNoTimeRows() {
        backend.restoreJob("5004")
        val dashboard = dashboardWithOffer("5001").awaitDashboard()
        pushOffer("5001")
        val card = awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.drawsOnTop() } }
        awaitFrames { card.binding.tvDeliveryDuration.takeIf { it.drawsOnTop() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        awaitFrames { dashboard.viewModel.offerStateLiveData.value as? DeliveryOfferState.IdleState }
        assertFalse(card.isShown)

        fun timeRowsShown() = card.binding.run { listOf(tvDistance, tvDeliveryDuration) }.filter(View::isShown).map { it.text.toString() }
        // The backend holds its answers (the route's among them) until its card is read.
        synchronized(backend.state) {
            pushOffer("5004", "ncd" to "ScheduledDelivery", "padr" to "415 Church St", "dropadr" to "1200 Villa Pl", "guaramt" to "12.00")
            awaitFrames { card.binding.tvAddress.takeIf { it.drawsOnTop() && it.text.toString() == "415 Church St" } }
            assertEquals("12.00", card.binding.tvPayout.text.toString())
            assertEquals(emptyList<String>(), timeRowsShown())
        }
        awaitFrames { card.binding.tvDropoffPoint.takeIf { it.isShown && it.text.toString() == "Drop-off: 1200 Villa Pl, Nashville" } }
        assertEquals(emptyList<String>(), timeRowsShown())
    }

    /** A re-confirm push for scheduled order [jobId], whose answer is due [seconds] after now. */
    private fun pushReconfirm(jobId: String, seconds: Long = 120) = push(
        "ncd" to "ReConfirmDelivery", "content-available" to "1", "tnr" to "$seconds", "did" to "101",
        "pdt" to java.time.Instant.now().toString(), "pnm" to "Corner Bistro", "jid" to jobId, "guaramt" to "10",
        "delbydt" to "2026-12-23T18:00:00Z",
    )

    @Test
    fun aReconfirmPushWhileOfflineIsToldInTheFutureOrderDialog() {
        val dashboard = dashboardWithOffer("5007").awaitDashboard()
        pushReconfirm("5007")

        val dialog = awaitFrames { dashboard.childFragmentManager.findFragmentByTag(FutureOrderDialog::class.java.name) as? FutureOrderDialog }
        assertEquals(AppProxy.instance.getString(R.string.dialog_your_future_order), dialog.binding.tvTitle.text.toString())
    }

    private var online: org.robolectric.android.controller.ActivityController<DashboardFlowController>? = null

    @After
    fun goOffline() {
        online?.get()?.stopLocationUpdates()
        online?.pause()?.stop()?.destroy()
        if (online != null) AppProxy.instance.fleetEngineManager.stop()
        online = null
    }

    /** [this] view's box in its window. */
    private fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /**
     * While the banner's [text] shows: it is whole, on the screen and on top, neither locate-me nor the voice button lies on it; after
     * a minute's drive and a new fix, locate-me (seen on top, touched) centres the map there and the voice button turns the voice off.
     */
    private fun DashboardFragment.theTopButtonsWorkBeside(text: TextView) {
        assertTrue(text.layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom)
        assertTrue(Rect(0, 0, text.rootView.width, text.rootView.height).contains(text.box()))
        assertTrue(text.drawsOnTop())
        binding.run { listOf(locateMeButton, navigationVoiceButton) }
            .forEach { assertFalse("${it.resources.getResourceEntryName(it.id)} lies on the text", Rect.intersects(text.box(), it.box())) }
        val moved = Location("gps").apply { latitude = 36.1745; longitude = -86.7679 }
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        giveLocation(moved)
        binding.locateMeButton.touchDrawn()
        assertEquals(CoordinateKey(moved.latitude, moved.longitude), online!!.get().awaitMap().googleMap!!.cameraPosition.target)
        binding.navigationVoiceButton.touchDrawn()
        assertEquals(R.drawable.ic_navigation_voice_guidance_off to false, shadowOf(binding.navigationVoiceButton.drawable).createdFromResId to
            AppProxy.instance.preferences.sharedPreferences.getBoolean("KEY_NAVIGATION_AUDIO_GUIDANCE", true))
    }

    /** Online from the app's start, a re-confirm push of scheduled order [jobId]: [whileShown], then its banner touched opens the confirm card. */
    private fun reconfirmCardOpened(jobId: String, whileShown: (DashboardFragment) -> Unit = {}): DashboardFragment {
        backend.restoreJob(jobId)
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        online = startFromSplash()
        val dashboard = online!!.get().goOnline()
        pushReconfirm(jobId)
        val banner = awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.thirdView.takeIf { it.draws() } }
        whileShown(dashboard)
        banner.touchDrawn()
        awaitFrames { dashboard.takeIf { it.confirmFutureOrderCard.isShown && it.confirmFutureOrderBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED } }
        return dashboard
    }

    /**
     * At a phone's screen, the banner's whole text lies between the voice button and locate-me, each seen on top and touched;
     * the card's "Confirm order" is seen on top (not under the zone card expanded before it) and touched.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOnlineDriverReconfirmsAScheduledOrderFromItsBanner() {
        reconfirmCardOpened("5007") { dashboard ->
            dashboard.theTopButtonsWorkBeside(dashboard.binding.confirmFutureOrderBanner.binding.thirdView as TextView)
        }.binding.confirmFutureOrderCard.binding.titleText.touchDrawn()

        awaitFrames { backend.state.jobValue("5007", "status").takeIf { it == "scheduled_reconfirmed" } }
        assertEquals(listOf("accepted_reconfirm_scheduled_delivery"), eventsOf("5007"))
    }

    /**
     * Online, 5007's re-confirm waits on its banner when offer 5001 is accepted on its card: during the job, its confirm view
     * is seen on top and its Confirm touched answers it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReconfirmWaitingWhenAnOfferIsAcceptedIsConfirmedDuringTheJob() {
        backend.restoreJob("5001")
        backend.restoreJob("5007")
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        online = startFromSplash()
        val dashboard = online!!.get().goOnline()
        pushReconfirm("5007")
        awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.thirdView.takeIf { it.draws() } }
        pushOffer("5001")
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.touchAtRest()

        awaitFrames { online!!.get().awaitDashboard().binding.confirmFutureOrderActionView.binding.primaryButton.takeIf { it.drawsOnTop() } }.touchDrawn()
        awaitFrames { backend.state.jobValue("5007", "status").takeIf { it == "scheduled_reconfirmed" } }
        assertEquals(listOf("accepted_reconfirm_scheduled_delivery"), eventsOf("5007"))
        assertEquals("5001", AppProxy.instance.deliveryManager.currentJob?.id)
    }

    /** 5007's open re-confirm card dragged down with a finger leaves the order to answer: its "Confirm order" is on top and confirms it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReconfirmCardDraggedDownIsStillConfirmed() {
        val dashboard = reconfirmCardOpened("5007")
        dashboard.binding.confirmFutureOrderCard.dragDown()
        dashboard.binding.confirmFutureOrderCard.binding.titleText.touchAtRest()

        awaitFrames { backend.state.jobValue("5007", "status").takeIf { it == "scheduled_reconfirmed" } }
        assertEquals(listOf("accepted_reconfirm_scheduled_delivery"), eventsOf("5007"))
    }

    /** In the sheet [sheet], the driver checks the reason [title] and taps its cancel button. */
    private fun cancelWithReason(sheet: View, title: String) {
        awaitFrames { sheet.takeIf { it.isShown && BottomSheetBehavior.from(it).state == BottomSheetBehavior.STATE_EXPANDED } }
            .findViewById<ViewGroup>(R.id.radio_group).children.filterIsInstance<RadioButton>().first { it.text == title }
            .touchDrawn()
        sheet.findViewById<View>(R.id.bt_cancel).touchDrawn()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOnlineDriverTurnsDownAReconfirmWithAReason() {
        val dashboard = reconfirmCardOpened("5008")
        dashboard.binding.confirmFutureOrderCard.binding.tvDecline.touchDrawn()
        cancelWithReason(dashboard.binding.rejectConfirmFutureOrderView, "Too far for my bike")

        awaitFrames { backend.state.jobValue("5008", "status").takeIf { it == "scheduled_cancelled" } }
        assertEquals(listOf("rejected_reconfirm_scheduled_delivery"), eventsOf("5008"))
        assertEquals("too_far", backend.state.events.last { it["jobid"].toString() == "5008" }["exceptionalevent"])
    }

    /** The dashboard once the backend has taken the driver's answer to the re-confirm: shown confirmed, or gone. */
    private fun awaitAnswered(dashboard: DashboardFragment) =
        awaitFrames { dashboard.viewModel.uiState.takeIf { it.showConfirmedState || it.confirmation == null } }

    /** A re-confirm answered online (5007 confirmed, 5008 turned down) is not asked again once the app restarts. */
    @Test
    fun anAnsweredReconfirmIsNotAskedAgainAfterARestart() {
        val answers = mapOf<String, (DashboardFragment) -> Unit>(
            "5007" to { it.binding.confirmFutureOrderCard.binding.titleText.touchDrawn() },
            "5008" to {
                it.binding.confirmFutureOrderCard.binding.tvDecline.touchDrawn()
                cancelWithReason(it.binding.rejectConfirmFutureOrderView, "Too far for my bike")
            },
        )
        for ((jobId, answer) in answers) {
            val answered = reconfirmCardOpened(jobId)
            answer(answered)
            awaitAnswered(answered)
            goOffline()

            restartApplication()
            giveLocation(downtown())
            online = startFromSplash()
            val dashboard = online!!.get().goOnline()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(jobId, dashboard.binding.confirmFutureOrderBanner.isShown)
            goOffline()
        }
    }

    /** A re-confirm pushed while the app was closed is told in one dialog at the next start (from the launcher, after a restart). */
    @Test
    fun aReconfirmStoredWhileTheAppWasClosedShowsOneDialog() {
        for (jobId in listOf("5007", "5008")) {
            // Pushed while no dashboard is shown: FirebaseReceiver keeps it for the next start.
            pushReconfirm(jobId)
            giveLocation(downtown())
            online = startFromSplash()
            val dashboard = online!!.get().awaitDashboard()
            awaitFrames { dashboard.childFragmentManager.findFragmentByTag(FutureOrderDialog::class.java.name) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(jobId, 1, dashboard.childFragmentManager.fragments.count { it is FutureOrderDialog })
            goOffline()
            restartApplication()
        }
    }

    /** "Keep delivery" on the reject sheet gives back 5007's confirm card; 5008 turned down leaves no sheet on screen. */
    @Test
    fun keepDeliveryLeavesTheOrderToConfirmAndARejectionLeavesNoSheet() {
        val kept = reconfirmCardOpened("5007")
        kept.binding.confirmFutureOrderCard.binding.tvDecline.touchDrawn()
        awaitFrames { kept.binding.rejectConfirmFutureOrderView.takeIf { it.isShown } }.findViewById<View>(R.id.tv_keep_delivery).performClick()
        // The reject sheet goes out of the way and the order's confirm card is back.
        val rejectSheet = BottomSheetBehavior.from(kept.binding.rejectConfirmFutureOrderView)
        awaitFrames { kept.takeIf { rejectSheet.state == BottomSheetBehavior.STATE_HIDDEN && it.confirmFutureOrderBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED } }
        kept.binding.confirmFutureOrderCard.binding.titleText.touchDrawn()
        awaitFrames { backend.state.jobValue("5007", "status").takeIf { it == "scheduled_reconfirmed" } }
        goOffline()

        val rejected = reconfirmCardOpened("5008")
        rejected.binding.confirmFutureOrderCard.binding.tvDecline.touchDrawn()
        cancelWithReason(rejected.binding.rejectConfirmFutureOrderView, "Too far for my bike")
        awaitAnswered(rejected)
        // Both sheets settle hidden (awaited: under load the reject sheet is still settling after 2 s).
        awaitFrames { rejected.takeIf { BottomSheetBehavior.from(it.binding.rejectConfirmFutureOrderView).state == BottomSheetBehavior.STATE_HIDDEN && it.confirmFutureOrderBottomSheet.state == BottomSheetBehavior.STATE_HIDDEN } }
    }

    /** After 5007's re-confirm is confirmed, later pushes in the same session ask again: 5008 confirmed, 5007 then turned down. */
    @Test
    fun aSecondReconfirmAfterAConfirmedOneIsAnsweredFromItsCard() {
        backend.restoreJob("5008")
        val dashboard = reconfirmCardOpened("5007")
        dashboard.binding.confirmFutureOrderCard.binding.titleText.touchDrawn()
        for ((jobId, confirm) in listOf("5008" to true, "5007" to false)) {
            awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.fourthView.takeIf { it.isShown } }
            pushReconfirm(jobId)
            awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.thirdView.takeIf { it.draws() } }.touchDrawn()
            val card = awaitFrames { dashboard.binding.confirmFutureOrderCard.takeIf { it.isShown && dashboard.confirmFutureOrderBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED } }
            if (confirm) card.binding.titleText.touchDrawn() else {
                card.binding.tvDecline.touchDrawn()
                cancelWithReason(dashboard.binding.rejectConfirmFutureOrderView, "Too far for my bike")
            }
            awaitFrames { backend.state.jobValue(jobId, "status").takeIf { it == if (confirm) "scheduled_reconfirmed" else "scheduled_cancelled" } }
        }
        assertEquals(listOf("accepted_reconfirm_scheduled_delivery"), eventsOf("5008"))
        assertEquals(listOf("accepted_reconfirm_scheduled_delivery", "rejected_reconfirm_scheduled_delivery"), eventsOf("5007"))
    }

    /**
     * 5007's re-confirm confirmed on its card's Confirm (it has its word): the card goes off the screen, leaving the confirmed
     * banner, whose whole text reads clear of locate-me and the voice button; both are on top beside it and do their part.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aConfirmedReconfirmsCardGoesAway() {
        val dashboard = reconfirmCardOpened("5007")
        // Its Confirm shows a word.
        assertEquals("Confirm order", dashboard.binding.confirmFutureOrderCard.binding.titleText.text.toString())
        dashboard.binding.confirmFutureOrderCard.binding.titleText.touchDrawn()
        val banner = awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.fourthView.takeIf { it.isShown } } as TextView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(dashboard.binding.confirmFutureOrderCard.getGlobalVisibleRect(android.graphics.Rect()))

        assertEquals("Scheduled order confirmed", banner.text.toString())
        dashboard.theTopButtonsWorkBeside(banner)
    }

    /** The confirmed banner tapped (5007, then 5008) goes away: not back once the driver is offline and online again, nor after a restart. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedConfirmedBannerStaysAway() {
        fun bannerOnceOnline() = online!!.get().goOnline().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
            .binding.confirmFutureOrderBanner.isShown
        for (jobId in listOf("5007", "5008")) {
            val dashboard = reconfirmCardOpened(jobId)
            dashboard.binding.confirmFutureOrderCard.binding.titleText.touchDrawn()
            awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.fourthView.takeIf { it.drawsOnTop() } }.touchDrawn()
            assertFalse(jobId, dashboard.binding.confirmFutureOrderBanner.isShown)
            online!!.get().awaitDashboard().tapStatusSwitch()
            awaitFrames { dashboard.takeIf { !it.driverOnlineFlow.value } }
            // The switch's thumb rests on Off before the driver taps it again.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            assertFalse(jobId, bannerOnceOnline())

            goOffline()
            restartApplication()
            giveLocation(downtown())
            online = startFromSplash()
            assertFalse(jobId, bannerOnceOnline())
            goOffline()
        }
    }

    @Test
    fun anAcceptedScheduledOrderIsCancelledFromItsDetails() {
        // 5006 the first of the future orders (5004, sooner, as the seed holds it: not accepted).
        backend.restoreJob("5004")
        backend.restoreJob("5006")
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        val dashboard = startFromSplash().get().awaitDashboard()
        resumeComposeFrames()
        val viewDetails = AppProxy.instance.getString(R.string.guaranteed_promotion_view_details)
        awaitFrames { reasonItem(dashboard.binding.driverStatusContainer, viewDetails) }.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = awaitFrames { (dashboard.childFragmentManager.findFragmentByTag(FutureDeliveryDetailsSheet::class.java.name) as? FutureDeliveryDetailsSheet)?.view }
        sheet.findViewById<View>(R.id.tv_remove_me).performClick()
        cancelWithReason(dashboard.binding.cancelFutureOrderView, "I have another booking then")

        awaitFrames { backend.state.jobValue("5006", "status").takeIf { it == "scheduled_cancelled" } }
        assertEquals(listOf("cancelled_scheduled_delivery"), eventsOf("5006"))
        assertEquals("scheduling_conflict", backend.state.events.last { it["jobid"].toString() == "5006" }["exceptionalevent"])
    }

    /** The app from its start on the dashboard, with the device at [downtown] and job [jobId] offered again. */
    private fun dashboardWithOffer(jobId: String): DashboardFlowController {
        backend.restoreJob(jobId)
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        return startFromSplash().get().also { it.awaitDashboard() }
    }

    /** The queued offer's dialog that a push of queued job 5001 brings up. */
    private fun queuedOfferShown(): QueuedOfferDialogFragment {
        val dashboard = dashboardWithOffer("5001").awaitDashboard()
        pushOffer("5001", "qdel" to "1")
        return awaitFrames { dashboard.childFragmentManager.findFragmentByTag("QueuedOfferFragment") as QueuedOfferDialogFragment? }
    }

    @Test
    fun aQueuedOfferAcceptedInItsDialogIsReserved() {
        queuedOfferShown().binding!!.offerButton.findViewById<Button>(R.id.button).performClick()

        awaitFrames { backend.state.jobValue("5001", "status").takeIf { it == "queued" } }
        val preferences = AppProxy.instance.preferences.sharedPreferences
        assertEquals("5001", awaitFrames { preferences.getString("KEY_RESERVED_OFFER", null) })
    }

    @Test
    fun aQueuedOfferDismissedInItsDialogIsRejected() {
        queuedOfferShown().binding!!.btnDismiss.tapDrawn()

        assertEquals("rejected_by_driver", awaitFrames { eventsOf("5001").firstOrNull() })
        assertEquals("offered", backend.state.jobValue("5001", "status"))
    }

    /** The confirm-future-offer card that a scheduled push of job [jobId] opens from its offer card. */
    private fun scheduledOfferOpened(jobId: String): DashboardFragment {
        val dashboard = dashboardWithOffer(jobId).awaitDashboard()
        pushOffer(jobId, "ncd" to "ScheduledDelivery")
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        awaitFrames { dashboard.binding.confirmFutureOfferCard.takeIf { it.isShown } }
        return dashboard
    }

    @Test
    fun aScheduledOfferIsAcceptedOnItsConfirmCard() {
        scheduledOfferOpened("5004").binding.confirmFutureOfferCard.binding.titleText.performClick()

        assertEquals("scheduled_accepted", awaitFrames { backend.state.jobValue("5004", "status").takeIf { it == "scheduled_accepted" } })
        assertEquals(listOf("scheduled_delivery_accepted"), eventsOf("5004"))
    }

    /** Online at a phone's screen: once the decline is answered and the dashboard is back, no confirm card is left and the status switch is on top. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScheduledOfferIsDeclinedWithAReasonOfTheScheduledList() {
        backend.restoreJob("5005")
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        online = startFromSplash()
        val dashboard = online!!.get().also { it.awaitDashboard() }.goOnline()
        pushOffer("5005", "ncd" to "ScheduledDelivery")
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.binding.tvAccept.takeIf { it.drawsOnTop() } }.touchDrawn()
        val card = awaitFrames { dashboard.binding.confirmFutureOfferCard.takeIf { it.isShown } }
        resumeComposeFrames()
        card.binding.tvDecline.touchAtRest()
        // A reason that only the scheduled offers' list holds.
        awaitFrames { reasonItem(dashboard.binding.deliveryOfferReasonsContainer, "I have another booking then") }.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals("scheduled_rejected", awaitFrames { backend.state.jobValue("5005", "status").takeIf { it == "scheduled_rejected" } })
        assertEquals("scheduling_conflict", backend.state.events.last { it["jobid"].toString() == "5005" }["exceptionalevent"])
        // The decline's answer brings the dashboard back (Home); its sheets come to rest.
        online!!.get().awaitDashboard()
        settle()
        assertFalse("the declined offer's Confirm order or Decline is drawn on top", card.binding.titleText.drawsOnTop() || card.binding.tvDecline.drawsOnTop())
        assertTrue("the status switch is not on top", dashboard.statusSwitchOnTop())
    }

    /** The clickable item of the reasons sheet that reads [title]. */
    private fun reasonItem(sheet: View, title: String): SemanticsNode? {
        val root = (sheet as ViewGroup).getChildAt(0) as? RootForTest ?: return null
        fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }
        return root.semanticsOwner.rootSemanticsNode.withDescendants().firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title }
        }
    }
}
