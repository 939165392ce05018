package dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.dialogs.FutureOrderDialog
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.ensure
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.buildDashboardAt
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import states.DashboardState
import stubs.backend.StubBackend
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The dashboard's offer on return to Online: the remembered offer is shown again, and a future offer counts down on
 * the confirm-future-offer card (jobs 9 and 16).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardOfferCountdownTest {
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
        AppProxy.instance.preferences.removeDeliveryInProgress()
        dashboard?.get()?.stopLocationUpdates()
        dashboard?.pause()?.stop()?.destroy()
        forgetApiClient()
    }

    @Test
    fun aRememberedFutureOfferIsShownAgainAndCountsDownOnItsConfirmCard() {
        val fragment = dashboardFragment()
        await { dashboard!!.get().locationService }
        fragment.viewModel.activeOffer = futureOffer()
        fragment.viewModel.setDashboardViewState(DashboardDestination.Online)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding.deliveryOfferContainer.visibility)
        // Robolectric's CountDownTimer does not run by itself: its tick is given as Android would give it.
        shadowOf(fragment.mapOfferCountdown).invokeTick(65_000L)
        assertEquals(
            fragment.getString(R.string.delivery_offer_future_confirm_time_remaining_minutes, 1L, 5L),
            fragment.binding.confirmFutureOfferCard.binding.timeText.text.toString(),
        )
    }

    @Test
    fun aDriverWhoGrantedTheLocationIsToldOfAnExpiredFutureOrder() {
        val fragment = dashboardFragment()
        // The location answer becomes uiState.isOnline; an order's countdown then runs out (TickRunnable).
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(1544, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        await { fragment.viewModel.uiState.isOnline.takeIf { it } }
        TickRunnable(0L, fragment, 1).run()
        // The dialog's transaction waits behind the dashboard's pending layout until a frame.
        awaitFrames { fragment.childFragmentManager.findFragmentByTag(FutureOrderDialog::class.java.name) }
        assertFalse(fragment.viewModel.uiState.showExpiredState)
    }

    private fun dashboardFragment(): DashboardFragment {
        // Awaited with the main looper running, which a call's continuation may need.
        settled(AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!"))
        settled(AppProxy.instance.configuration.prefetchStoreProperties())
        shadowOf(Looper.getMainLooper()).idle()
        dashboard = buildDashboardAt(DashboardState.Start(null))
        return await { dashboard!!.get().supportFragmentManager.fragments.firstOrNull { it is DashboardFragment } as DashboardFragment? }
    }

    private fun settled(promise: Promise<*>) {
        val settled = AtomicBoolean(false)
        promise.ensure { settled.set(true) }
        await { settled.get().takeIf { it } }
    }

    private fun futureOffer() = DeliveryOffer(
        pickupAddress = "1 Broadway", deliveryAddress = "9 Elm St", deliveryDistance = "3.2", acceptTime = "10",
        deliverTime = "2026-12-17T18:00:00Z", jobId = "job-42", guaranteeAmount = "12.50", bonus = null, tip = null,
        base = null, orderCount = 1, coordinates = emptyList(), brands = emptyList(), batchSize = null,
        containsAlcohol = false, ncd = "ScheduledDelivery", isCateringOffer = 0, pickupDistance = 1.0,
        pickupDuration = 4.0, totalDistance = 5.0, totalDuration = 18.0,
    )
}
