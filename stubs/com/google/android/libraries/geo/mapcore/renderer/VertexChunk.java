// Stand-in for the Navigation SDK's label vertex chunk (not in the tree): a float array that label quads are written
// into from the cursor on.
package com.google.android.libraries.geo.mapcore.renderer;

public final class VertexChunk {
    public final Object atlas;
    public final RenderableKind kind;
    public final float[] vertices;
    public int cursor;

    public VertexChunk(Object atlas, RenderableKind kind, int floatCount) {
        this.atlas = atlas;
        this.kind = kind;
        this.vertices = new float[floatCount];
    }
}
