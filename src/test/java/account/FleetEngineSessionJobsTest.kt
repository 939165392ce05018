package account

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.LocalFleetEngine
import com.elvivan.promisekt.wait
import com.google.android.libraries.navigation.NavigationApi
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.json.JSONObject
import stubs.backend.StubBackend

/**
 * Fleet Engine session (issue 11): going online reports the vehicle and its locations through the Driver SDK's
 * RidesharingDriverApi (its vehicle state reporter, vehicle client and gRPC client) to the Fleet Engine stand-in.
 */
@RunWith(RobolectricTestRunner::class)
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

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun sessionReportsTheVehicleOnlineWithItsLocation() {
        val app = AppProxy.instance
        app.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit().putBoolean("terms_accepted", true).commit()
        val claims = "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}"
        val token = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".c2ln"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val started = app.fleetEngineManager.start(activity, token, "providers/telvaria-fleet/vehicles/vehicle-7")
        await { started.result }
        started.wait()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis() }
        // the navigator's location feed (the Navigation stand-in's host) hands the fix on as road-snapped
        (NavigationApi.getRoadSnappedLocationProvider(app) as LocationListener).onLocationChanged(location)

        val fleetEngine = LocalFleetEngine.getInstance()
        // the reporter sends the vehicle every reporting interval (30 s, none being configured): the clock moves on by it
        val vehicle = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            fleetEngine.getVehicle("providers/telvaria-fleet/vehicles/vehicle-7")?.takeIf { it.state == "ONLINE" && it.locations.lastOrNull()?.latitude == 52.52 }
        }
        // the fix went as the Driver SDK's UpdateVehicle request (its last_location) through its vehicle client and gRPC client
        val update = vehicle.updates.last { "last_location" in it.updateMask.paths }
        assertEquals("providers/telvaria-fleet/vehicles/vehicle-7", update.name)
        assertEquals(13.405, update.vehicle.lastLocation.location.y, 1e-9)
        assertEquals(token, vehicle.lastToken)
        assertEquals("providers/telvaria-fleet/vehicles/vehicle-7", app.preferences.preferences.getString("KEY_FLEET_VEHICLE_ID", null))

        app.fleetEngineManager.stop()
    }

    /** A token that expires within ten minutes is replaced by the driver's fleet token from the backend before the vehicle is reported. */
    @Test
    fun anExpiringTokenIsReplacedByTheBackendsFleetToken() {
        val app = AppProxy.instance
        app.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit().putBoolean("terms_accepted", true).commit()
        app.accountManager.login("dana@drivers.example", "Secret123!").wait()
        shadowOf(Looper.getMainLooper()).idle()
        val claims = "{\"exp\":${System.currentTimeMillis() / 1000 + 300}}"
        val expiring = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".c2ln"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val started = app.fleetEngineManager.start(activity, expiring, "providers/telvaria-fleet/vehicles/vehicle-8")
        await { started.result }
        started.wait()

        val vehicle = await { LocalFleetEngine.getInstance().getVehicle("providers/telvaria-fleet/vehicles/vehicle-8")?.takeIf { it.state == "ONLINE" } }
        assertNotEquals(expiring, vehicle.lastToken)
        val fleetClaims = JSONObject(String(Base64.decode(vehicle.lastToken.split(".")[1], Base64.DEFAULT)))
        assertEquals(app.accountManager.getDriverId(), fleetClaims.getString("sub"))

        app.fleetEngineManager.stop()
    }
}
