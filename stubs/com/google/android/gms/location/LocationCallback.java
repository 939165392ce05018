// Stand-in for Play services' LocationCallback (play-services-location, not on the class path): the fused client
// stand-in (LocationManagerFusedClient) calls onLocationResult with each fix, on the looper given with the request.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}

    public void onLocationAvailability(LocationAvailability availability) {}
}
