package account

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.LocalFleetEngine
import com.elvivan.promisekt.wait
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.await
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Fleet Engine session (issue 11): going online reports the vehicle and its locations; stopping marks it offline. */
@RunWith(RobolectricTestRunner::class)
class FleetEngineSessionJobsTest {
    @Test
    fun sessionReportsTheVehicleOnlineWithItsLocationAndOfflineOnStop() {
        installAndroidKeyStore()
        val app = AppProxy.instance
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.getSharedPreferences("com.google.android.libraries.navigation", Context.MODE_PRIVATE).edit().putBoolean("terms_accepted", true).commit()
        val claims = "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}"
        val token = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".c2ln"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val started = app.fleetEngineManager.start(activity, token, "providers/telvaria-fleet/vehicles/vehicle-7")
        await { started.result }
        started.wait()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)

        val fleetEngine = LocalFleetEngine.getInstance()
        val vehicle = await { fleetEngine.getVehicle("providers/telvaria-fleet/vehicles/vehicle-7")?.takeIf { it.state == "ONLINE" && it.locations.isNotEmpty() } }
        assertEquals(52.52, vehicle.locations.last().latitude, 1e-9)
        assertEquals(token, vehicle.lastToken)
        assertEquals("vehicle-7", app.preferences.preferences.getString("KEY_FLEET_VEHICLE_ID", null)!!.substringAfter("/vehicles/"))

        app.fleetEngineManager.stop()
        await { vehicle.state.takeIf { it == "OFFLINE" } }
    }
}
