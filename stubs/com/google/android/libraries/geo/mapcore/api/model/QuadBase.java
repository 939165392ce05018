// Stand-in for the map model's base of four-cornered shapes (Navigation SDK internal, not in the tree): a shape
// given by its corners and edges; wraps says that it crosses the x seam of the world. intersects(box) is the
// general test: a corner of either inside the other, or an edge of the shape crossing an edge of the box.
package com.google.android.libraries.geo.mapcore.api.model;

public abstract class QuadBase {
    protected boolean wraps;

    public abstract MercatorPoint vertexAt(int index);

    public abstract int cornerCount();

    public abstract void fillVertices(int edge, MercatorPoint[] output);

    public abstract boolean containsPoint(MercatorPoint point);

    public abstract QuadBase identity();

    public boolean intersects(Bounds2 box) {
        MercatorPoint[] edge = new MercatorPoint[2];
        for (int i = 0; i < cornerCount(); i++) {
            fillVertices(i, edge);
            if (box.containsPoint(edge[0])) {
                return true;
            }
        }
        MercatorPoint[] boxCorners = {
            box.min, new MercatorPoint(box.max.x, box.min.y), box.max, new MercatorPoint(box.min.x, box.max.y)};
        for (MercatorPoint corner : boxCorners) {
            if (containsPoint(corner)) {
                return true;
            }
        }
        for (int i = 0; i < cornerCount(); i++) {
            fillVertices(i, edge);
            for (int j = 0; j < 4; j++) {
                if (segmentsCross(edge[0], edge[1], boxCorners[j], boxCorners[(j + 1) % 4])) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean segmentsCross(MercatorPoint a, MercatorPoint b, MercatorPoint c, MercatorPoint d) {
        long d1 = side(c, d, a);
        long d2 = side(c, d, b);
        long d3 = side(a, b, c);
        long d4 = side(a, b, d);
        return ((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0));
    }

    private static long side(MercatorPoint from, MercatorPoint to, MercatorPoint point) {
        return (long) (to.x - from.x) * (point.y - from.y) - (long) (to.y - from.y) * (point.x - from.x);
    }
}
