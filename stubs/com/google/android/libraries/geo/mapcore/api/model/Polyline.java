// Stand-in for the map model's road polyline (Navigation SDK internal, not in the tree): interleaved x, y world
// coordinates and the distance along the road at which it starts (offset).
package com.google.android.libraries.geo.mapcore.api.model;

public final class Polyline {
    public final int[] points;
    public final float offset;

    public Polyline(int[] points, float offset) {
        this.points = points;
        this.offset = offset;
    }
}
