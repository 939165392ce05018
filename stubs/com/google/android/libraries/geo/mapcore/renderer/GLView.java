// Stand-in for the Navigation SDK internal class GLView (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class GLView {
    public GLView(Object... args) {}
    public <T> T setTransparent(Object... args) { return null; }
}
