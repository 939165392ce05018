// Stand-in for Play services' com.google.android.gms.location.LocationServices (play-services-location, not on the
// class path: its fused provider and settings client need the Google Play services app, which this host lacks).
// The clients it hands out do their work over Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerFusedClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
