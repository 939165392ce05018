// Stand-in for the Navigation SDK's labeling cz (not in the tree): the label placement of one GL context, made by
// EntityRenderer for a new context and released (b()) when the context goes; it places nothing.
package com.google.android.libraries.geo.mapcore.renderer;

public class cz {
    public final EntityRenderer renderer;
    public final GlState gl;
    public boolean released;

    public cz(EntityRenderer renderer, GlState gl) {
        this.renderer = renderer;
        this.gl = gl;
    }

    public void b() {
        released = true;
    }
}
