// Stand-in for the Navigation SDK internal class DimmerHandle (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class DimmerHandle {
    public static com.google.android.libraries.geo.mapcore.renderer.DimmerHandle EMPTY;
    public static com.google.android.libraries.geo.mapcore.renderer.DimmerHandle NONE;
    public DimmerHandle(Object... args) {}
    public boolean isValid(Object... args) { return false; }
}
