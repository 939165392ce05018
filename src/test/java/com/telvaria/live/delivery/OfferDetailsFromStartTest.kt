/*
 * Tests what offers and offer pushes show once the app starts, each against a stub backend that
 * the whole class shares. Before each test the driver is logged in, and after it the dashboard
 * that `started` holds is ended. A test restores the jobs it needs, places the device downtown and
 * starts from the splash screen, or from the intent of the notification a push posted. It then
 * pushes offers and waits on frames until the dialog, banner or status row under test appears.
 */
package com.telvaria.live.delivery

import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.delivery.ui.QueuedOfferDialogFragment
import app.dialogs.FutureOrderDialog
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.SplashActivity
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.StubBackend

/**
 * What the offers show from the app's start (jobs 15, 18-21): the queued dialog's details and countdown, the OutsideArea
 * and re-confirm pushes tapped before the app runs, and the scheduled offer accepted among the future orders. The reserved
 * offer taken on after the job: ReservedOfferFromStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class OfferDetailsFromStartTest {
    /**
     * One backend serves every test in the class: it starts before the first and stops after the
     * last, so each test restores the jobs it uses instead of counting on a fresh state.
     */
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

    /**
     * Null until a test starts the dashboard; `controller` throws if it is read before that.
     */
    private var started: ActivityController<DashboardFlowController>? = null

    @Before
    fun logIn() = logInAsDana()

    @After
    fun end() = started.endDashboard()

    private val controller get() = started!!.get()

    /**
     * Null until a DashboardFragment has been added, so the lookup in `queuedOffer` can run before
     * the dashboard is up and just yield nothing.
     */
    private fun dashboard() = controller.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()

    /** From the app's start on the dashboard, the device downtown, with jobs [jobs] as the seed holds them. */
    private fun start(vararg jobs: String): DashboardFragment {
        // The jobs are restored before the app starts.
        jobs.forEach { backend.restoreJob(it) }
        giveLocation(downtown())
        started = startFromSplash()
        return controller.awaitDashboard()
    }

    /** The queued offer's dialog that a push of job [jobId] with its queue mark brings up. */
    private fun queuedOffer(jobId: String, vararg more: Pair<String, String>): QueuedOfferDialogFragment {
        // The queue mark comes first, and any extra fields of the test follow it.
        pushOffer(jobId, "qdel" to "1", *more)
        // Only a resumed dialog is taken, so its binding is in place when the test reads it.
        return awaitFrames { (dashboard()?.childFragmentManager?.findFragmentByTag("QueuedOfferFragment") as QueuedOfferDialogFragment?)?.takeIf { it.isResumed } }
    }

    @Test
    fun theQueuedOfferDialogShowsTheOfferAndCountsDownToItsExpiry() {
        start("5011")
        val dialog = queuedOffer("5011", "guaramt" to "7.00", "obrands" to "[\"Tea House\",\"Corner Bistro\"]", "deldist" to "1.4 mi")
        val binding = dialog.binding!!
        // The expected deliver-by time is parsed as UTC and printed in the default zone and
        // locale; with a UTC zone and an English locale, 17:45 reads "5:45 PM".
        val deliverBy = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse("2026-12-14T17:45:00Z")!!.let { SimpleDateFormat("h:mm a", Locale.getDefault()).format(it) }
        // The views hold other fields than their names suggest: subtitleText the payout, priceText
        // the brands joined by a comma with no space, footerText the distance, and descriptionText
        // the deliver-by time.
        assertEquals(listOf("7.00", "Tea House,Corner Bistro", "1.4 mi", deliverBy),
            listOf(binding.subtitleText, binding.priceText, binding.footerText, binding.descriptionText).map { it.text.toString() })
        val label = binding.offerButton.findViewById<TextView>(R.id.label)
        // The countdown starts at 30 s and loses one second for each second the main looper idles.
        assertEquals("Accept (30s)", label.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Accept (29s)", label.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Accept (28s)", label.text.toString())

        // At its end the offer expires: the dialog closes, and nothing is reserved.
        repeat(29) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        awaitFrames { dialog.takeIf { !it.isAdded } }
        // A null reservation key shows that the expiry reserved nothing.
        assertEquals(null, AppProxy.instance.preferences.sharedPreferences.getString("KEY_RESERVED_OFFER", null))
    }

    /** The driver taps the notification that the push posted last: SplashActivity with its intent, then the dashboard. */
    private fun startFromTheNotification(): DashboardFragment {
        giveLocation(downtown())
        // The last notification is the one the test's own push posted.
        val notifications = shadowOf(AppProxy.instance.getSystemService(NotificationManager::class.java)).allNotifications
        // The intent saved in the notification's PendingIntent is the one a tap would deliver.
        val intent = shadowOf(notifications.last().contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // SplashActivity's next activity intent starts the dashboard, so whatever the push put in
        // that intent reaches it.
        val next = awaitFrames { shadowOf(splash).nextStartedActivity }
        ShadowChoreographer.setPaused(true)
        started = Robolectric.buildActivity(DashboardFlowController::class.java, next).setup()
        return controller.awaitDashboard()
    }

    @Test
    fun anOutsideAreaPushShowsItsDialogOnceTapped() {
        push("ncd" to "OutsideArea", "content-available" to "1", "tnr" to "300", "did" to "101", "pdt" to "2026-12-26T17:00:00Z",
            "pnm" to "Riverside Kitchen", "jid" to "6201", "guaramt" to "13.00", "title" to "Scheduled order", "message" to "Outside your area")
        val dashboard = startFromTheNotification()

        val dialog = awaitFrames { dashboard.childFragmentManager.findFragmentByTag(FutureOrderDialog::class.java.name) as? FutureOrderDialog }
        // The title is awaited, since the dialog's text can still be null when the dialog is first
        // found.
        assertEquals(AppProxy.instance.getString(R.string.dialog_outside_of_delivery_area), awaitFrames { dialog.binding.tvTitle.text?.toString() })
    }

    @Test
    fun aReconfirmPushedBeforeTheAppStartsShowsItsBanner() {
        backend.restoreJob("5007")
        push("ncd" to "ReConfirmDelivery", "content-available" to "1", "tnr" to "600", "did" to "101", "pdt" to java.time.Instant.now().toString(),
            "pnm" to "Corner Bistro", "jid" to "5007", "guaramt" to "9", "delbydt" to "2026-12-23T18:00:00Z")
        val dashboard = startFromTheNotification()
        // The driver goes online only after the start from the notification.
        controller.goOnline()

        awaitFrames { dashboard.binding.confirmFutureOrderBanner.binding.thirdView.takeIf { it.draws() } }.touchDrawn()
        awaitFrames { dashboard.binding.confirmFutureOrderCard.takeIf { it.isShown } }
        // The card's confirmation must be the pushed job.
        assertEquals("5007", dashboard.viewModel.uiState.confirmation?.jobId)
    }

    /** A node of the dashboard's status sheet that reads [text]. */
    private fun DashboardFragment.statusText(text: String): SemanticsNode? {
        // Returns null while the container's first child is not yet a Compose root.
        val root = (binding.driverStatusContainer as ViewGroup).getChildAt(0) as? RootForTest ?: return null
        fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }
        // The whole semantics tree is walked, and a node matches when any one of its text entries
        // equals [text].
        return root.semanticsOwner.rootSemanticsNode.withDescendants().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
    }

    @Test
    fun aScheduledOfferAcceptedAppearsUnderFutureOrders() {
        val dashboard = start("6201")
        resumeComposeFrames()
        // Before the offer is accepted, the status sheet shows no row for the store.
        assertEquals(null, dashboard.statusText("Riverside Kitchen"))
        pushOffer("6201", "ncd" to "ScheduledDelivery")
        awaitFrames { dashboard.binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        awaitFrames { dashboard.binding.confirmFutureOfferCard.takeIf { it.isShown } }.binding.titleText.performClick()
        // The backend's status confirms that the acceptance reached it before the status sheet is
        // read.
        awaitFrames { backend.state.jobValue("6201", "status").takeIf { it == "scheduled_accepted" } }

        resumeComposeFrames()
        awaitFrames { controller.awaitDashboard().statusText("Riverside Kitchen") }
        // The escaped dollar sign keeps Kotlin from reading `$13` as a template.
        assertFalse(controller.awaitDashboard().statusText("\$13.00") == null)
    }
}
