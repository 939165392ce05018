package account

import android.os.Looper
import android.util.Base64
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.LocalFleetEngine
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.startStubBackend
import org.json.JSONObject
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
import stubs.backend.BackendState
import stubs.backend.StubBackend
import java.time.Duration

/**
 * Fleet Engine session from the app's start: the driver goes online and the vehicle and its locations are
 * reported through the Driver SDK to the Fleet Engine stand-in, with the fleet token the backend handed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class FleetEngineSessionJobsTest {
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
        dashboard.endDashboard()
        backend.state.fleetClaims.clear()
    }

    @Test
    fun sessionReportsTheVehicleOnlineWithItsLocation() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        dashboard!!.get().goOnline()

        giveLocation(downtown().apply { latitude = 36.1650; longitude = -86.7790 })
        // the app started the session with the backend's fleetvehicleid: Dana's vehicle (driver 101) under the stub's provider
        assertEquals(LocalFleetEngine.vehicleName(BackendState.FLEET_PROVIDER, "vehicle-101"),
            AppProxy.instance.preferences.preferences.getString("KEY_FLEET_VEHICLE_ID", null))
        // the reporter sends the vehicle every reporting interval (30 s, none being configured): the clock moves on by it
        val vehicle = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            LocalFleetEngine.getInstance().getVehicle(LocalFleetEngine.vehicleName(BackendState.FLEET_PROVIDER, "vehicle-101"))
                ?.takeIf { it.state == "ONLINE" && it.locations.lastOrNull()?.latitude == 36.1650 }
        }
        assertEquals(-86.7790, vehicle.updates.last { "last_location" in it.updateMask.paths }.vehicle.lastLocation.location.y, 1e-9)
        // the backend's fleet token for Dana (driver 101)
        assertEquals("101", JSONObject(String(Base64.decode(vehicle.lastToken.split(".")[1], Base64.DEFAULT))).getString("sub"))
    }

    @Test
    fun sessionReportsTheVehicleWithATokenWhosePayloadHoldsBase64UrlCharacters() {
        // the operator's issuer names the driver in the fleet token: this name's UTF-8 bytes encode to a '-' in base64url
        backend.state.fleetClaims["name"] = "Dana Knežević"
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        dashboard!!.get().goOnline()

        giveLocation(downtown().apply { latitude = 36.1650; longitude = -86.7790 })
        val vehicle = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            LocalFleetEngine.getInstance().getVehicle(LocalFleetEngine.vehicleName(BackendState.FLEET_PROVIDER, "vehicle-101"))
                ?.takeIf { it.state == "ONLINE" && it.locations.lastOrNull()?.latitude == 36.1650 }
        }
        val payload = vehicle.lastToken.split(".")[1]
        assertTrue(payload, '-' in payload || '_' in payload)
        assertEquals("Dana Knežević", JSONObject(String(Base64.decode(payload, Base64.URL_SAFE))).getString("name"))
    }
}
