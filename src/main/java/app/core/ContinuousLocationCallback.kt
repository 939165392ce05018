package app.core

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class ContinuousLocationCallback(
  private val tracker: LocationTracker
) : LocationCallback() {

  /* We do not need to unsubscribe once the location is found for continuous update */
  override fun onLocationResult(locationResult: LocationResult) {
    super.onLocationResult(locationResult)
    // Batches without a location are ignored. The callback stays registered, so every later batch
    // reports too.
    if(locationResult.lastLocation == null) return

    tracker.lastLocationFound(locationResult.lastLocation!!)
  }

}
