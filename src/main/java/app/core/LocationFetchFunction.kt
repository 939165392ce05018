package app.core

import android.location.Location
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill

class LocationFetchFunction(
  private val tracker: LocationTracker
) : (Resolver<Location>) -> Unit {

  /**
   * A new token source is made on each call and never cancelled here. The resolver is fulfilled on
   * completion.
   */
  override fun invoke(resolve: Resolver<Location>) {
    tracker.fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token).addOnCompleteListener {
      resolve.fulfill(it.result)
    }
  }
}
