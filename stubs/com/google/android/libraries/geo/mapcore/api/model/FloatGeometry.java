// Stand-in for the Navigation SDK internal class FloatGeometry (not served): the base of the float-precision geometry
// readers, a ParseContext whose vertices are vertexSize() bytes each, with no origin or shift.
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.afw.o_2;

public class FloatGeometry extends ParseContext {
    public FloatGeometry(Object... args) {}
    public void readFloatVertices(com.google.android.libraries.navigation.internal.afw.o_2 clientInfo,    int start, float[] dst) { }
    public int[] readIntArray(int offset, com.google.android.libraries.navigation.internal.afw.o_2 array) { return null; }
    public void readVertices(int start, com.google.android.libraries.navigation.internal.afw.o_2 clientInfo, int[] packed) { }
    public int vertexSize() { return 0; }

    @Override
    public int vertexCount(o_2 clientInfo) {
        return vertexSize() == 0 ? 0 : clientInfo.b() / vertexSize();
    }

    @Override
    public int getOriginX() {
        return 0;
    }

    @Override
    public int getOriginY() {
        return 0;
    }

    /** As TileGeometry: a from of 0 reads the count from the data, any other is the count. */
    @Override
    public int resolveVertexCount(int from, o_2 clientInfo) {
        return from == 0 ? vertexCount(clientInfo) : from;
    }

    @Override
    public int getShift() {
        return 0;
    }

    @Override
    public void readLocalVertices(int index, o_2 clientInfo, int[] resultVertex) {
        readVertices(index, clientInfo, resultVertex);
    }

    @Override
    public void readVertex(o_2 clientInfo, MercatorPoint dst) {
        float[] vertex = new float[2];
        readFloatVertices(clientInfo, 0, vertex);
        dst.setXY(Math.round(vertex[0]), Math.round(vertex[1]));
    }
}
