// Stand-in for the map model's axis-aligned box (Navigation SDK internal, not in the tree): its min and max
// corners, inclusive.
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Objects;

public class Bounds2 {
    public final MercatorPoint min;
    public final MercatorPoint max;

    public Bounds2(MercatorPoint min, MercatorPoint max) {
        this.min = min;
        this.max = max;
    }

    public boolean containsPoint(MercatorPoint point) {
        return point.x >= min.x && point.x <= max.x && point.y >= min.y && point.y <= max.y;
    }

    public boolean intersects(Bounds2 other) {
        return min.x <= other.max.x && max.x >= other.min.x && min.y <= other.max.y && max.y >= other.min.y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds2 && min.equals(((Bounds2) other).min) && max.equals(((Bounds2) other).max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }
}
