package com.telvaria.live.dashboard

import android.content.Context
import android.net.ConnectivityManager
import app.dialogs.FutureOrderDialog
import app.core.DataState
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.buildDashboardAt
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.restoreJob
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardDestination
import dashboard.DriverOnlineToggleListener
import dashboard.FutureOrdersListBuilder
import app.futureorder.FutureDeliveryDetailsSheet
import android.widget.TextView
import dialogs.NoInternetDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The dashboard's home (job 9) as the dashboard flow shows it: the driver status switch takes the driver online at the
 * backend, and the home lists the scheduled orders that the backend holds for the driver, loading them again when a
 * future-order push comes; a lost connection shows the no-internet
 * dialog (issue 8's offline error path).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardHomeJobsTest {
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

    private var controller: DashboardFlowController? = null

    @After
    fun finish() {
        controller?.stopLocationUpdates()
        AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    @Test
    fun theStatusSwitchTakesTheDriverOnline() {
        // The driver has accepted the navigation terms before.
        AppProxy.instance.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_accepted", true).commit()
        logInAsDana()
        backend.state.driver("101")["status"] = "offline"
        val activity = buildDashboardAt(DashboardState.Start(null))
        controller = activity.get()
        val dashboard = controller!!.awaitDashboard()
        dashboard.viewModel.onLocationUpdated(downtown())

        DriverOnlineToggleListener(dashboard)(true)

        awaitFrames { backend.state.driver("101")["status"].takeIf { it == "online" } }
        // The flow comes back to the dashboard, which shows the driver online; ended, the online dashboard takes no
        // pushes of the next tests (its receivers are unregistered with its view).
        awaitFrames { dashboard.driverOnlineFlow.value.takeIf { it } }
        activity.pause().stop().destroy()
    }

    @Test
    fun theHomeListsTheDriversScheduledOrders() {
        logInAsDana()
        controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller!!.awaitDashboard()
        dashboard.viewModel.onLocationUpdated(downtown())
        dashboard.viewModel.setDashboardViewState(DashboardDestination.Idle)

        val orders = awaitFrames { (dashboard.viewModel.futureOrdersChannel.value as? DataState.Success)?.data }
        // The seed's accepted scheduled order of driver 101.
        assertEquals(listOf(5006), orders.map { it.deliveryId })
    }

    @Test
    fun anOutsideAreaPushLoadsTheScheduledOrdersAgain() {
        logInAsDana()
        controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller!!.awaitDashboard()
        dashboard.viewModel.onLocationUpdated(downtown())
        fun orders() = (dashboard.viewModel.futureOrdersChannel.value as? DataState.Success)?.data?.map { it.deliveryId }
        awaitFrames { orders()?.takeIf { it == listOf(5006) } }
        // The scheduled order went to another driver meanwhile; the push tells of an order outside the driver's area.
        backend.state.job("5006")["status"] = "scheduled_cancelled"
        try {
            Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(
                    "ncd" to "OutsideArea", "content-available" to "1", "tnr" to "60", "did" to "101",
                    "pdt" to "2026-12-16T10:00:00Z", "pnm" to "Corner Bistro", "jid" to "5006", "guaramt" to "10",
                )).build()
            )

            awaitFrames { orders()?.takeIf { it.isEmpty() } }
        } finally {
            backend.restoreJob("5006")
        }
    }

    @Test
    fun aLostConnectionShowsTheNoInternetDialog() {
        logInAsDana()
        controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller!!.awaitDashboard()
        // Shown, the dashboard watches the connection.
        dashboard.viewModel.setDashboardViewState(DashboardDestination.Idle)
        val connectivity = shadowOf(AppProxy.instance.getSystemService(ConnectivityManager::class.java))
        val watchers = awaitFrames { connectivity.networkCallbacks.takeIf { it.isNotEmpty() } }

        watchers.forEach { it.onLost(ShadowNetwork.newInstance(1)) }

        awaitFrames { dashboard.childFragmentManager.findFragmentByTag(NoInternetDialog::class.java.name) }
    }

    @Test
    fun aScheduledOrdersDetailsShowItsSteps() {
        logInAsDana()
        controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller!!.awaitDashboard()
        dashboard.viewModel.onLocationUpdated(downtown())
        val order = awaitFrames { (dashboard.viewModel.futureOrdersChannel.value as? DataState.Success)?.data?.firstOrNull() }

        // What the home list's "view details" calls (DashboardContentLambda's onViewDetailsClick).
        FutureOrdersListBuilder(dashboard)(order)

        val sheet = awaitFrames {
            (dashboard.childFragmentManager.findFragmentByTag(FutureDeliveryDetailsSheet::class.java.name) as? FutureDeliveryDetailsSheet)?.view
        }
        assertEquals("Arrive at the store by the pickup time.",
            sheet.findViewById<TextView>(R.id.tv_future_orders_instructions_first_step).text.toString())
    }
}
