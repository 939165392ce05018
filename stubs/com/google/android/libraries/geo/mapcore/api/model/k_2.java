// Stand-in for the Navigation SDK's four-cornered world polygon k_2 (not in the tree): its corners in order (a) and
// a(point), which tells whether a point lies inside it (on the same side of every edge, either winding).
package com.google.android.libraries.geo.mapcore.api.model;

public class k_2 {
    public final MercatorPoint[] a;

    public k_2(MercatorPoint[] corners) {
        this.a = corners;
    }

    public boolean a(MercatorPoint point) {
        boolean anyPositive = false;
        boolean anyNegative = false;
        for (int i = 0; i < a.length; i++) {
            MercatorPoint from = a[i];
            MercatorPoint to = a[(i + 1) % a.length];
            double cross = ((double) to.x - from.x) * ((double) point.y - from.y)
                    - ((double) to.y - from.y) * ((double) point.x - from.x);
            anyPositive |= cross > 0;
            anyNegative |= cross < 0;
        }
        return !(anyPositive && anyNegative);
    }
}
