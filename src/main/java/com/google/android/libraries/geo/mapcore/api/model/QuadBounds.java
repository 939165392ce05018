/*
 * Represents an axis-aligned box whose x range may cross the seam where x coordinates wrap. init
 * keeps the Bounds2, writes wrapped copies of its corners into min and max, and sets wraps. It
 * also derives an offset that shifts the x range into one unbroken interval for point tests.
 * Corner and seam points are built lazily and cached; setBounds clears that cache before running
 * init again. A wrapping box has six outline edges instead of four.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import app.query.Helpers;

import java.util.Arrays;

public final class QuadBounds extends QuadBase {
    public final MercatorPoint max;
    public final MercatorPoint min;
    public Bounds2 bounds;
    private int wrapOffset;
    private int minX;
    private int maxX;
    private volatile MercatorPoint leftTop;
    private volatile MercatorPoint rightTop;
    private volatile MercatorPoint rightBottom;
    private volatile MercatorPoint leftBottom;
    private volatile MercatorPoint bottomWrap;
    private volatile MercatorPoint topWrap;

    /**
     * min and max are allocated once here and refilled in place by every init call, so their
     * contents change on setBounds.
     */
    private QuadBounds(Bounds2 bounds2) {
        this.min = new MercatorPoint();
        this.max = new MercatorPoint();
        init(this.min, this.max, bounds2);
    }

    @Override
    public MercatorPoint vertexAt(int index) {
        // Vertex 0 is (max.x, min.y), 1 is max, 2 is (min.x, max.y) and 3 is min. The two mixed
        // corners are made on first request and reused until setBounds.
        switch (index) {
            case 0:
                if (leftTop == null) {
                    leftTop = new MercatorPoint(max.x, min.y);
                }
                return leftTop;
            case 1:
                return max;
            case 2:
                if (rightTop == null) {
                    rightTop = new MercatorPoint(min.x, max.y);
                }
                return rightTop;
            case 3:
                return min;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public int cornerCount() {
        return wraps ? 6 : 4;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof QuadBounds)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuadBounds other = (QuadBounds) obj;
        return this.min.equals(other.min) && this.max.equals(other.max) && this.bounds.equals(other.bounds);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.min, this.max, this.bounds});
    }

    @Override
    public String toString() {
        return Helpers.concat5("[", String.valueOf(this.min), ",", String.valueOf(this.max), "]");
    }

    public void setBounds(Bounds2 bounds2) {
        // The cached points were built from the old corners, so they are dropped before init
        // rewrites min and max.
        leftTop = rightTop = rightBottom = leftBottom = bottomWrap = topWrap = null;
        init(this.min, this.max, bounds2);
    }

    public static QuadBounds copyOf(QuadBounds bounds) {
        return new QuadBounds(new Bounds2(MercatorPoint.copy(bounds.bounds.min), MercatorPoint.copy(bounds.bounds.max)));
    }

    public static QuadBounds of(Bounds2 bounds2) {
        return new QuadBounds(bounds2);
    }

    @Override
    public void fillVertices(int i, MercatorPoint[] output) {
        // Edge i is written as output[0] to output[1]. While wrapping, the edges that cross the
        // seam are split using extra points at fixed x values on the max.y and min.y rows. An i
        // outside 0..5 leaves output unchanged.
        if (wraps) {
            switch (i) {
                case 0:
                    output[0] = vertexAt(0);
                    output[1] = vertexAt(1);
                    return;
                case 1:
                    output[0] = vertexAt(1);
                    if (rightBottom == null) {
                        rightBottom = new MercatorPoint(-536870913, max.y);
                    }
                    output[1] = rightBottom;
                    return;
                case 2:
                    if (leftBottom == null) {
                        leftBottom = new MercatorPoint(536870912, max.y);
                    }
                    output[0] = leftBottom;
                    output[1] = vertexAt(2);
                    return;
                case 3:
                    output[0] = vertexAt(2);
                    output[1] = vertexAt(3);
                    return;
                case 4:
                    output[0] = vertexAt(3);
                    if (bottomWrap == null) {
                        bottomWrap = new MercatorPoint(536870912, min.y);
                    }
                    output[1] = bottomWrap;
                    return;
                case 5:
                    if (topWrap == null) {
                        topWrap = new MercatorPoint(-536870913, min.y);
                    }
                    output[0] = topWrap;
                    output[1] = vertexAt(0);
                    return;
                default:
                    return;
            }
        }
        // Without wrapping, edge i runs from vertex i to vertex (i+1)%4, so edge 3 closes back to
        // vertex 0. An i outside 0..3 throws from vertexAt.
        output[0] = vertexAt(i);
        output[1] = vertexAt((i + 1) % 4);
    }

    private void init(MercatorPoint mercatorPoint, MercatorPoint mercatorPoint2, Bounds2 bounds2) {
        bounds = bounds2;
        MercatorPoint boundsMin = bounds.min;
        MercatorPoint boundsMax = bounds.max;
        // When min.x is negative, the offset moves the x range to start at 0. When max.x exceeds
        // 1073741824, it moves the range to end there. Otherwise x values are used as given.
        if (boundsMin.x < 0) {
            wrapOffset = -boundsMin.x;
        } else if (boundsMax.x > 1073741824) {
            wrapOffset = 1073741824 - boundsMax.x;
        } else {
            wrapOffset = 0;
        }
        boundsMin.copyWrappedTo(mercatorPoint);
        boundsMax.copyWrappedTo(mercatorPoint2);
        // After wrapping, a min corner east of the max corner means the box crosses the x seam.
        wraps = mercatorPoint.x > mercatorPoint2.x;
        minX = boundsMin.x + wrapOffset;
        maxX = boundsMax.x + wrapOffset;
    }

    @Override
    public boolean containsPoint(MercatorPoint mercatorPoint) {
        // Applies the same offset and keeps the low 30 bits, so a point past the seam lands in the
        // shifted range. Example: bounds x -100..200 give offset 100 and range 0..300. A point at
        // x 1073741774 becomes 1073741874, masks to 50, and is contained.
        int x = (mercatorPoint.x + wrapOffset) & 1073741823;
        return x >= minX && x <= maxX && mercatorPoint.y >= min.y && mercatorPoint.y <= max.y;
    }

    @Override
    public boolean intersects(Bounds2 bounds2) {
        if (!wraps) {
            return bounds.intersects(bounds2);
        }
        if (!(bounds2 instanceof Bounds2)) {
            return super.intersects(bounds2);
        }
        // For a wrapping box, the y ranges must overlap. bounds2 must also overlap either the
        // piece from min.x up to 536870912 or the piece from -536870912 up to max.x.
        return min.y <= bounds2.max.y && max.y >= bounds2.min.y && ((min.x <= bounds2.max.x && 536870912 > bounds2.min.x) || (-536870912 <= bounds2.max.x && max.x >= bounds2.min.x));
    }

    @Override
    public QuadBounds identity() {
        return this;
    }
}
