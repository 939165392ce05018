/*
 * Holds the fused location client, a high-accuracy request and a continuous callback that forwards
 * each fix to lastLocationFound. stopUpdates clears updatesActive and removes that callback,
 * reporting whether removal succeeded. requestLocation instead asks for a single current fix
 * through LocationFetchFunction.
 */
package app.core

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Resolver
import location.FusedLocationProvider
import java.util.concurrent.TimeUnit

class LocationTracker(
  fusedClient: FusedLocationProvider,
  val lastLocationFound: (Location) -> Unit
) {

  val fusedLocationProviderClient: FusedLocationProviderClient = fusedClient

  /* Location flags */
  internal var updatesActive = false

  /* We track the location using continuous and one shot */
  internal var locationRequest = LocationRequest.Builder(
    Priority.PRIORITY_HIGH_ACCURACY,
    TimeUnit.SECONDS.toMillis(45L).toLong()
  ).apply {
    // Asks for a fix about every 45 seconds but accepts fixes as close as 30 seconds apart.
    setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(30L))
  }.build()

  /**
   * The callback keeps this tracker and calls lastLocationFound on every result that has a last
   * location.
   */
  internal var locationCallback = ContinuousLocationCallback(this)

  val logger : Lazy<Logger> = lazy {
    Logger(LOCATION_TAG)
  }

  fun stopUpdates(removed: (Boolean) -> Unit) {
    updatesActive = false
    // removed receives false if the removal task failed. updatesActive is cleared before that
    // result is known.
    fusedLocationProviderClient.removeLocationUpdates(locationCallback).addOnCompleteListener { removed(it.isSuccessful) }
  }

  /** Fulfills resolver with one current, high-accuracy fix. */
  fun requestLocation(resolver: Resolver<Location>) = LocationFetchFunction(this)(resolver)

  companion object {
    const val LOCATION_TAG = "TelvariaLocationManager"
  }
}
