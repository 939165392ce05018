// Stand-in for the Navigation SDK's render batcher q_2 (not in the tree): draws a layer's renderables (the buildings)
// in its order; a(gl) binds it to a GL state, a$2() forgets a lost one.
package com.google.android.libraries.geo.mapcore.renderer;

public class q_2 {
    private GlState gl;

    public void a(GlState gl) {
        this.gl = gl;
    }

    public void a$2() {
        gl = null;
    }

    public void a(em_2 layer, RenderContext context) {
        layer.a(context);
    }
}
