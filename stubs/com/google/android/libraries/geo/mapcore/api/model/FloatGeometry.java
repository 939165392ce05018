// Stand-in for the Navigation SDK internal class FloatGeometry (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class FloatGeometry {
    public FloatGeometry(Object... args) {}
    public void readFloatVertices(com.google.android.libraries.navigation.internal.afw.o_2 clientInfo,    int start, float[] dst) { }
    public int[] readIntArray(int offset, com.google.android.libraries.navigation.internal.afw.o_2 array) { return null; }
    public void readVertices(int start, com.google.android.libraries.navigation.internal.afw.o_2 clientInfo, int[] packed) { }
    public int vertexSize() { return 0; }
}
