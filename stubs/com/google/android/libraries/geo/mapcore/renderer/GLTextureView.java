// Stand-in for the Navigation SDK internal class GLTextureView (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class GLTextureView extends com.google.android.libraries.geo.mapcore.renderer.GLView {
    public GLTextureView(Object... args) {}
    public static <T> T handleTouchEvent(Object... args) { return null; }
}
