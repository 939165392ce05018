// Stand-in for the Navigation SDK's dimmer o_2 (not in the tree): draws the dimmer texture over the map at a fade
// level; the stand-in keeps the last level and texture (it issues no GL calls).
package com.google.android.libraries.geo.mapcore.renderer;

public class o_2 {
    public final GlState gl;
    public DimmerHandle texture;
    public double level;

    public o_2(GlState gl) {
        this.gl = gl;
    }

    public void a(DimmerHandle texture, double level) {
        this.texture = texture;
        this.level = level;
    }
}
