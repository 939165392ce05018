// Stand-in for the Navigation SDK's shader cache eo (not in the tree): the programs of one GL state; the stand-in
// compiles none.
package com.google.android.libraries.geo.mapcore.renderer;

public class eo {
    public final GlState gl;

    public eo(GlState gl) {
        this.gl = gl;
    }
}
