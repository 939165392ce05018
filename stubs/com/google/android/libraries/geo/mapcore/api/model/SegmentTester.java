// Stand-in for the map model's segment test (Navigation SDK internal, not in the tree): whether two closed
// segments share a point, by the orientation of each segment's ends against the other.
package com.google.android.libraries.geo.mapcore.api.model;

public final class SegmentTester {
    private SegmentTester() {
    }

    public static boolean segmentsIntersect(MercatorPoint a, MercatorPoint b, MercatorPoint c, MercatorPoint d) {
        long o1 = orientation(a, b, c);
        long o2 = orientation(a, b, d);
        long o3 = orientation(c, d, a);
        long o4 = orientation(c, d, b);
        if (o1 != o2 && o3 != o4)
            return true;
        return (o1 == 0 && onSegment(a, c, b)) || (o2 == 0 && onSegment(a, d, b))
                || (o3 == 0 && onSegment(c, a, d)) || (o4 == 0 && onSegment(c, b, d));
    }

    private static long orientation(MercatorPoint p, MercatorPoint q, MercatorPoint r) {
        long cross = (long) (q.x - p.x) * (r.y - p.y) - (long) (q.y - p.y) * (r.x - p.x);
        return Long.signum(cross);
    }

    private static boolean onSegment(MercatorPoint p, MercatorPoint q, MercatorPoint r) {
        return q.x >= Math.min(p.x, r.x) && q.x <= Math.max(p.x, r.x)
                && q.y >= Math.min(p.y, r.y) && q.y <= Math.max(p.y, r.y);
    }

    /**
     * Joins polylines, in their order, into runs: a polyline whose first point is the previous one's last point
     * continues that run (the shared point is kept once). Each joined polyline starts at its first member's offset;
     * groups gets, for each joined polyline, the indices of its members.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList joinSegments(java.util.ArrayList polylines, java.util.ArrayList groups) {
        java.util.ArrayList joined = new java.util.ArrayList();
        int[] run = null;
        float runOffset = 0.0f;
        java.util.List<Integer> members = null;
        for (int i = 0; i < polylines.size(); i++) {
            Polyline polyline = (Polyline) polylines.get(i);
            int[] points = polyline.points;
            boolean continues = run != null && run.length >= 2 && points.length >= 2
                    && run[run.length - 2] == points[0] && run[run.length - 1] == points[1];
            if (continues) {
                int[] longer = java.util.Arrays.copyOf(run, run.length + points.length - 2);
                System.arraycopy(points, 2, longer, run.length, points.length - 2);
                run = longer;
                members.add(i);
            } else {
                if (run != null) {
                    joined.add(new Polyline(run, runOffset));
                    groups.add(members);
                }
                run = points.clone();
                runOffset = polyline.offset;
                members = new java.util.ArrayList<>();
                members.add(i);
            }
        }
        if (run != null) {
            joined.add(new Polyline(run, runOffset));
            groups.add(members);
        }
        return joined;
    }
}
