// Stand-in for the Navigation SDK's road geometry helper (not in the tree): a road polyline extruded as one run at its
// width times its line scale (MeshGeometry's extrusion), and the bound on the vertices that extrusion makes: two per
// point.
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;

public final class GeometryUtil {
    public static int getMaxGeneratedVerticesForLine(int pointCount, int joinType, int capType) {
        return 2 * pointCount;
    }

    public static void addExtrudedRoadsWithNormals(int[] points, MercatorPoint origin, float width, MeshBuilder builder,
            int startCap, int endCap, int joinType, float lineScale, int styleIndex, boolean withNormals,
            float normalWidth, float normalStart, float normalEnd, float normalScale, float strokeOffset) {
        double[] xy = new double[points.length];
        for (int i = 0; i < points.length; i++) {
            xy[i] = points[i] - (i % 2 == 0 ? origin.x : origin.y);
        }
        MeshGeometry.addRuns(xy, new int[0], new float[] {width * lineScale}, 1.0f, new int[] {styleIndex}, null, builder);
    }
}
