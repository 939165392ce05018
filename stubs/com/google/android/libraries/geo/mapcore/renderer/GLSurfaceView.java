// Stand-in for the Navigation SDK internal class GLSurfaceView (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class GLSurfaceView extends com.google.android.libraries.geo.mapcore.renderer.GLView {
    public GLSurfaceView(Object... args) {}
    public <T> T setZOrderOnTop(Object... args) { return null; }
}
