package com.telvaria.live.delivery

import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import app.account.EarningsReportFragment
import android.view.ViewGroup
import app.batch.stop.HelpDeliveryFragment
import app.batch.stop.StopTaskHelpFragment
import app.dialogs.CanceledJobDialog
import app.dialogs.ConfirmGeofenceDialog
import app.dialogs.MessageDialogFragment
import app.dialogs.UiControlDelegation
import app.help.PickupLocationSection
import app.jobcard.OrderTaskView
import app.jobcard.StopErrorFragment
import dialogs.StoreStatusDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.live.help.HelpDeliveryFlowController
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.ForegroundOnlyLocationService.ServiceState
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.restartApplication
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.view.OrderStateButton
import com.telvaria.live.view.job.OrderTaskDetailsView
import dashboard.DeliveryCompleteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import stubs.backend.list
import stubs.backend.map
import com.google.firebase.Timestamp
import com.google.android.libraries.navigation.Waypoint
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import database.appFirestore
import java.time.Duration
import java.util.Date

/**
 * The active job from the app's start (jobs 14, 23-26, 29, 30, 32): what follows the job in progress as its stops go by,
 * the store and stop problems, an under-age recipient's return, the delivery photo, the help's outcomes, the cancellations
 * and the completion screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class ActiveJobFlowFromStartTest {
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
    private val controller get() = started!!.get()

    @After
    fun end() = started.endDashboard()

    /** Job [id] pushed as an offer and accepted on its card, on the dashboard that the app reached from its start. */
    private fun acceptTheOffer(id: String, vararg offer: Pair<String, String>) {
        pushOffer(id, *offer)
        awaitFrames { controller.awaitDashboard().binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        awaitFrames { AppProxy.instance.deliveryManager.currentJob?.takeIf { it.id == id } }
    }

    /**
     * The app from its start, downtown, with job [id] accepted on its offer card and shown on the job card; [online] first;
     * the partner gave the job's first order [settings].
     */
    private fun startWithTheJob(id: String, online: Boolean = false, vararg offer: Pair<String, String>, settings: Map<String, String>? = null) {
        backend.restoreJob(id)
        settings?.let { backend.state.job(id)["orders"].list().first().map()["settings"] = it.toMutableMap() }
        logInAsDana()
        giveLocation(downtown())
        started = startFromSplash()
        if (online) controller.goOnline()
        acceptTheOffer(id, *offer)
        orderCard()
    }

    /** The backend's events of job [id] since [from], by name, once there are [count] of them. */
    private fun awaitEvents(id: String, from: Int, count: Int) = awaitFrames {
        backend.state.events.drop(from).filter { it["jobid"]?.toString() == id }.map { it["eventname"].toString() }.takeIf { it.size >= count }
    }

    /** The order's card of the active stop on the job card. */
    private fun orderCard() = awaitFrames {
        controller.awaitDashboard().stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().firstOrNull()
    }

    /** Taps "I'm here" on the job card, and waits for the arrival at the backend. */
    private fun arrive(id: String) {
        val from = backend.state.events.size
        controller.awaitDashboard().stopOrderCard.actionButton.performClick()
        awaitEvents(id, from, 1)
        controller.awaitDashboard()
    }

    /** The order card of [customer] at the active stop. */
    private fun orderCardOf(customer: String) = awaitFrames {
        controller.awaitDashboard().stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>()
            .firstOrNull { it.findViewById<TextView>(R.id.headerText).text.toString() == customer }
    }

    /** The job is over on the device: the dashboard holds no job and shows no job card, but the driver's status. */
    private fun theJobIsOver() = try {
        awaitFrames { controller.awaitDashboard().takeIf { AppProxy.instance.deliveryManager.currentJob == null &&
            it.stopCardBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN && it.binding.driverStatusContainer.isShown } }
    } catch (e: AssertionError) {
        val dashboard = controller.awaitDashboard()
        throw AssertionError("job ${AppProxy.instance.deliveryManager.currentJob?.id}, card ${dashboard.stopCardBottomSheetBehavior.state}, " +
            "status shown ${dashboard.binding.driverStatusContainer.isShown}, view state ${dashboard.viewModel.dashboardViewStateLiveData.value}", e)
    }

    /** Opens the active task's sheet from the order's card. */
    private fun openTheTask(card: OrderTaskView = orderCard()): OrderTaskDetailsView {
        card.findViewById<OrderStateButton>(R.id.btnDetails).descendants.filterIsInstance<Button>().first().performClick()
        return controller.awaitDashboard().orderTaskDetailsView
    }

    /** Opens the active task's sheet from the order's card and slides its confirmation across with the finger. */
    private fun slideTheTask(card: OrderTaskView = orderCard()) {
        openTheTask(card)
        val view = awaitFrames { controller.awaitDashboard().orderTaskDetailsView.binding.slideToActView.takeIf { it.width > 0 && it.isEnabled && it.position == 0 } }
        val y = view.height / 2f
        fun touch(action: Int, x: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, y)
        touch(MotionEvent.ACTION_MOVE, view.width.toFloat())
        touch(MotionEvent.ACTION_UP, view.width.toFloat())
        // The driver sees the slide end at its check mark (0.9 s) before going on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Picks up at the store and delivers at the drop-off (with [photo], taken on the task sheet first): the job's completion screen, once shown. */
    private fun deliverTheJob(id: String, photo: Boolean = false): DeliveryCompleteFragment {
        arrive(id)
        val from = backend.state.events.size
        slideTheTask()
        awaitEvents(id, from, 2)
        arrive(id)
        if (photo) takeAPhoto(openTheTask().binding.photoButton, controller)
        slideTheTask()
        return awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /** Arrives at the store of the batch 6401 and picks up Ivy Moss's order, then Noah Reed's: the card completes the stop. */
    private fun pickUpTheBatch() {
        arrive("6401")
        listOf("Ivy Moss", "Noah Reed").forEachIndexed { i, customer ->
            val from = backend.state.events.size
            slideTheTask(orderCardOf(customer))
            assertEquals(listOf("out_for_delivery", "stop_complete").take(i + 1), awaitEvents("6401", from, i + 1))
        }
    }

    /** The customers whose orders the job card shows at the active stop, once it shows [customer]'s. */
    private fun customersOnTheCard(customer: String): List<String> {
        orderCardOf(customer)
        return controller.awaitDashboard().stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>()
            .map { it.findViewById<TextView>(R.id.headerText).text.toString() }.toList()
    }

    /**
     * The Fleet Engine session of the navigation to the active stop, once the navigation's footer shows; [after] a session, once
     * the navigation has started again with a new one (its footer goes away meanwhile).
     */
    private fun navigationSession(after: RidesharingDriverApi? = null): RidesharingDriverApi? {
        after?.let { awaitFrames { RidesharingDriverApi.getInstance()?.takeIf { it !== after } } }
        awaitFrames { controller.awaitDashboard().binding.containerNavigationFooter.takeIf { it.isShown } }
        return RidesharingDriverApi.getInstance()
    }

    /** The state of the location service that the dashboard is bound to, once it is [state]. */
    private fun awaitTheService(state: ServiceState) = awaitFrames { controller.locationService?.takeIf { it.userState == state } }

    @Test
    fun theLocationServiceFollowsTheJobInProgressAlsoAfterARestart() {
        backend.restoreJob("5001")
        logInAsDana()
        giveLocation(downtown())
        started = startFromSplash()
        controller.goOnline()
        acceptTheOffer("5001")
        awaitTheService(ServiceState.ActiveJob("5001"))
        // The navigation to the pickup has started its Fleet Engine session (off the main thread) before the process ends.
        navigationSession()
        controller.stopLocationUpdates()
        started!!.pause().stop().destroy()

        // A new process: going online brings the job back, which the service follows rather than the driver's status.
        restartApplication()
        giveLocation(downtown())
        started = startFromSplash()
        controller.awaitDashboard().tapStatusSwitch()
        awaitFrames { AppProxy.instance.deliveryManager.currentJob?.takeIf { it.id == "5001" } }
        awaitTheService(ServiceState.ActiveJob("5001"))
        navigationSession()
    }

    @Test
    fun theCompletionScreenShowsTheJobsPayAndOpensTheEarningsReport() {
        startWithTheJob("5011", false, "guaramt" to "7.00")
        val complete = deliverTheJob("5011")
        // The pay that the backend answered the job's delivery with.
        assertEquals("$7.00", complete.requireView().findViewById<TextView>(R.id.totalAmountTextView).text.toString())
        assertEquals("$7.00", complete.requireView().findViewById<TextView>(R.id.deliveryAmountTextView).text.toString())
        complete.requireView().findViewById<TextView>(R.id.earningsReportButton).performClick()
        awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<EarningsReportFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    @Test
    fun cancellingThePickupInTheHelpLeavesTheDriverWithoutTheJob() {
        startWithTheJob("5001", online = true)
        controller.awaitDashboard().stopOrderCard.findViewById<TextView>(R.id.jobCardHelpTextView).performClick()
        val help = Robolectric.buildActivity(HelpDeliveryFlowController::class.java,
            awaitFrames { shadowOf(controller).nextStartedActivityForResult }.intent).setup().get()
        val screen = awaitFrames { help.supportFragmentManager.fragments.filterIsInstance<HelpDeliveryFragment>().firstOrNull()?.takeIf { it.view != null } }
        val pickup = (screen.requireView() as ViewGroup).descendants.filterIsInstance<PickupLocationSection>().first()
        pickup.actionButton.performClick()
        pickup.cantFindAddressRadio.performClick()
        pickup.cancelButton.performClick()
        // The help ends, and its result goes back to the dashboard as the app hands it on.
        awaitFrames { help.takeIf { it.isFinishing } }
        shadowOf(controller).receiveResult(help.intent, shadowOf(help).resultCode, shadowOf(help).resultIntent)
        theJobIsOver()
        assertEquals("offered", backend.state.jobValue("5001", "status"))
    }

    @Test
    fun aJobCancelledByTheAdminTakesItsCardAwayOnceTheDriverUnderstands() {
        startWithTheJob("5011", online = true)
        // The admin cancels the whole job at the backend; the driver arrives at the store.
        backend.state.job("5011").apply { put("status", "cancelled"); put("cancelledBy", "telvaria_cancelled") }
        controller.awaitDashboard().stopOrderCard.actionButton.performClick()
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? CanceledJobDialog }
        dialog.binding.okButton.performClick()
        theJobIsOver()
    }

    /**
     * The operator writes event [name] of job 6401 for order [orderId] (0: the whole job) to the driver's Firestore job events, and the
     * driver answers its dialog; the event is emptied after, so that the listeners of later tests pass it over.
     */
    private fun jobEvent(name: String, orderId: Long, answer: (CanceledJobDialog) -> Unit) {
        val events = appFirestore().drivers().document(AppProxy.instance.accountManager.tag).collection("jobevents")
        try {
            events.document(name).set(mapOf("jobid" to 6401L, "eventname" to name, "orderid" to orderId, "eventid" to 7001L, "timestamp" to Timestamp(Date())))
            answer(awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? CanceledJobDialog })
        } finally {
            events.document(name).set(emptyMap<String, Any>())
        }
    }

    @Test
    fun aBatchCancelledByTheAdminWhileTheDriverDrivesIsToldThenTakenOffTheCard() {
        startWithTheJob("6401", online = true)
        // The admin cancels the whole job: at the backend, then its event in the driver's job events.
        backend.state.job("6401").apply { put("status", "cancelled"); put("cancelledBy", "telvaria_cancelled") }
        jobEvent("DeliveryCanceledByAdmin", 0) { dialog ->
            assertEquals("Delivery canceled", dialog.binding.titleTextView.text.toString())
            dialog.binding.okButton.performClick()
        }
        theJobIsOver()
    }

    @Test
    fun anOrderTakenOutOfTheBatchWhileTheDriverDrivesIsToldThenTheJobIsRefetched() {
        startWithTheJob("6401", online = true)
        val session = navigationSession()
        // Ivy Moss's order leaves the batch: at the backend, then its event in the driver's job events.
        backend.state.cancelOrder("6401", "6411", "telvaria_cancelled")
        jobEvent("order_unbatched", 6411) { dialog ->
            assertEquals("Order removed from your batch", dialog.binding.titleTextView.text.toString())
            dialog.binding.okButton.performClick()
        }
        // The job goes on as the backend has it now, with Noah Reed's order, and its navigation starts again.
        awaitFrames { AppProxy.instance.deliveryManager.currentJob?.getStopTasks()?.takeIf { tasks -> tasks.first { it.orderId == "6411" }.taskStatus == "telvaria_cancelled" } }
        orderCardOf("Noah Reed")
        navigationSession(after = session)
    }

    @Test
    fun afterAnUnbatchedOrderTheDevicesFixesReachTheBackendAndTheNextArrival() {
        startWithTheJob("6401", online = true)
        val session = navigationSession()
        backend.state.cancelOrder("6401", "6411", "telvaria_cancelled")
        jobEvent("order_unbatched", 6411) { it.binding.okButton.performClick() }
        orderCardOf("Noah Reed")
        navigationSession(after = session)
        // The driver drives on to the store, about 480 m from downtown: the device's fix there reaches the backend, and the
        // arrival at the stop (the navigation's) carries it, with no geofence dialog.
        val store = Location("gps").apply { latitude = 36.1612; longitude = -86.7766 }
        val from = backend.state.events.size
        giveLocation(store)
        awaitFrames { backend.state.locations.toList().firstOrNull { it["latitude"] == store.latitude } }
        val arrival = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? ConfirmGeofenceDialog
            ?: backend.state.events.drop(from).firstOrNull { it["eventname"] == "arrived_at_stop" } }
        assertEquals(store.latitude, (arrival as? Map<*, *>)?.get("latitude"))
    }

    @Test
    fun anOrderOfTheBatchCancelledByItsPartnerLeavesTheOtherToDeliver() {
        val start = backend.state.events.size
        startWithTheJob("6401")
        // The partner of the first order (Ivy Moss's) cancels it: the batch goes on with Noah Reed's.
        backend.state.cancelOrder("6401", "6411", "partner_cancelled")
        arrive("6401")
        var from = backend.state.events.size
        slideTheTask(orderCardOf("Noah Reed"))
        assertEquals(listOf("out_for_delivery", "stop_complete"), awaitEvents("6401", from, 2))
        arrive("6401")
        from = backend.state.events.size
        slideTheTask(orderCardOf("Noah Reed"))
        awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals("delivered", backend.state.jobValue("6401", "status"))
        // Nothing was sent for the cancelled order.
        assertEquals(emptyList<Any?>(), backend.state.events.drop(start).filter { it["jobid"]?.toString() == "6401" && it["orderid"]?.toString()?.startsWith("6411") == true })
    }

    @Test
    fun aStoreThatHasNotGotTheOrderReadyShowsTheStoreDialog() {
        startWithTheJob("5001")
        backend.state.refusePickups("5001", "DriversInBF")
        arrive("5001")
        slideTheTask()
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? StoreStatusDialog }
        assertEquals("Corner Bistro has not got the order ready yet.", dialog.binding.tvDescription.text.toString())
        dialog.binding.buttonGotIt.performClick()
        controller.awaitDashboard()
    }

    @Test
    fun aStopErrorShowsTheErrorScreenAndThePickupIsTriedAgain() {
        startWithTheJob("5011", false, "guaramt" to "7.00")
        backend.state.refusePickups("5011", "PickupUnavailable")
        arrive("5011")
        slideTheTask()
        val error = awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<StopErrorFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The stop is sorted out; the driver tries again from the error screen.
        backend.state.refusePickups("5011", null)
        val from = backend.state.events.size
        error.binding.buttonRetry.performClick()
        assertEquals(listOf("out_for_delivery", "stop_complete"), awaitEvents("5011", from, 2))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUnderAgeRecipientsOrderGoesBackToTheStoreAfterTheOtherIsDelivered() {
        // Ivy Moss's order holds alcohol, for recipients of 21 and over; her ID is read as 18 years old.
        startWithTheJob("6401", true, settings = mapOf("contains_alcohol" to "yes", "legal_drinking_age" to "21", "customer_is_not_over_legal_age_workflow" to "1"))
        pickUpTheBatch()
        // After the pickup slide, and after the drop-off that starts the return, the driver goes on as the dashboard shows the way.
        controller.touchTheWayOn("Drop-off: 901 Division St", Location("gps").apply { latitude = 36.1540; longitude = -86.7856 })
        controller.checkTheRecipientsId(controller.touchDetails(), 18)
        val notice = awaitFrames { controller.awaitDashboard().childFragmentManager.findFragmentByTag("GenericDialogFragment") as? MessageDialogFragment }
        var from = backend.state.events.size
        // "Start the return".
        awaitFrames { (notice.dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }.performClick()
        assertEquals(listOf("return_started", "stop_complete"), awaitEvents("6401", from, 2))
        // Noah Reed's order is delivered; then the card shows Ivy Moss's return, at the store.
        from = backend.state.events.size
        controller.touchTheWayOn("Drop-off: 410 Demonbreun St", Location("gps").apply { latitude = 36.1585; longitude = -86.7795 })
        assertEquals(listOf("arrived_at_stop"), awaitEvents("6401", from, 1))
        controller.touchDetails()
        slideTheTask(orderCardOf("Noah Reed"))
        assertEquals(listOf("Ivy Moss"), customersOnTheCard("Ivy Moss"))
        // Ivy Moss's order is given back at the store, some 230 m on, which ends the job.
        from = backend.state.events.size
        controller.touchTheWayOn("Pickup: 120 Broadway, Nashville", Location("gps").apply { latitude = 36.1620; longitude = -86.7790 })
        slideTheTask(orderCardOf("Ivy Moss"))
        awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals(listOf("arrived_at_stop", "return_delivered", "stop_complete", "delivered"), awaitEvents("6401", from, 4))
    }

    @Test
    fun theDeliveryPhotoShowsOnTheTaskSheetBeforeTheSlide() {
        startWithTheJob("6401")
        pickUpTheBatch()
        arrive("6401")
        val sheet = openTheTask(orderCardOf("Ivy Moss"))
        takeAPhoto(sheet.binding.photoButton, controller)
        awaitFrames { sheet.binding.photoImage.takeIf { it.isShown && it.drawable != null } }
        val uploads = backend.state.uploads.size
        slideTheTask(orderCardOf("Ivy Moss"))
        assertEquals("contactlessdeliveryproof", awaitFrames { backend.state.uploads.drop(uploads).firstOrNull() }["type"])
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aJobDeliveredWithAPhotoAndRatedTakesItsCardAndWayAndTheNextOfferGoesToItsOwnStore() {
        // Online, 5001 is delivered with a photo and rated within its offer's minute.
        startWithTheJob("5001", online = true)
        val complete = deliverTheJob("5001", photo = true).requireView()
        listOf(R.id.fourView, R.id.closeButton).forEach { complete.findViewById<View>(it).touchAtRest() }
        theJobIsOver()
        // No card of the finished offer, guidance has no destination, and at the next fix no footer draws.
        val dashboard = controller.awaitDashboard()
        assertEquals("offer card shown", false, dashboard.binding.deliveryOfferContainer.offerView.isShown)
        val navigator = dashboard.navigator!!
        assertEquals(null, navigator.currentRouteSegment)
        giveLocation(Location("gps").apply { latitude = 36.1630; longitude = -86.7810 })
        assertEquals("footer draws", false, dashboard.binding.containerNavigationFooter.draws())
        // The next offer, 5011, shows its own store and drop-off; accepted, it is navigated to its store at 300 Church St.
        backend.restoreJob("5011")
        pushOffer("5001", "jid" to "5011", "padr" to "300 Church St", "dropadr" to "1200 Clinton St", "delbydt" to "2026-12-14T18:45:00Z",
            "guaramt" to "7.00", "obrands" to "[\"Tea House\"]", "message" to "Pick up at 300 Church St")
        val card = awaitFrames { controller.awaitDashboard().binding.deliveryOfferContainer.offerView.takeIf { it.isShown && it.binding.tvDropoffPoint.draws() } }
        assertEquals(listOf("300 Church St", "Drop-off: 1200 Clinton St, Nashville"), listOf(card.binding.tvAddress, card.binding.tvDropoffPoint).map { it.text.toString() })
        awaitFrames { card.binding.tvAccept.takeIf { it.drawsOnTop() } }.touchAtRest()
        assertEquals(Waypoint.builder().setLatLng(36.1636, -86.781).build(), awaitFrames { navigator.currentRouteSegment }.destinationWaypoint)
        // At the first fix after its route came, the footer draws with figures.
        giveLocation(downtown())
        assertEquals(true, controller.awaitDashboard().binding.containerNavigationFooter.draws())
        assertNotNull(navigator.currentTimeAndDistance)
    }

    @Test
    fun anOrderRemovedAtTheStoreIsNotOfferedForDelivery() =
        // The store is closed for Ivy Moss's order: the driver removes it.
        aProblemWithIvyMosssOrderAtTheStoreLeavesNoahReedsToDeliver(R.id.radio_store_closed, "driver_removed_order")

    @Test
    fun anOrderTheStoreRefusedIsNotOfferedForDelivery() =
        // "The store refused to give me the order": the driver is unassigned from it.
        aProblemWithIvyMosssOrderAtTheStoreLeavesNoahReedsToDeliver(R.id.radio_reject, "pickup_not_ready")

    /**
     * At the store of batch 6401, the driver picks [problem] in the help of Ivy Moss's task sheet, which sends [event]; Noah Reed's
     * order alone is then picked up, taken to its drop-off and delivered.
     */
    private fun aProblemWithIvyMosssOrderAtTheStoreLeavesNoahReedsToDeliver(problem: Int, event: String) {
        startWithTheJob("6401")
        arrive("6401")
        openTheTask(orderCardOf("Ivy Moss")).binding.reportProblemText.performClick()
        val help = awaitFrames { controller.awaitDashboard().childFragmentManager.findFragmentByTag("StopTaskHelpFragment") as? StopTaskHelpFragment }
        help.requireDialog().findViewById<View>(problem).performClick()
        var from = backend.state.events.size
        help.requireDialog().findViewById<View>(R.id.actionButton).performClick()
        assertEquals(listOf(event), awaitEvents("6401", from, 1))
        from = backend.state.events.size
        slideTheTask(orderCardOf("Noah Reed"))
        assertEquals(listOf("out_for_delivery", "stop_complete"), awaitEvents("6401", from, 2))
        // The card goes on to Noah Reed's drop-off alone, and its delivery ends the job.
        assertEquals(listOf("Noah Reed"), customersOnTheCard("Noah Reed"))
        arrive("6401")
        slideTheTask(orderCardOf("Noah Reed"))
        awaitFrames { controller.supportFragmentManager.fragments.filterIsInstance<DeliveryCompleteFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    @Test
    fun aBatchCancelledWholeByItsPartnerNamesThePartnerThenIsTakenOffTheCard() {
        startWithTheJob("6401", online = true)
        // Corner Bistro cancels the whole batch: at the backend, then its event (with no order: 0) in the driver's job events.
        backend.state.job("6401").apply { put("status", "cancelled"); put("cancelledBy", "partner_cancelled") }
        jobEvent("retailer_cancelled", 0) { dialog ->
            assertEquals("Corner Bistro canceled this order.", dialog.binding.descriptionTextView.text.toString())
            awaitFrames { dialog.binding.okButton.takeIf { it.draws() } }.tapDrawn()
        }
        theJobIsOver()
    }
}
