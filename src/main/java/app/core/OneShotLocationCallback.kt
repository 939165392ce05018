/*
 * Location callback that logs the first result with a location, removes itself from the tracker's
 * client, then hands the fix to lastLocationFound.
 */
package app.core

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class OneShotLocationCallback(
  private val tracker: LocationTracker
) : LocationCallback() {

  /* Unsubscribe as soon as the first location arrives */
  override fun onLocationResult(locationResult: LocationResult) {
    super.onLocationResult(locationResult)
    // Results without a last location are ignored, and the callback stays registered.
    if(locationResult.lastLocation == null) return

    tracker.logger.value.info("oneShotLocationResult: $locationResult")

    val removeTask = tracker.fusedLocationProviderClient.removeLocationUpdates(this)
    tracker.logger.value.info("Removed oneshot location: ${removeTask.isSuccessful}")

    tracker.lastLocationFound(locationResult.lastLocation!!)
  }
}
