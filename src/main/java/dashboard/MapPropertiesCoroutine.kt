/*
 * Turns on the map's my-location layer only when location permission is held and a map exists,
 * rethrowing remote failures as unchecked exceptions.
 */
package dashboard

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException

fun DashboardFragment.mapPropertiesCoroutine() {
  if (hasLocationPermission()) {
    val map = googleMap
    if (map != null) {
      try {
        map.delegate.setMyLocationEnabled(true)
      } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
      }
    }
  }

}
