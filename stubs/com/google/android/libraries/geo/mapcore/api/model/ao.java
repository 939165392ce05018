// Stand-in for the map model's bounding box of a polyline (Navigation SDK internal, not in the tree):
// its lower corner a and upper corner b, both inclusive.
package com.google.android.libraries.geo.mapcore.api.model;

public final class ao {
    public final MercatorPoint a;
    public final MercatorPoint b;

    public ao(MercatorPoint min, MercatorPoint max) {
        this.a = min;
        this.b = max;
    }

    /** The box around every vertex of the polyline, or null when it has none. */
    public static ao a(ad_2 polyline) {
        int count = polyline.b.length / 2;
        if (count == 0)
            return null;
        MercatorPoint min = polyline.e(0);
        MercatorPoint max = new MercatorPoint(min);
        MercatorPoint p = new MercatorPoint();
        for (int i = 1; i < count; i++) {
            polyline.a(p, i);
            min.x = Math.min(min.x, p.x);
            min.y = Math.min(min.y, p.y);
            max.x = Math.max(max.x, p.x);
            max.y = Math.max(max.y, p.y);
        }
        return new ao(min, max);
    }
}
