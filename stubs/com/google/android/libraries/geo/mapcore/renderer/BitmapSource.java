// Stand-in for the Navigation SDK internal class BitmapSource (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface BitmapSource {
    default android.graphics.Bitmap getBitmap() { return null; }
    default com.google.android.libraries.geo.mapcore.renderer.BitmapSize getSize() { return null; }
    default boolean isAvailable() { return false; }
    default void release() { }
}
