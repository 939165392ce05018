// Stand-in for the map model's axis-aligned box (Navigation SDK internal, not in the tree): its min and max
// corners, inclusive.
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Objects;

public class Bounds2 implements Shape {
    public final MercatorPoint min;
    public final MercatorPoint max;

    public Bounds2(MercatorPoint min, MercatorPoint max) {
        this.min = min;
        this.max = max;
    }

    /** The corners counter-clockwise from min: min, (max.x, min.y), max, (min.x, max.y). */
    @Override
    public MercatorPoint vertexAt(int i) {
        switch (i & 3) {
            case 0: return new MercatorPoint(min.x, min.y);
            case 1: return new MercatorPoint(max.x, min.y);
            case 2: return new MercatorPoint(max.x, max.y);
            default: return new MercatorPoint(min.x, max.y);
        }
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
