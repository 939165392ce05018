package com.telvaria.live.delivery

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.CanceledJobDialog
import app.dialogs.ConfirmGeofenceDialog
import app.dialogs.UiControlDelegation
import android.view.ViewGroup
import app.batch.stop.HelpDeliveryFragment
import app.help.ContactSupportSection
import app.help.PickupLocationSection
import app.help.StopLocationSection
import com.telvaria.live.help.HelpDeliveryFlowController
import app.help.CustomerNotPresentView
import app.help.CustomerRefusedView
import app.jobcard.JobInfoSection
import com.telvaria.live.view.job.OrderTaskDetailsView
import stubs.backend.list
import stubs.backend.map
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import app.batch.stop.StopTaskHelpFragment
import app.jobcard.OrderTaskView
import android.location.LocationManager
import org.robolectric.Robolectric
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.view.OrderStateButton
import com.telvaria.live.view.TelvariaSlideToActView
import dashboard.CaptureSignatureFragment
import dashboard.DashboardFragment
import dashboard.DeliveryCompleteFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import database.appFirestore
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import java.time.LocalDate
import com.google.android.libraries.navigation.Waypoint
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi

/**
 * The active job from the app's start (jobs 23-32): a pushed offer accepted on its card is the job in progress
 * (5001: the pickup s1, the drop-off s2 of order 1001; or 5011, whose one order is delivered with proof or returned), worked on the job card
 * and the task sheet with the views a driver touches: navigating and
 * arriving, picking up or reporting a pickup problem, delivering with a photo and a signature, the recipient's ID check, a failed delivery and its
 * return, the job's completion and rating, calling and texting the customer, an order or the whole job cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class ActiveJobJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        /** The job offered: the pickup s1 at 120 Broadway, the drop-off s2 of order 1001 at 901 Division St. */
        private const val JOB = "5001"

        /** The offer of job 5011, over 5001's fields: the pickup s61 at 300 Church St, the drop-off s62 of order 5101 at 1200 Clinton St. */
        private val TEA_HOUSE = arrayOf("jid" to "5011", "padr" to "300 Church St", "dropadr" to "1200 Clinton St", "delbydt" to "2026-12-14T18:45:00Z",
            "guaramt" to "7.00", "obrands" to "[\"Tea House\"]", "message" to "Pick up at 300 Church St")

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
    private val locations get() = shadowOf(AppProxy.instance.getSystemService(LocationManager::class.java))

    @Before
    fun seedTheJob() {
        backend.restoreJob(JOB)
        backend.restoreJob("5011")
        // Each test rates its job anew.
        backend.state.ratings.clear()
    }

    @After
    fun end() {
        // What the dashboard still has posted (its location settings check) runs while it is there.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        started?.get()?.stopLocationUpdates()
        started?.pause()?.stop()?.destroy()
        forgetApiClient()
    }

    /** The job that the test works: 5001, or the one that [startWithTheJob]'s offer names. */
    private var job = JOB

    /**
     * The app from its start, downtown: job 5001 (or the job that [offer] names over 5001's fields) is pushed as an offer and accepted
     * on its card, then shown on the job card; with [online], the driver goes online at that place first.
     */
    private fun startWithTheJob(online: android.location.Location? = null, vararg offer: Pair<String, String>) {
        logInAsDana()
        giveLocation(downtown())
        online?.let { giveLocation(it) }
        started = startFromSplash()
        online?.let { controller.goOnline(); giveLocation(it) }
        pushOffer(JOB, *offer)
        offer.toMap()["jid"]?.let { job = it }
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        orderCard()
    }

    /** The events of the job since [from], each as "name reason". */
    private fun eventsSince(from: Int) = backend.state.events.drop(from).filter { it["jobid"]?.toString() == job }
        .map { "${it["eventname"]} ${it["exceptionalevent"]}".removeSuffix(" null") }

    /** Waits until the backend holds [count] more events of the job since [from] and the flow is back on the dashboard. */
    private fun awaitEvents(from: Int, count: Int, backOnTheDashboard: Boolean = true): List<String> {
        val events = try { awaitFrames { eventsSince(from).takeIf { it.size >= count } } } catch (e: AssertionError) {
            throw AssertionError("events: ${eventsSince(from)}, uploads ${backend.state.uploads.map { it["type"] }}, state ${controller.flowState}", e)
        }
        if (backOnTheDashboard) dashboard
        return events
    }

    /** The order's card of the active stop on the job card. */
    private fun orderCard() = awaitFrames {
        dashboard.stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().firstOrNull()
    }

    /** Taps "I'm here" on the job card, and waits for the arrival at the backend. */
    private fun arrive() {
        val from = backend.state.events.size
        dashboard.stopOrderCard.actionButton.performClick()
        awaitEvents(from, 1)
    }

    /** Opens the active task's sheet from the order's card. */
    private fun openTheTask() = orderCard().findViewById<OrderStateButton>(R.id.btnDetails).descendants
        .filterIsInstance<Button>().first().performClick().let { dashboard.orderTaskDetailsView }

    /** Slides the sheet's confirmation across with the finger. */
    private fun slide() {
        // Once the slide is shown, its cursor back at the start.
        val view = awaitFrames { dashboard.orderTaskDetailsView.binding.slideToActView.takeIf { it.width > 0 && it.isEnabled && it.position == 0 } }
        val y = view.height / 2f
        fun touch(action: Int, x: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, y)
        touch(MotionEvent.ACTION_MOVE, view.width.toFloat())
        touch(MotionEvent.ACTION_UP, view.width.toFloat())
        // The driver sees the slide end at its check mark (0.9 s) before going on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** "Report a problem" on the task's sheet: the task's help dialog. */
    private fun reportAProblem(): StopTaskHelpFragment {
        openTheTask().binding.reportProblemText.performClick()
        return awaitFrames { dashboard.childFragmentManager.findFragmentByTag("StopTaskHelpFragment") as? StopTaskHelpFragment }
    }

    private fun DialogFragment.view(id: Int): View = requireDialog().findViewById(id)

    /** Arrives at the store and slides the pickup: the order is out, and the card completes the stop. */
    private fun pickUp() {
        arrive()
        openTheTask()
        val from = backend.state.events.size
        slide()
        assertEquals(listOf("out_for_delivery", "stop_complete"), awaitEvents(from, 2))
    }

    @Test
    fun anArrivalFarFromTheStoreIsConfirmedInTheGeofenceDialog() {
        // Online about 900 m north-west of the store.
        startWithTheJob(android.location.Location("gps").apply { latitude = 36.1700; longitude = -86.7816 })
        val from = backend.state.events.size
        dashboard.stopOrderCard.actionButton.performClick()
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? ConfirmGeofenceDialog }
        // The backend turned the arrival down.
        assertEquals(emptyList<String>(), eventsSince(from))

        dialog.binding.bypassLocationButton.performClick()

        // The confirmed arrival carries the event's name as its reason.
        assertEquals("arrived_at_stop arrived_at_stop", awaitEvents(from, 1).first())
        assertEquals("at_stop", backend.state.jobValue(JOB, "status"))
    }

    @Test
    fun aPickupNotReadyIsReportedAndTheStopEnds() {
        startWithTheJob()
        arrive()
        val help = reportAProblem()
        help.view(R.id.radio_reject).performClick()
        val from = backend.state.events.size
        help.view(R.id.actionButton).performClick()
        // The stop's only task counts as done once it failed: the job card then completes the stop, and with the order's drop-off
        // gone (the driver is unassigned from it) the job ends.
        assertEquals(listOf("pickup_not_ready", "stop_complete", "delivered"), awaitEvents(from, 3, backOnTheDashboard = false))
    }

    /** The app that the host has for [action] (the camera, the dialer). */
    private fun hostHandles(action: String, scheme: String? = null) {
        val app = ComponentName("host", "host.$action")
        shadowOf(AppProxy.instance.packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); scheme?.let { addDataScheme(it) } })
        }
    }

    /** The recipient signs on the pad that the sheet's signature button opens. */
    private fun sign(sheet: OrderTaskDetailsView) {
        sheet.binding.signatureButton.performClick()
        val signature = awaitFrames { dashboard.childFragmentManager.findFragmentByTag("CaptureSignatureFragment") as? CaptureSignatureFragment }
        val pad = awaitFrames { signature.view(R.id.signaturePad).takeIf { it.width > 0 } }
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach { (action, x) ->
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, x / 2, 0).also { pad.dispatchTouchEvent(it); it.recycle() }
        }
        signature.view(R.id.doneButton).performClick()
    }

    /** The job-complete screen that follows the last stop: the driver gives [stars] (R.id of the star) and closes it. */
    private fun rate(star: Int) {
        val complete = awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals("delivered", backend.state.jobValue(job, "status"))
        complete.requireView().findViewById<View>(star).performClick()
        complete.requireView().findViewById<View>(R.id.closeButton).performClick()
    }

    /** The help dialog's section of type [T]. */
    private inline fun <reified T : View> StopTaskHelpFragment.section(): T =
        (requireDialog().window!!.decorView as android.view.ViewGroup).descendants.filterIsInstance<T>().first()

    /** The task's help dialog, from Report a problem on the sheet that the order's Details opens. */
    private fun helpFromTheDetails(): StopTaskHelpFragment {
        controller.touchDetails().binding.reportProblemText.touchDrawn()
        return awaitFrames { dashboard.childFragmentManager.findFragmentByTag("StopTaskHelpFragment") as? StopTaskHelpFragment }
    }

    /** A fix at [latitude], [longitude]. */
    private fun fix(latitude: Double, longitude: Double) = android.location.Location("gps").also { it.latitude = latitude; it.longitude = longitude }

    /** Online some 200 m from 5011's store, at 300 Church St. */
    private fun nearTheTeaHouse() = fix(36.1620, -86.7800)

    /**
     * At a phone's screen, the driver goes on to the next stop at [address] as the dashboard shows the way (no blank task sheet over it),
     * from the job card there, some 200 m from the stop at [at]: the arrival reaches the backend.
     */
    private fun goOnTo(address: String, at: android.location.Location) {
        val from = backend.state.events.size
        controller.touchTheWayOn(address, at)
        assertEquals(listOf("arrived_at_stop"), awaitEvents(from, 1))
    }

    /** Picks up, arrives at the drop-off (the driver there at [at], two minutes on, if given) and opens its help dialog. */
    private fun helpAtTheDropOff(at: android.location.Location? = null): StopTaskHelpFragment {
        pickUp()
        at?.let { ShadowSystemClock.advanceBy(Duration.ofMinutes(2)); giveLocation(it) }
        arrive()
        return reportAProblem()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deliveringWithAPhotoAndASignatureUploadsBothThenTheJobIsRated() {
        startWithTheJob(nearTheTeaHouse(), *TEA_HOUSE)
        pickUp()
        // After the pickup slide the driver goes on from the job card; at the drop-off, Details opens the task sheet.
        goOnTo("Drop-off: 1200 Clinton St", fix(36.1690, -86.7985))
        val sheet = controller.touchDetails()
        takeAPhoto(sheet.binding.photoButton, controller)
        sign(sheet)

        val from = backend.state.events.size
        val uploads = backend.state.uploads.size
        slide()
        // Delivered with both proofs; the card then completes the last stop, and the job is completed (delivered).
        assertEquals(listOf("delivered", "delivered", "delivery_proof_uploaded", "delivery_proof_uploaded", "stop_complete"),
            awaitEvents(from, 5, backOnTheDashboard = false).sorted())
        assertEquals(setOf("signatureproof", "contactlessdeliveryproof"), backend.state.uploads.drop(uploads).map { it["type"] }.toSet())
        rate(R.id.fourView)
        assertEquals(4, awaitFrames { backend.state.ratings["5011"] })
        afterCloseTheNextOfferIsItsOwn(fix(36.1695, -86.7990))
    }

    @Test
    fun aCustomerNotPresentClosesTheOrder() {
        startWithTheJob()
        val notPresent = helpAtTheDropOff().section<CustomerNotPresentView>()
        notPresent.actionButton.performClick()
        val from = backend.state.events.size
        notPresent.returnOrDisposeButton.performClick()
        // The job's only order closed, the card completes the stop, which ends the job.
        assertEquals(listOf("close_order CustomerUnreachable", "stop_complete", "delivered"), awaitEvents(from, 3, backOnTheDashboard = false))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRefusedOrderIsReturnedToTheStoreWithItsProofAndTheJobIsRated() {
        startWithTheJob(nearTheTeaHouse(), *TEA_HOUSE)
        val refused = helpAtTheDropOff(fix(36.1690, -86.7985)).section<CustomerRefusedView>()
        refused.actionButton.performClick()
        refused.damagedItemRadio.performClick()
        var from = backend.state.events.size
        refused.returnButton.performClick()
        // The order goes back: the card completes the drop-off, and the return stop at the store is next.
        assertEquals(listOf("customer_refused", "return_started", "stop_complete"), awaitEvents(from, 3).map { it.substringBefore(' ') })

        // After the drop-off that starts the return, the driver goes on from the job card; at the store, Details opens the task sheet.
        goOnTo("Pickup: 300 Church St", nearTheTeaHouse())
        val sheet = controller.touchDetails()
        takeAPhoto(sheet.binding.photoButton, controller)
        sign(sheet)
        from = backend.state.events.size
        val uploads = backend.state.uploads.size
        withASlowSessionStart {
            slide()
            assertEquals(listOf("delivered", "delivery_proof_uploaded", "delivery_proof_uploaded", "return_delivered", "stop_complete"),
                awaitEvents(from, 5, backOnTheDashboard = false).sorted())
        }
        assertEquals(setOf("OrderReturnSignatureproof", "returndeliveryproof"), backend.state.uploads.drop(uploads).map { it["type"] }.toSet())
        rate(R.id.fiveView)
        assertEquals(5, awaitFrames { backend.state.ratings["5011"] })
        afterCloseTheNextOfferIsItsOwn(nearTheTeaHouse())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReturnTheStoreCannotTakeFails() {
        // Online on the way, some 230 m from the store.
        val nearTheStore = fix(36.1620, -86.7790)
        startWithTheJob(nearTheStore)
        pickUp()
        // After the pickup slide, and after the drop-off that starts the return, the dashboard shows the way on with no blank task
        // sheet over it: the driver goes on from the job card there, some 170 m from the drop-off, then from the store.
        goOnTo("Drop-off: 901 Division St", fix(36.1540, -86.7856))
        val refused = helpFromTheDetails().section<CustomerRefusedView>()
        refused.actionButton.performClick()
        refused.damagedItemRadio.performClick()
        val from = backend.state.events.size
        refused.returnButton.performClick()
        awaitEvents(from, 3)
        goOnTo("Pickup: 120 Broadway", nearTheStore)
        val storeClosed = helpFromTheDetails().section<ContactSupportSection>()
        val failed = backend.state.events.size
        storeClosed.findViewById<View>(R.id.storeClosedButton).performClick()
        // The return ends at the closed store; the card completes the stop, which ends the job.
        assertEquals(listOf("return_delivered StoreClosed", "stop_complete", "delivered"), awaitEvents(failed, 3, backOnTheDashboard = false))
    }

    @Test
    fun theCustomerAndTheStoreAreCalledWithTheirNumbers() {
        startWithTheJob()
        hostHandles(Intent.ACTION_DIAL, "tel")
        fun tapped(view: View): Intent {
            view.performClick()
            return shadowOf(controller).nextStartedActivity
        }
        val buttons = orderCard().findViewById<ConstraintLayout>(R.id.actionButtonContainer)
        // The customer's masked number, as the accepted offer's answer gave it.
        assertEquals("tel:+16155559001", tapped(buttons.getChildAt(0).findViewById<Button>(R.id.actionButton)).dataString)
        assertEquals("smsto:+16155559001", tapped(buttons.getChildAt(1).findViewById<Button>(R.id.actionButton)).dataString)
        val header = dashboard.stopOrderCard.jobDetailsContainer.children.filterIsInstance<JobInfoSection>().first()
        assertEquals("tel:+16155550100", tapped(header.findViewById(R.id.callStoreContainer)).dataString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrderCancelledByItsPartnerIsShownWhenTheDriverGoesOn() {
        startWithTheJob(nearTheTeaHouse(), *TEA_HOUSE)
        pickUp()
        // On the way to the drop-off, the partner cancels the job's one order (5101) at the backend; the driver goes on as the dashboard
        // shows the way, the job card opened.
        backend.state.cancelOrder(job, "5101", "partner_cancelled")
        val from = backend.state.events.size
        controller.touchTheWayOn("Drop-off: 1200 Clinton St", fix(36.1690, -86.7985))
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? CanceledJobDialog }
        // The backend turned the arrival down.
        assertEquals(emptyList<String>(), eventsSince(from))
        awaitFrames { dialog.binding.okButton.takeIf { it.drawsOnTop() } }.touchDrawn()
        // Once the job card has gone (a few frames after "I understand") the status switch is on top, with no footer over the sheet.
        theJobIsOver().run { assertEquals(false, awaitFrames { takeIf { statusSwitchOnTop() } }.binding.containerNavigationFooter.isShown) }
        // The ended job takes its way with it: no footer, guidance has no destination, and the next fix shows no figures.
        val navigator = dashboard.navigator!!
        giveLocation(fix(36.1695, -86.7990))
        assertEquals(listOf(false, null, null), listOf(dashboard.binding.containerNavigationFooter.draws(), navigator.currentRouteSegment, navigator.currentTimeAndDistance))
        // Its opened card goes too: the next offer is touched and accepted, and navigated to its own pickup, at 120 Broadway.
        pushOffer(JOB)
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.touchAtRest()
        assertEquals(Waypoint.builder().setLatLng(36.1612, -86.7766).build(), awaitFrames { navigator.currentRouteSegment }.destinationWaypoint)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aJobCancelledByTheAdminEndsItWhenTheDriverGoesOn() {
        // Online on the way, some 230 m from the store; the admin cancels the whole job at the backend, and the driver goes on
        // to the store as the dashboard shows the way (its footer with figures).
        val onTheWay = fix(36.1620, -86.7790)
        startWithTheJob(onTheWay)
        backend.state.job(JOB).apply { put("status", "cancelled"); put("cancelledBy", "telvaria_cancelled") }
        controller.touchTheWayOn("Pickup: 120 Broadway", onTheWay)
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? CanceledJobDialog }
        assertEquals("Delivery canceled", dialog.binding.titleTextView.text.toString())
        awaitFrames { dialog.binding.okButton.takeIf { it.drawsOnTop() } }.touchDrawn()
        theJobIsOver()
        // The job took its way with it: guidance has no destination, and at the next fix no footer shows figures.
        val navigator = dashboard.navigator!!
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        giveLocation(onTheWay)
        assertEquals(null, navigator.currentRouteSegment)
        assertEquals(false, dashboard.binding.containerNavigationFooter.isShown)
        // The next offer, 5011, pushed while the backend is slow (busy, held here): until its route comes, its card shows its own
        // store and none of 5001's stops; then its own drop-off. Accepted, it is navigated to its own store at 300 Church St.
        val offer = dashboard.binding.deliveryOfferContainer.offerView
        synchronized(backend.state) {
            pushOffer(JOB, *TEA_HOUSE)
            assertEquals(listOf("300 Church St", ""), awaitFrames { offer.takeIf { it.isShown } }.binding.run { listOf(tvAddress, tvDropoffPoint) }.map { it.text.toString() })
        }
        assertEquals("Drop-off: 1200 Clinton St, Nashville", awaitFrames { offer.binding.tvDropoffPoint.text.toString().ifBlank { null } })
        // Its rows read its own route from where the driver is (its store some 250 m away, at 30 km/h) in minutes and miles.
        assertEquals(listOf("Pickup 1 min · 0.2 mi", "Delivery 4 min · 1.3 mi"),
            offer.binding.run { listOf(tvDistance, tvDeliveryDuration) }.map { it.takeIf(View::isShown)?.text?.toString() })
        offer.binding.tvAccept.touchDrawn()
        awaitFrames { dashboard.binding.containerNavigationFooter.takeIf { navigator.isGuidanceRunning && it.isShown } }
        assertEquals(Waypoint.builder().setLatLng(36.1636, -86.781).build(), navigator.currentRouteSegment?.destinationWaypoint)
    }

    /** After the rating's Close at [at]: no job, card, way or figures; 5001 then offered shows its own stops and is navigated to its pickup. */
    private fun afterCloseTheNextOfferIsItsOwn(at: android.location.Location) {
        // Right after Close the status switch is on top, with no (empty) navigation footer over the sheet.
        theJobIsOver().run { assertEquals(listOf(true, false), listOf(statusSwitchOnTop(), binding.containerNavigationFooter.isShown)) }
        val offer = dashboard.binding.deliveryOfferContainer.offerView
        assertEquals(false, offer.isShown)
        val navigator = dashboard.navigator!!
        repeat(2) {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
            giveLocation(at)
            assertEquals(listOf(false, null, null), listOf(dashboard.binding.containerNavigationFooter.draws(), navigator.currentRouteSegment, navigator.currentTimeAndDistance))
        }
        pushOffer(JOB)
        awaitFrames { offer.takeIf { it.isShown && it.binding.tvDropoffPoint.text.isNotBlank() } }
        assertEquals(listOf("120 Broadway", "Corner Bistro", "Drop-off: 901 Division St, Nashville"), offer.binding.run { listOf(tvAddress, tvBrands, tvDropoffPoint) }.map { it.text.toString() })
        awaitFrames { offer.binding.tvAccept.takeIf { it.drawsOnTop() } }.touchAtRest()
        assertEquals(Waypoint.builder().setLatLng(36.1612, -86.7766).build(), awaitFrames { navigator.currentRouteSegment }.destinationWaypoint)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        giveLocation(at)
        dashboard.binding.run { assertEquals(listOf(true, true, true), listOf(navigator.currentTimeAndDistance != null, containerNavigationFooter.draws(), distanceText.text.isNotBlank())) }
    }

    /**
     * [step] ends the job while the device is slow to start the Fleet Engine session of the route that it asks for last (on the thread
     * that got the fleet token): the session starts once the rating shows, and that route comes late, when no dashboard shows.
     */
    private fun withASlowSessionStart(step: () -> Unit) {
        val session = RidesharingDriverApi.getInstance()
        synchronized(AppProxy.instance.fleetEngineManager) {
            step()
            awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
        }
        awaitFrames { RidesharingDriverApi.getInstance()?.takeIf { it !== session } }
    }

    /** The job is over on the device too: the dashboard holds no job and shows the driver's status again. */
    private fun theJobIsOver() =
        awaitFrames { dashboard.takeIf { AppProxy.instance.deliveryManager.currentJob == null && it.binding.driverStatusContainer.isShown } }

    @Test
    fun theAcceptedJobIsNavigatedToItsPickupAndArrivingThereReachesTheBackend() {
        startWithTheJob(downtown())
        val pickup = android.location.Location("gps").apply { latitude = 36.1612; longitude = -86.7766 }
        val navigator = awaitFrames { dashboard.navigator?.takeIf { it.isGuidanceRunning } }
        assertEquals(Waypoint.builder().setLatLng(pickup.latitude, pickup.longitude).build(), navigator.currentRouteSegment?.destinationWaypoint)
        // The driver drives to the store, a fix a minute: guidance reports the arrival, which the app sends.
        val from = backend.state.events.size
        listOf(android.location.Location("gps").apply { latitude = 36.1620; longitude = -86.7780 }, pickup).forEach {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
            giveLocation(it)
        }
        assertEquals("arrived_at_stop", awaitEvents(from, 1).first().substringBefore(' '))
    }

    /**
     * The partner's order holds alcohol, for recipients of 21 and over: at the drop-off, the driver starts the ID check from
     * the task's sheet, and the scanning app that it starts with the backend's token reads the recipient's ID as [years] old.
     */
    private fun checkTheRecipientsId(years: Long, vararg settings: Pair<String, String>) {
        backend.state.job(JOB)["orders"].list().first().map()["settings"] =
            mutableMapOf("contains_alcohol" to "yes", "legal_drinking_age" to "21", "customer_is_not_over_legal_age_workflow" to "1", *settings)
        startWithTheJob()
        pickUp()
        arrive()
        val scan = controller.checkTheRecipientsId(openTheTask(), years)
        assertEquals(true, scan.getStringExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN")?.startsWith("scan-1001-5001-"))
    }

    @Test
    fun aRecipientOfAgeIsCheckedAndTheOrderWithAlcoholDelivered() {
        checkTheRecipientsId(30)
        awaitFrames { AppProxy.instance.deliveryManager.ageVerifications["1001"] }
        val from = backend.state.events.size
        slide()
        assertEquals("delivered", awaitEvents(from, 1, backOnTheDashboard = false).first())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrderWithAlcoholThatNeedsASignatureIsSlidOnlyOnceSignedAfterTheIdCheck() {
        // The partner also asks for the recipient's signature at the drop-off; the ID check passes first.
        checkTheRecipientsId(30, "show_signature_panelon_delivered_screen" to "1")
        awaitFrames { AppProxy.instance.deliveryManager.ageVerifications["1001"] }
        settle()
        val sheet = dashboard.orderTaskDetailsView
        assertEquals(false, sheet.binding.slideToActView.isEnabled)
        sign(sheet)
        settle()
        assertEquals(true, sheet.binding.slideToActView.isEnabled)
    }

    /** Opens the delivery help from the job card's help link: the help flow that the dashboard starts, and its screen. */
    private fun openTheHelp(): Pair<HelpDeliveryFlowController, HelpDeliveryFragment> {
        dashboard.stopOrderCard.findViewById<TextView>(R.id.jobCardHelpTextView).performClick()
        val help = Robolectric.buildActivity(HelpDeliveryFlowController::class.java,
            awaitFrames { shadowOf(controller).nextStartedActivityForResult }.intent).setup().get()
        return help to awaitFrames { help.supportFragmentManager.fragments.filterIsInstance<HelpDeliveryFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    /** On the help screen, the driver who cannot find the pickup's address cancels the pickup. */
    private fun HelpDeliveryFragment.cancelThePickup() {
        val pickup = (requireView() as ViewGroup).descendants.filterIsInstance<PickupLocationSection>().first()
        pickup.actionButton.performClick()
        pickup.cantFindAddressRadio.performClick()
        pickup.cancelButton.performClick()
    }

    /** The ended help's result handed back to the dashboard, as the app does when the help closes. */
    private fun HelpDeliveryFlowController.backOnTheDashboard() {
        awaitFrames { takeIf { it.isFinishing } }
        shadowOf(controller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        dashboard
    }

    @Test
    fun cancellingThePickupInTheHelpGivesTheJobBack() {
        startWithTheJob()
        val (help, screen) = openTheHelp()
        val from = backend.state.events.size
        screen.cancelThePickup()
        help.backOnTheDashboard()
        assertEquals(listOf("driver_cancelled_pickup ADDRESS"), eventsSince(from))
        assertEquals("offered", backend.state.jobValue(JOB, "status"))
    }

    /** On the way to the drop-off, the driver who cannot find its address gives that as the reason on the help screen. */
    private fun HelpDeliveryFragment.cannotFindTheDropOff() {
        val stop = (requireView() as ViewGroup).descendants.filterIsInstance<StopLocationSection>().first()
        stop.actionButton.performClick()
        stop.cantFindAddressRadio.performClick()
        stop.cancelDeliveryButton.performClick()
    }

    @Test
    fun aReasonGivenOnTheWayToTheDropOffIsReportedAtTheBackend() {
        startWithTheJob()
        pickUp()
        val (help, screen) = openTheHelp()
        val from = backend.state.events.size
        screen.cannotFindTheDropOff()
        help.backOnTheDashboard()
        // The order goes back to the store, and the drop-off stop is ended, each with the reason.
        assertEquals(listOf("return_started ADDRESS", "stop_complete ADDRESS"), eventsSince(from))
    }

    @Test
    fun aJobCancelledWhileTheHelpIsOpenEndsItQuietly() {
        startWithTheJob()
        pickUp()
        val (help, screen) = openTheHelp()
        // The partner cancels the job meanwhile: the backend turns the events down.
        backend.state.job(JOB)["cancelledBy"] = "partner_cancelled"
        val from = backend.state.events.size
        screen.cannotFindTheDropOff()
        awaitFrames { help.takeIf { it.isFinishing } }
        assertEquals(null, help.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG))
        assertEquals(emptyList<String>(), eventsSince(from))
    }
}
