// Stand-in for the Navigation SDK internal class BitmapSize (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface BitmapSize {
}
