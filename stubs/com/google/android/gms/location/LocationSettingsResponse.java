// Stand-in for Play services' LocationSettingsResponse (play-services-location, not on the class path).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
