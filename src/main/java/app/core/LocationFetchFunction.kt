package app.core

import android.location.Location
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill
import com.elvivan.promisekt.reject

class LocationFetchFunction(
  private val tracker: LocationTracker
) : (Resolver<Location>) -> Unit {

  /**
   * A new token source is made on each call and never cancelled here. The resolver is fulfilled on
   * success and rejected on failure.
   */
  override fun invoke(resolve: Resolver<Location>) {
    tracker.fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token).addOnCompleteListener {
      if (it.isSuccessful) resolve.fulfill(it.result)
      else resolve.reject(it.exception ?: IllegalStateException("Location request failed"))
    }
  }
}
