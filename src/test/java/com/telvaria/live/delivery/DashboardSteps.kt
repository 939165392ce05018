package com.telvaria.live.delivery

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import app.jobcard.JobInfoSection
import app.jobcard.OrderTaskView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.OrderStateButton
import com.telvaria.live.view.TelvariaSlideToActView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.await
import com.telvaria.live.view.job.OrderTaskDetailsView
import com.ixrerex.defaultui.IxrerexActivity
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import states.DashboardState
import stubs.backend.StubBackend
import stubs.backend.list
import stubs.backend.map
import stubs.backend.readJson
import java.io.File
import java.time.Duration
import java.time.LocalDate
import kotlin.coroutines.ContinuationInterceptor

/*
 * The dashboard flow's steps as the dashboard's screen hands them to DashboardFlowController, for the
 * tests of the offers and deliveries.
 */

fun logInAsDana() {
    AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The app from its start, as after a login: SplashActivity routes to the dashboard flow, which is launched with the
 * intent it started and shows the dashboard's home; the activity's controller, for a test that ends the activity after it.
 * Its test runs with `@Config(shadows = [StartIfNeededShadowActivity::class])` (SplashActivity uses startActivityIfNeeded).
 */
fun startFromSplash(): ActivityController<DashboardFlowController> {
    // Once frames come with the clock, the splash routes with frames coming: a dashboard left open may hold the looper's messages until a layout.
    val splash = Robolectric.buildActivity(com.telvaria.live.startup.SplashActivity::class.java).setup().get()
    val intent = if (ShadowChoreographer.isPaused()) awaitFrames { shadowOf(splash).nextStartedActivity } else await { shadowOf(splash).nextStartedActivity }
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().also { it.get().awaitDashboard() }
}

/** Ends a dashboard that startFromSplash() reached: its location updates, the activity, the Fleet Engine session and the backend calls. */
fun ActivityController<DashboardFlowController>?.endDashboard() {
    this?.get()?.stopLocationUpdates()
    this?.pause()?.stop()?.destroy()
    AppProxy.instance.fleetEngineManager.stop()
    com.telvaria.live.startup.forgetApiClient()
}

/**
 * The device reports a fix at [location] as the host does: through Android's LocationManager (Robolectric's
 * ShadowLocationManager), which the Play services location stand-in reads; the driver has let the app use the location.
 */
fun giveLocation(location: Location) {
    AppProxy.instance.let { shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }
    val fix = Location(location).apply {
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(AppProxy.instance.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The dashboard's status switch, as the screen shows it. */
fun DashboardFragment.statusSwitch(): SemanticsNode {
    val root = (binding.driverStatusContainer as ViewGroup).getChildAt(0) as RootForTest
    fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }
    return root.semanticsOwner.rootSemanticsNode.withDescendants()
        .first { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
}

/** The driver taps the dashboard's status switch (the toggle's own click action). */
fun DashboardFragment.tapStatusSwitch() {
    resumeComposeFrames()
    statusSwitch().config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Robolectric drops the main looper's messages after each test. A frame that Compose's dispatcher (one for the process,
 * AndroidUiDispatcher.Main) had asked for in an earlier test goes with them, and the dispatcher, still marked as waiting
 * for it, runs no frame again (no recomposition). The frame is asked for anew.
 */
fun resumeComposeFrames() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    val callback = field("dispatchCallback").get(dispatcher)
    if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) Handler(Looper.getMainLooper()).post(callback as Runnable)
}

/**
 * From the dashboard that startFromSplash() reached: the driver taps the status switch, accepts the Navigation terms
 * where they are asked, and the dashboard comes back showing the driver online (the location service started).
 */
fun DashboardFlowController.goOnline(): DashboardFragment {
    awaitDashboard().tapStatusSwitch()
    val dashboard = awaitFrames {
        termsDialog()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        awaitOnline()
    }
    // The switch's thumb slides to On over Compose's frames (IconSwitch); it rests there before the driver taps again:
    // a thumb still sliding when the driver is already offline settles On, which IconSwitch reports as a swipe to On.
    resumeComposeFrames()
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    return dashboard
}

/** The dashboard showing the driver online, once it does. */
fun DashboardFlowController.awaitOnline(): DashboardFragment? =
    supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()?.takeIf {
        flowState is DashboardState.Dashboard && it.isResumed && it.driverOnlineFlow.value && locationService?.isForegroundStarted == true &&
            it.statusSwitch().config[SemanticsProperties.ToggleableState] == ToggleableState.On
    }

/** The Navigation stand-in's terms dialog, while shown. */
fun termsDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
    ?.takeIf { it.isShowing && shadowOf(it).message?.toString() == "Navigation terms and conditions" }

/** Starts the dashboard flow at [state]; the activity's controller, for a test that ends the activity after it. */
fun buildDashboardAt(state: DashboardState): ActivityController<DashboardFlowController> {
    // Frames come with the clock: the dashboard's loading shimmer would otherwise draw for ever in idle().
    ShadowChoreographer.setPaused(true)
    val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup()
}

/** Starts the dashboard flow at [state]. */
fun launchDashboardAt(state: DashboardState): DashboardFlowController = buildDashboardAt(state).get()

/** Like await, with the clock moving on a frame each round (a view waiting for layout holds the looper's other messages until one). */
fun <T : Any> awaitFrames(value: () -> T?): T = await {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    value()
}

/** The dashboard's screen, once the flow has come back to it. */
fun DashboardFlowController.awaitDashboard(): DashboardFragment = awaitFrames {
    supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()
        ?.takeIf { flowState is DashboardState.Dashboard && it.isResumed }
}

/** The dashboard's screen, once its map is ready. */
fun DashboardFlowController.awaitMap(): DashboardFragment = awaitFrames {
    supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()?.takeIf { it.googleMap != null }
}

/** Where the driver is: downtown Nashville, near the seeded jobs. */
fun downtown() = Location("gps").apply {
    latitude = 36.1627
    longitude = -86.7816
}

/** Puts job [id] back at the backend as the seed holds it, so that a test does not find the job as the one before left it. */
fun StubBackend.restoreJob(id: String) {
    val seed = java.io.File(System.getProperty(StubBackend.SEED_PROPERTY) ?: "stubs/backend-seed.json").readText()
    val seeded = readJson(seed).map()["jobs"].list().map { it.map() }.first { (it["delivery_id"] as Double).toLong().toString() == id }
    state.job(id).apply { clear(); putAll(seeded) }
}

/** The host's part: a push with [data] handed to the app's FirebaseReceiver, as Firebase Messaging does. */
fun push(vararg data: Pair<String, String>) =
    Robolectric.buildService(FirebaseReceiver::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(*data)).build())

/** A new-delivery push of job [jobId], as the backend sends it; [more] adds keys or gives others their value. */
fun pushOffer(jobId: String, vararg more: Pair<String, String>) = push(
    "ncd" to "NewDeliveryArrive", "padr" to "120 Broadway", "dropadr" to "901 Division St", "tnr" to "60",
    "delbydt" to "2026-12-14T17:45:00Z", "jid" to jobId, "guaramt" to "8.00", "obrands" to "[\"Corner Bistro\"]",
    "dri" to "[\"101\"]", "title" to "New delivery", "message" to "Pick up at 120 Broadway", *more,
)

/** An offer of job [jobId] as a push of category [ncd] brings it ("ScheduledDelivery" for a scheduled one). */
fun pushedOffer(jobId: String, ncd: String) = com.telvaria.live.models.job.DeliveryOffer(
    pickupAddress = "120 Broadway", deliveryAddress = "901 Division St", deliveryDistance = "1.1", acceptTime = "60",
    deliverTime = "2026-12-14T17:45:00Z", jobId = jobId, guaranteeAmount = "8.00", bonus = null, tip = null, base = null,
    orderCount = 0, coordinates = emptyList(), brands = listOf("Corner Bistro"), batchSize = null, containsAlcohol = false,
    ncd = ncd, isCateringOffer = 0, pickupDistance = 1.0, pickupDuration = 5.0, totalDistance = 1.1, totalDuration = 6.0,
)

/** The driver taps [button] to take a photo: the host's camera app writes it where the app asked and returns to [host]. */
fun takeAPhoto(button: View, host: Activity) {
    shadowOf(AppProxy.instance).grantPermissions(Manifest.permission.CAMERA)
    val camera = ComponentName("host", "host.camera")
    shadowOf(AppProxy.instance.packageManager).apply {
        addActivityIfNotPresent(camera)
        addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    button.performClick()
    val capture = awaitFrames {
        generateSequence { shadowOf(host).nextStartedActivityForResult }.firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
    }
    val photo = File(AppProxy.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
    photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null)
}

/**
 * The ID check started from the task's [sheet]: the host's scanning app, started with the backend's token, reads the
 * recipient's ID as [years] old, and its result is handed back to the dashboard; the scan's intent.
 */
fun DashboardFlowController.checkTheRecipientsId(sheet: OrderTaskDetailsView, years: Long): Intent {
    shadowOf(AppProxy.instance).grantPermissions(Manifest.permission.CAMERA)
    sheet.binding.headerText.performClick()
    val scan = awaitFrames {
        generateSequence { shadowOf(this).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == IxrerexActivity::class.java.name }
    }
    val check = Robolectric.buildActivity(IxrerexActivity::class.java, scan.intent).setup().get()
    check.findViewById<EditText>(com.ixrerex.defaultui.R.id.ixrerex_date_of_birth).setText(LocalDate.now().minusYears(years).toString())
    check.findViewById<Button>(com.ixrerex.defaultui.R.id.ixrerex_confirm).performClick()
    shadowOf(this).receiveResult(scan.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
    return scan.intent
}

/** Whether the driver sees [this]: shown, with a size, and drawing an image, a word, or a child that does. */
fun View.draws(): Boolean = isShown && width > 0 && height > 0 && when (this) {
    is ImageView -> drawable != null
    is TextView -> text.isNotBlank() || compoundDrawables.any { it != null }
    is TelvariaSlideToActView -> text.isNotBlank()
    is ViewGroup -> children.any { it.draws() }
    else -> background != null
}

/** The driver taps [this] control, which first is seen to draw something (a blank or 0-px control can't be seen or tapped). */
fun View.tapDrawn() {
    if (!draws()) fail("${name()} is not shown or draws nothing")
    performClick()
}

/** [this] view's resource name, or the view itself where its id is generated (no resource). */
private fun View.name(): Any = runCatching { resources.getResourceEntryName(id) }.getOrDefault(this)

/** The shown view drawn topmost at ([x], [y]) of the window within [this] (children by drawing order: their z, then their order). */
private fun View.topmostAt(x: Float, y: Float): View? {
    val at = IntArray(2).also { getLocationInWindow(it) }
    if (visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + width || y >= at[1] + height) return null
    return (this as? ViewGroup)?.children?.toList()?.sortedBy { it.z }?.asReversed()?.firstNotNullOfOrNull { it.topmostAt(x, y) } ?: this
}

/** The centre of [this] in its window. */
private fun View.centre() = IntArray(2).also { getLocationInWindow(it) }.let { floatArrayOf(it[0] + width / 2f, it[1] + height / 2f) }

/** Whether the driver sees [this] on top: it draws, and no other shown view is drawn over its centre. */
fun View.drawsOnTop(): Boolean = draws() && centre().let { (x, y) -> generateSequence(rootView.topmostAt(x, y)) { it.parent as? View }.any { it === this } }

/** Whether the driver sees the dashboard's status switch on top: no other view is drawn over its centre. */
fun DashboardFragment.statusSwitchOnTop(): Boolean = statusSwitch().boundsInWindow.center.let { centre ->
    generateSequence(binding.driverStatusContainer.rootView.topmostAt(centre.x, centre.y)) { it.parent as? View }.any { it === binding.driverStatusContainer } }

/** The driver touches [this] control where it is seen on top: a touch at its centre goes through its window (the activity's) as a finger's does. */
fun View.touchDrawn() {
    val (x, y) = centre()
    if (!drawsOnTop()) fail("${name()} is not seen on top (${rootView.topmostAt(x, y)} is)")
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * At a phone's screen, the driver goes on to the next stop, at [address], as the dashboard shows the way: the navigation's footer,
 * filled at the driver's fix [onTheWay], brings the job card up, which opens at a touch; its order's Call and Text (the host's
 * dialer and messages open) and "I'm here", each seen on top and touched.
 */
fun DashboardFlowController.touchTheWayOn(address: String, onTheWay: Location) {
    val dashboard = awaitDashboard()
    val card = dashboard.stopOrderCard
    awaitFrames { card.jobDetailsContainer.children.filterIsInstance<JobInfoSection>().firstOrNull()?.takeIf { it.addressText.text.startsWith(address) } }
    val footer = awaitFrames { dashboard.binding.containerNavigationFooter.takeIf { it.isShown } }
    // The driver drives on for two minutes.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
    giveLocation(onTheWay)
    awaitFrames { footer.takeIf { it.draws() } }
    settle()
    // Where the job card is not up, the footer brings it up, and a touch opens it.
    if (!card.actionButton.drawsOnTop()) {
        footer.touchDrawn()
        card.collapsedContent.touchAtRest()
    }
    val buttons = card.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().first().findViewById<ViewGroup>(R.id.actionButtonContainer)
    listOf(Intent.ACTION_DIAL, Intent.ACTION_SENDTO).forEachIndexed { i, action ->
        buttons.getChildAt(i).findViewById<Button>(R.id.actionButton).touchAtRest()
        // The intent just started: Robolectric hands started intents back newest first (an ID scan's may be left under it).
        assertEquals(action, shadowOf(this).nextStartedActivity.action)
    }
    card.actionButton.touchDrawn()
}

/** A finger lays on [this] sheet near its top, where it is seen, and drags it down to the screen's foot, a frame a step, then lifts. */
fun View.dragDown() {
    val (x, top) = IntArray(2).also { getLocationInWindow(it) }.let { it[0] + width / 2f to it[1] + 24f }
    val down = SystemClock.uptimeMillis()
    (0..12).forEach { step ->
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 12 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val y = top + (rootView.height - top) * step / 12
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { rootView.dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    settle()
}

/** The dashboard's sheets come to rest: about a second of frames. */
fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

/** The driver touches [this] once the dashboard's sheets have come to rest (a finger on a moving sheet stops it), as touchDrawn. */
fun View.touchAtRest() {
    settle()
    touchDrawn()
}

/** The driver touches the active order's Details on the job card: its task sheet, with the proof, the slide and Report a problem on top. */
fun DashboardFlowController.touchDetails(): OrderTaskDetailsView {
    awaitDashboard().stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().first().findViewById<OrderStateButton>(R.id.btnDetails)
        .descendants.filterIsInstance<Button>().first().touchAtRest()
    settle()
    return awaitDashboard().orderTaskDetailsView.apply { binding.run { listOf(photoButton, signatureButton, slideToActView, reportProblemText) }
        .forEach { assertTrue("${resources.getResourceEntryName(it.id)} is not seen on top", it.drawsOnTop()) } }
}
