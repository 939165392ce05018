// Stand-in for the Navigation SDK internal class Bounds2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class Bounds2 {
    public static com.google.android.libraries.geo.mapcore.api.model.MercatorPoint max;
    public static com.google.android.libraries.geo.mapcore.api.model.MercatorPoint min;
    public Bounds2(Object... args) {}
    public <T> T containsPoint(Object... args) { return null; }
    public boolean intersects(Object... args) { return false; }
}
