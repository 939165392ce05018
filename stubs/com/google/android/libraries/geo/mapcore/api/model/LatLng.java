// Stand-in for the Navigation SDK internal class LatLng (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class LatLng {
    public static double latitude;
    public static double longitude;
    public LatLng(Object... args) {}
}
