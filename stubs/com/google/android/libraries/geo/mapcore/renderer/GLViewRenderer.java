// Stand-in for the Navigation SDK internal class GLViewRenderer (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class GLViewRenderer {
    public GLViewRenderer(Object... args) {}
}
