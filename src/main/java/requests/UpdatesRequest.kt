package requests

import com.google.android.gms.location.LocationRequest

/**
 * A request to start the driver's location updates again; the default one keeps the location
 * service's own location request.
 */
class UpdatesRequest(val locationRequest: LocationRequest? = null)
