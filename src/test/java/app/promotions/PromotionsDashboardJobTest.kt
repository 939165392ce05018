package app.promotions

import app.core.DataState
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import stubs.backend.StubBackend

/** Job 39: the driver's promotions, loaded from the backend as the dashboard opens. */
@RunWith(RobolectricTestRunner::class)
class PromotionsDashboardJobTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The shared seed has no promotions (a promotion drawn on every dashboard would change the other tests' frames).
            val seed = File.createTempFile("backend-seed", ".json").apply {
                deleteOnExit()
                writeText(File("stubs/backend-seed.json").readText().replace("\"promotions\": []", PROMOTIONS))
            }
            backend = startStubBackend(seed)
        }

        private const val PROMOTIONS = """"promotions": [{"driverId": "101", "title": "Weekend guarantee",
            "start_date": "2026-12-12T15:00:00Z", "end_date": "2026-12-13T03:00:00Z", "type": "GuaranteedPromo", "status": "ongoing",
            "value": 120.0, "earned": 80.0, "completed": 4, "required": 10, "level": "gold", "tiers": [], "zone": "Downtown",
            "area": "Nashville", "is_partial_promo": false}]"""

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun theDashboardLoadsTheDriversPromotions() {
        logInAsDana()
        val dashboard = launchDashboardAt(DashboardState.Start(null)).awaitDashboard()
        val promotions = awaitFrames { (dashboard.viewModel.promotionsChannel.value as? DataState.Success)?.data }
        assertEquals(listOf("Weekend guarantee"), promotions.map { it.title })
    }
}
