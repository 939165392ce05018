package dashboard

import android.os.Looper
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.ensure
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.buildDashboardAt
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The dashboard follows the job in progress kept in the preferences. (A future offer's countdown on its confirm card
 * and an expired future order, from the app's start: DeclineFromStartTest.)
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
    fun theDashboardFollowsTheJobInProgressKeptInThePreferences() {
        val fragment = dashboardFragment()
        AppProxy.instance.preferences.saveDeliveryInProgress("job-7", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("job-7", fragment.viewModel.confirmationKeyLiveData.value)
        assertTrue(fragment.viewModel.uiState.isDeliveryInProgress)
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
}
