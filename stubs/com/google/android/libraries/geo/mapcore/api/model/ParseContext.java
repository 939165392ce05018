// Stand-in for the map model's geometry reading context (Navigation SDK internal, not in the tree): the
// base of the tile geometry readers (TileGeometry is one) that TriangleMesh.read hands to the tessellator.
package com.google.android.libraries.geo.mapcore.api.model;

public abstract class ParseContext {
    // The members that TileGeometry, a tile geometry reader, overrides and calls.
    public abstract int vertexCount(com.google.android.libraries.navigation.internal.afw.o_2 clientInfo) throws java.io.IOException;

    public abstract int getOriginX();

    public abstract int getOriginY();

    public abstract int resolveVertexCount(int from, com.google.android.libraries.navigation.internal.afw.o_2 clientInfo) throws java.io.IOException;

    public abstract int getShift();

    public abstract void readLocalVertices(int index, com.google.android.libraries.navigation.internal.afw.o_2 clientInfo, int[] resultVertex) throws java.io.IOException;

    public abstract void readVertices(int index, com.google.android.libraries.navigation.internal.afw.o_2 clientInfo, int[] resultVertex) throws java.io.IOException;

    public abstract void readFloatVertices(com.google.android.libraries.navigation.internal.afw.o_2 clientInfo, int index, float[] resultVertex);

    public abstract void readVertex(com.google.android.libraries.navigation.internal.afw.o_2 clientInfo, MercatorPoint dst) throws java.io.IOException;

    /** The vertices as x, y ints: as many as resolveVertexCount(from) gives, read from the first on. */
    public int[] readIntArray(int from, com.google.android.libraries.navigation.internal.afw.o_2 clientInfo) throws java.io.IOException {
        int[] vertices = new int[2 * resolveVertexCount(from, clientInfo)];
        readVertices(0, clientInfo, vertices);
        return vertices;
    }
}
