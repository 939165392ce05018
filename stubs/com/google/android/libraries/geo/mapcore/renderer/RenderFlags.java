// Stand-in for the renderer's device flags (Navigation SDK internal, not in the tree): get() gives the flags in force;
// useVertexTextureFetch() whether road widths are read from a texture in the vertex shader (not on this stand-in,
// which has no GL: widths are written into the vertices).
package com.google.android.libraries.geo.mapcore.renderer;

public final class RenderFlags {
    private static final RenderFlags CURRENT = new RenderFlags(false);

    private final boolean vertexTextureFetch;

    public RenderFlags(boolean vertexTextureFetch) {
        this.vertexTextureFetch = vertexTextureFetch;
    }

    public static RenderFlags get() {
        return CURRENT;
    }

    public boolean useVertexTextureFetch() {
        return vertexTextureFetch;
    }
}
