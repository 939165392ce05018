/*
 * Robolectric tests that start the app from its splash as Dana against a stub backend and check
 * the dashboard fragment through its view model's future-orders state, the Compose semantics of
 * its status sheet, the shadow ConnectivityManager's callbacks and the voice button. The backend
 * is started once for the class and shared by every test, so the push test puts back in a finally
 * block the job it changed. Each test stores its activity in the controller field so the @After
 * step can stop its location updates. statusSheetNode searches the status sheet's semantics tree
 * for clickable nodes by their exact text.
 */
package com.telvaria.live.dashboard

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.net.ConnectivityManager
import app.dialogs.FutureOrderDialog
import app.core.DataState
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.push
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.resumeComposeFrames
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.tapDrawn
import com.telvaria.live.delivery.touchDrawn
import com.telvaria.live.startup.restartApplication
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.restoreJob
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardFragment
import app.futureorder.FutureDeliveryDetailsSheet
import android.widget.TextView
import dialogs.NoInternetDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import stubs.backend.StubBackend

/**
 * The dashboard's home (job 9) from the app's start, with the device's location given: the home lists the scheduled
 * orders that the backend holds for the driver near where the driver is, loading them again when a
 * future-order push comes; a lost connection shows the no-internet
 * dialog (the offline error path).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardHomeJobsTest {
    companion object {
        /**
         * Shared by all tests of the class; set in startBackend before any test runs.
         */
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
     * Nullable so that finish still runs when a test fails before reaching the dashboard.
     */
    private var controller: DashboardFlowController? = null

    @After
    fun finish() {
        // The safe call skips this step when no activity was started; the two steps after it run
        // in every case.
        controller?.stopLocationUpdates()
        AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    @Test
    fun theHomeListsTheDriversScheduledOrders() {
        logInAsDana()
        giveLocation(downtown())
        controller = startFromSplash().get()
        val dashboard = controller!!.awaitDashboard()

        // awaitFrames gets null until the state is a Success, because the safe cast turns any
        // other DataState into null.
        val orders = awaitFrames { (dashboard.viewModel.futureOrdersChannel.value as? DataState.Success)?.data }
        // The seed's accepted scheduled orders of driver 101, soonest first.
        assertEquals(listOf(5006, 5007, 5008), orders.map { it.deliveryId })
    }

    @Test
    fun anOutsideAreaPushLoadsTheScheduledOrdersAgain() {
        logInAsDana()
        giveLocation(downtown())
        controller = startFromSplash().get()
        val dashboard = controller!!.awaitDashboard()
        // Null while the state is not a Success, so a wait on it keeps going.
        fun orders() = (dashboard.viewModel.futureOrdersChannel.value as? DataState.Success)?.data?.map { it.deliveryId }
        // The exact seeded list must be there before the backend changes; only then can the
        // shorter list below come from a reload.
        awaitFrames { orders()?.takeIf { it == listOf(5006, 5007, 5008) } }
        // The scheduled order went to another driver meanwhile; the push tells of an order outside the driver's area.
        backend.state.job("5006")["status"] = "scheduled_cancelled"
        // The finally block puts 5006 back even when the wait times out, so the other tests of the
        // class still find the seeded orders.
        try {
            push("ncd" to "OutsideArea", "content-available" to "1", "tnr" to "60", "did" to "101",
                "pdt" to "2026-12-16T10:00:00Z", "pnm" to "Corner Bistro", "jid" to "5006", "guaramt" to "10")

            // Only a reload after the push can drop 5006, because the backend now gives it a
            // cancelled status.
            awaitFrames { orders()?.takeIf { it == listOf(5007, 5008) } }
        } finally {
            backend.restoreJob("5006")
        }
    }

    @Test
    fun aLostConnectionShowsTheNoInternetDialog() {
        logInAsDana()
        // Unlike the other tests, no location is given; this test only needs the dashboard shown.
        controller = startFromSplash().get()
        val dashboard = controller!!.awaitDashboard()
        // Shown, the dashboard watches the connection.
        val connectivity = shadowOf(AppProxy.instance.getSystemService(ConnectivityManager::class.java))
        // The wait ends once the dashboard has registered at least one callback on the shadow
        // ConnectivityManager.
        val watchers = awaitFrames { connectivity.networkCallbacks.takeIf { it.isNotEmpty() } }

        // Every registered callback is told that its network was lost, as the system would do on a
        // dropped connection.
        watchers.forEach { it.onLost(ShadowNetwork.newInstance(1)) }

        // The dialog is looked up by its class-name tag in the dashboard's child fragments; the
        // wait ends as soon as it is added.
        awaitFrames { dashboard.childFragmentManager.findFragmentByTag(NoInternetDialog::class.java.name) }
    }

    @Test
    fun aScheduledOrdersDetailsShowItsSteps() {
        logInAsDana()
        giveLocation(downtown())
        controller = startFromSplash().get()
        val dashboard = controller!!.awaitDashboard()
        val viewDetails = AppProxy.instance.getString(R.string.guaranteed_promotion_view_details)
        // The home list's first scheduled order, its "view details" button.
        resumeComposeFrames()
        // The semantics OnClick action is called directly instead of a touch; the !! fails the
        // test if the node has no action.
        awaitFrames { dashboard.statusSheetNode(viewDetails) }.config[SemanticsActions.OnClick].action!!.invoke()

        // The wait goes on while the fragment is missing, is not a FutureDeliveryDetailsSheet, or
        // has no view yet.
        val sheet = awaitFrames {
            (dashboard.childFragmentManager.findFragmentByTag(FutureDeliveryDetailsSheet::class.java.name) as? FutureDeliveryDetailsSheet)?.view
        }
        assertEquals("Arrive at the store by the pickup time.",
            sheet.findViewById<TextView>(R.id.tv_future_orders_instructions_first_step).text.toString())
    }

    @Test
    fun twoScheduledOrdersDetailsShowTheirWayToThePickup() {
        logInAsDana()
        giveLocation(downtown())
        controller = startFromSplash().get()
        val dashboard = controller!!.awaitDashboard()
        val viewDetails = AppProxy.instance.getString(R.string.guaranteed_promotion_view_details)
        resumeComposeFrames()
        // "View all" opens the full list first, so each scheduled order has its own "view details"
        // node that index can pick.
        awaitFrames { dashboard.statusSheetNode(AppProxy.instance.getString(R.string.driver_status_view_all)) }.config[SemanticsActions.OnClick].action!!.invoke()
        // The details of the listed order [index]: the way from the driver to its pickup; then closed.
        fun wayToPickup(index: Int): String {
            awaitFrames { dashboard.statusSheetNode(viewDetails, index) }.config[SemanticsActions.OnClick].action!!.invoke()
            val sheet = awaitFrames { dashboard.childFragmentManager.findFragmentByTag(FutureDeliveryDetailsSheet::class.java.name)?.view }
            val way = sheet.findViewById<TextView>(R.id.tv_driver_to_pickup_time_and_distance).text.toString()
            sheet.findViewById<android.view.View>(R.id.iv_close).tapDrawn()
            // takeIf turns false into null, so the wait lasts until the sheet is gone and the next
            // call cannot find the closed one.
            awaitFrames { dashboard.childFragmentManager.fragments.none { it is FutureDeliveryDetailsSheet }.takeIf { it } }
            return way
        }
        // 5006 from 120 Broadway, 5007 from 2000 West End Ave: the seed's pickups, from where the driver is downtown.
        assertEquals(listOf("0 min (0.3 mi) to pickup", "4 min (1.4 mi) to pickup"), listOf(wayToPickup(0), wayToPickup(1)))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVoiceButtonTurnsGuidancesVoiceOffAndOnAgain() {
        logInAsDana()
        giveLocation(downtown())
        val first = startFromSplash()
        controller = first.get()
        val dashboard = controller!!.goOnline()
        // Guidance must have its navigator before the voice button is read.
        awaitFrames { dashboard.navigator }
        // The button shows the voice's state (on until the driver turns it off, also when the app opens again); each
        // touch turns it over and keeps it.
        var button = dashboard.binding.navigationVoiceButton
        val on = R.drawable.ic_navigation_voice_guidance_on
        val off = R.drawable.ic_navigation_voice_guidance_off
        // The preference defaults to true when its key is missing, so a fresh install reads as
        // voice on.
        fun state() = shadowOf(button.drawable).createdFromResId to
            AppProxy.instance.preferences.sharedPreferences.getBoolean("KEY_NAVIGATION_AUDIO_GUIDANCE", true)
        assertEquals(on to true, state())
        button.touchDrawn()
        assertEquals(off to false, state())
        button.touchDrawn()
        assertEquals(on to true, state())
        // A third touch leaves the voice off, so that the restart can show the off state is kept.
        button.touchDrawn()
        controller!!.stopLocationUpdates()
        first.pause().stop().destroy()
        restartApplication()
        controller = startFromSplash().get()
        // After the restart the button comes from the new dashboard; state() now reads this one.
        button = controller!!.awaitDashboard().binding.navigationVoiceButton
        assertEquals(off to false, state())
    }

    /** The clickable node of the dashboard's status sheet that reads [text] (the [index]th of them). */
    private fun DashboardFragment.statusSheetNode(text: String, index: Int = 0): SemanticsNode? {
        // Null while the container's first child is not a Compose root yet, so awaitFrames tries
        // again.
        val root = (binding.driverStatusContainer as ViewGroup).getChildAt(0) as? RootForTest ?: return null
        // A node comes before its children, depth first, so index counts matches in that order.
        fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }
        // getOrNull gives null when fewer nodes match than index needs, for example index 1 with
        // only one match.
        return root.semanticsOwner.rootSemanticsNode.withDescendants().filter { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.getOrNull(index)
    }
}
