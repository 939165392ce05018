// Stand-in for the Navigation SDK's line extrusion (not in the tree): a line of runs (each run ends at its entry of
// ends, the last at the line's end; runs share their end point) is extruded run by run into pairs of vertices, one
// either side of each point at half the run's width along the normal of its segment; caps, joins and stroke offsets
// are not shaped (a plain stand-in of the renderer's geometry).
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

public final class MeshGeometry {
    /** The vertex layout of road lines: 2D float positions and attributes 4 to 7. */
    public static int vertexFormat = 0x1 | 0x40 | 0x80 | 0x100 | 0x200 | 0x400;

    private MeshGeometry() {}

    public static void addJoinedLine(int length, int[] points, int start, int originX, int originY, float[] widths,
            int startCap, int endCap, int joinType, int scaledWidth, int[] styleIndices, float[] layerWidths,
            int[] ends, boolean closed, float strokeOffset, int[] startPoints, int[] endPoints, MeshBuilder builder) {
        double[] xy = new double[length];
        for (int i = 0; i < length; i++) {
            xy[i] = points[start + i] - (i % 2 == 0 ? originX : originY);
        }
        addRuns(xy, ends, widths, 1.0f, styleIndices, layerWidths, builder);
    }

    public static void addFloatJoinedLine(float[] points, int[] ends, float originX, float originY, float[] widths,
            int startCap, int endCap, int joinType, int scaledWidth, int[] styleIndices, float strokeOffset,
            MeshBuilder builder) {
        addRuns(relative(points, originX, originY), ends, widths, 1.0f, styleIndices, null, builder);
    }

    public static void addNormalLine(int[] points, int originX, int originY, int[] ends, float[] normalWidths,
            float[] normalStarts, float[] normalEnds, float normalScale, float strokeOffset, MeshBuilder builder) {
        double[] xy = new double[points.length];
        for (int i = 0; i < points.length; i++) {
            xy[i] = points[i] - (i % 2 == 0 ? originX : originY);
        }
        addRuns(xy, ends, normalWidths, normalScale, new int[normalWidths.length], null, builder);
    }

    public static void addFloatNormalLine(float[] points, float originX, float originY, int[] ends,
            float[] normalWidths, float[] normalStarts, float[] normalEnds, float normalScale, float strokeOffset,
            MeshBuilder builder) {
        addRuns(relative(points, originX, originY), ends, normalWidths, normalScale, new int[normalWidths.length], null,
                builder);
    }

    public static void applyLayerWidths(int vertex, int strokeIndex, float[] layerWidths, MeshBuilder builder) {
        builder.vertices.get(vertex).strokeWidths[strokeIndex] = layerWidths.clone();
    }

    private static double[] relative(float[] points, float originX, float originY) {
        double[] xy = new double[points.length];
        for (int i = 0; i < points.length; i++) {
            xy[i] = points[i] - (i % 2 == 0 ? originX : originY);
        }
        return xy;
    }

    static void addRuns(double[] xy, int[] ends, float[] widths, float scale, int[] styles, float[] layerWidths,
            MeshBuilder builder) {
        int pointCount = xy.length / 2;
        int from = 0;
        for (int run = 0; run < styles.length && from < pointCount - 1; run++) {
            int to = run < ends.length ? Math.min(ends[run], pointCount - 1) : pointCount - 1;
            if (run == styles.length - 1) {
                to = pointCount - 1;
            }
            for (int i = from; i <= to; i++) {
                int a = i < pointCount - 1 ? i : i - 1;
                double dx = xy[2 * a + 2] - xy[2 * a];
                double dy = xy[2 * a + 3] - xy[2 * a + 1];
                double length = Math.hypot(dx, dy);
                double half = widths[Math.min(run, widths.length - 1)] * scale * 0.5;
                double nx = length == 0 ? 0 : -dy / length * half;
                double ny = length == 0 ? 0 : dx / length * half;
                MeshBuilder.Vertex left = builder.add((float) (xy[2 * i] + nx), (float) (xy[2 * i + 1] + ny), styles[run], 1.0f);
                MeshBuilder.Vertex right = builder.add((float) (xy[2 * i] - nx), (float) (xy[2 * i + 1] - ny), styles[run], -1.0f);
                if (layerWidths != null) {
                    left.strokeWidths[0] = layerWidths.clone();
                    right.strokeWidths[0] = layerWidths.clone();
                }
            }
            from = to;
        }
    }
}
