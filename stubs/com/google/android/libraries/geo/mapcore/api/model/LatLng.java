// Stand-in for the Navigation SDK's latitude/longitude under the name MercatorPoint uses (not served):
// the SDK's q_2, with its values also under the names latitude and longitude (degrees).
package com.google.android.libraries.geo.mapcore.api.model;

public class LatLng extends q_2 {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
