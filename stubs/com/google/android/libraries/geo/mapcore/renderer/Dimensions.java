// Stand-in for the Navigation SDK internal class Dimensions (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class Dimensions implements com.google.android.libraries.geo.mapcore.renderer.BitmapSize {
    public Dimensions(Object... args) {}
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
}
