package com.telvaria.live.dashboard

import android.app.NotificationManager
import android.location.Location
import android.os.Looper
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.ForegroundOnlyLocationService
import com.telvaria.live.models.job.FutureOrderConfirmation
import app.delivery.ui.CountdownLiveData
import kotlin.concurrent.timerTask
import java.time.Duration
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import dashboard.DashboardDestination
import dashboard.DashboardFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import app.dialogs.FutureOrderDialog
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import org.junit.Assert.assertNull
import androidx.lifecycle.Observer
import dashboard.FutureOrderConfirmationState
import java.util.concurrent.atomic.AtomicInteger
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import states.DashboardState
import stubs.backend.StubBackend

/**
 * The dashboard from the app's start: the delivery zones and hotspots around the driver that the backend holds, on the
 * map (job 13); and an online driver's re-confirm requests (issue 8's rules).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardFlowLocationTest {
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

    private var dashboard: ActivityController<DashboardFlowController>? = null

    @After
    fun finish() {
        dashboard?.get()?.stopLocationUpdates()
        dashboard?.pause()?.stop()?.destroy()
        AppProxy.instance.fleetEngineManager.stop()
        forgetApiClient()
    }

    @Test
    fun theMapLoadsTheZonesAndHotspotsAroundTheDriver() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val fragment = dashboard!!.get().awaitMap()
        awaitFrames { fragment.zoneManager.zonesByName["Downtown"] }
        // The hotspots come with the loader's next refresh (RefreshDeliveryList, a minute) after the location.
        val hotspotsBy = System.currentTimeMillis() + 75_000
        while (fragment.zoneManager.hotspots["h1"] == null && System.currentTimeMillis() < hotspotsBy) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(50)
        }
        assertTrue(fragment.zoneManager.hotspots.containsKey("h1"))
    }

    /** An online driver's confirmation counts down on its own Timer; clearing the confirmation cancels that Timer. */
    @Test
    fun clearingTheConfirmationCancelsItsCountdown() {
        val fragment = online().supportFragmentManager.fragments.first { it is DashboardFragment } as DashboardFragment
        val expires = System.currentTimeMillis() + 120_000
        fragment.viewModel.uiState = fragment.viewModel.uiState.copy(confirmation = FutureOrderConfirmation("ReConfirmDelivery", 1, 120,
            "101", "2026-12-16T10:00:00Z", "Corner Bistro", "5007", null, null, expires, "10", "2026-12-16T11:00:00Z"))
        fragment.viewModel.uiStateLiveData.value = fragment.viewModel.uiState
        shadowOf(Looper.getMainLooper()).idle()
        val timer = (fragment.offerCountdown as CountdownLiveData).timer!!

        fragment.viewModel.clearOfferUi()
        shadowOf(Looper.getMainLooper()).idle()
        // a cancelled Timer takes no more tasks
        assertThrows(IllegalStateException::class.java) { timer.schedule(timerTask {}, 60_000) }
    }

    /**
     * An online driver's re-confirm request whose time has passed is told of once, as expired, and the spent
     * confirmation leaves the dashboard. A second expired state fails the test at once: expiring again and again, the
     * dashboard would never let the main looper idle.
     */
    @Test
    fun anExpiredReconfirmIsShownOnceAsExpired() {
        val fragment = online().supportFragmentManager.fragments.first { it is DashboardFragment } as DashboardFragment
        await { fragment.viewModel.uiState.isOnline.takeIf { it } }
        val expiredStates = AtomicInteger()
        val expiredOnce = Observer<FutureOrderConfirmationState> {
            if (it.showExpiredState && expiredStates.incrementAndGet() > 1) throw AssertionError("expired again")
        }
        fragment.viewModel.uiStateLiveData.observeForever(expiredOnce)
        try {
            Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(
                    "ncd" to "ReConfirmDelivery", "content-available" to "1", "tnr" to "120", "did" to "101",
                    "pdt" to "2026-12-16T10:00:00Z", "pnm" to "Corner Bistro", "jid" to "5007", "guaramt" to "10",
                    "delbydt" to "2026-12-16T11:00:00Z",
                )).build()
            )

            awaitFrames { fragment.childFragmentManager.findFragmentByTag(FutureOrderDialog::class.java.name) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        } finally {
            fragment.viewModel.uiStateLiveData.removeObserver(expiredOnce)
        }
        assertEquals(1, fragment.childFragmentManager.fragments.count { it is FutureOrderDialog })
        assertNull(fragment.viewModel.uiState.confirmation)
    }

    /** The dashboard of Dana gone online from the app's start. */
    private fun online(): DashboardFlowController {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        return dashboard!!.get().also { it.goOnline() }
    }
}
