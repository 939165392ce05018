// Stand-in for the Navigation SDK's latitude/longitude q_2 (not served): a the latitude and b the
// longitude, in degrees.
package com.google.android.libraries.geo.mapcore.api.model;

public class q_2 {
    public final double a;
    public final double b;

    public q_2(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
