/*
 * Holds a mutable pair of floats and supplies 2D vector math on it. The static helpers read their
 * inputs and write the result into a caller-supplied out vector, so callers can reuse instances
 * instead of allocating. The instance methods read or update the receiver's own fields.
 */
package com.google.android.libraries.geo.mapcore.api.model;

/**
 * Mutable 2D float vector.
 */
public final class FloatVec2 {
    public static final FloatVec2 ZERO = new FloatVec2();

    public float x;

    public float y;

    public FloatVec2() {
        x = 0;
        y = 0;
    }

    public FloatVec2(FloatVec2 other) {
        x = other.x;
        y = other.y;
    }

    public FloatVec2(float inX, float inY) {
        x = inX;
        y = inY;
    }

    public static void add(FloatVec2 v1, FloatVec2 v2, FloatVec2 out) {
        out.x = v1.x + v2.x;
        out.y = v1.y + v2.y;
    }

    public static void subtract(FloatVec2 v1, FloatVec2 v2, FloatVec2 out) {
        out.x = v1.x - v2.x;
        out.y = v1.y - v2.y;
    }

    /**
     * Multiplies as complex numbers, with x as the real part and y as the imaginary part. Every
     * input is copied into a local first, so out may be v1 or v2. Example: (1,2) times (3,4) gives
     * (3-8, 4+6) = (-5,10).
     */
    public static void complexMultiply(FloatVec2 v1, FloatVec2 v2, FloatVec2 out) {
        float x2 = v2.x;
        float y2 = v2.y;
        float x1 = v1.x;
        float y1 = v1.y;
        out.x = x1 * x2 - y1 * y2;
        out.y = x1 * y2 + y1 * x2;
    }

    public static float distance(FloatVec2 p1, FloatVec2 p2) {
        float dx = p1.x - p2.x;
        float dy = p1.y - p2.y;
        return (float) Math.hypot(dx, dy);
    }

    /**
     * Returns the cross product of p1→p2 and p1→p3. It is positive when the three points turn
     * counterclockwise with y pointing up, negative when they turn clockwise, and zero when they
     * are collinear. Example: (0,0),(1,0),(0,1) gives 1.
     */
    public static float orientation(FloatVec2 p1, FloatVec2 p2, FloatVec2 p3) {
        return (p2.x - p1.x) * (p3.y - p1.y) - (p2.y - p1.y) * (p3.x - p1.x);
    }

    public static void negate(FloatVec2 vector, FloatVec2 out) {
        out.x = -vector.x;
        out.y = -vector.y;
    }

    /**
     * A zero-length input yields (0,0) instead of dividing by zero.
     */
    public static void normalize(FloatVec2 v, FloatVec2 out) {
        float length = v.length();
        if (length == 0) {
            out.x = 0;
            out.y = 0;
        } else {
            out.x = v.x / length;
            out.y = v.y / length;
        }
    }

    /**
     * Turns (x,y) into (-y,x), so (1,0) becomes (0,1). x is saved first, so out may be p1.
     */
    public static void perpendicular(FloatVec2 p1, FloatVec2 out) {
        float x = p1.x;
        out.x = -p1.y;
        out.y = x;
    }

    public static void scale(FloatVec2 v, float scalar, FloatVec2 out) {
        out.x = v.x * scalar;
        out.y = v.y * scalar;
    }

    /**
     * Solves p1 + s(p2-p1) = p3 + t(p4-p3). It writes out and returns true only when both s and t
     * lie in [0,1], endpoints included. Parallel or collinear segments give a zero denominator and
     * return false, leaving out untouched. Example: (0,0)-(2,2) against (0,2)-(2,0) gives
     * denominator -8 and s = t = 0.5, so out is (1,1).
     */
    public static boolean segmentIntersect(FloatVec2 p1, FloatVec2 p2, FloatVec2 p3, FloatVec2 p4, FloatVec2 out) {
        float x1 = p1.x;
        float y1 = p1.y;
        float dx1 = p2.x - x1;
        float dy1 = p2.y - y1;
        float x3 = p3.x;
        float y3 = p3.y;
        float dx2 = p4.x - x3;
        float dy2 = p4.y - y3;
        float dxy12 = (dx1 * dy2) - (dx2 * dy1);
        if (dxy12 == 0.0f) {
            return false;
        }
        float dxy34 = (x3 - x1) * dy2;
        float dxy342 = (y3 - y1) * dx2;
        float s = (dxy34 - dxy342) / dxy12;
        if (s < 0.0f || 1.0f < s) {
            return false;
        }
        float t = (-(((x1 - x3) * dy1) - ((y1 - y3) * dx1))) / dxy12;
        if (t < 0.0f || 1.0f < t) {
            return false;
        }
        out.x = x1 + (dx1 * s);
        out.y = y1 + (s * dy1);
        return true;
    }

    public final float dot(FloatVec2 other) {
        return (x * other.x) + (y * other.y);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != FloatVec2.class) {
            return false;
        }
        FloatVec2 other = (FloatVec2) obj;
        if (x == other.x && y == other.y) {
            return true;
        }
        return false;
    }

    public final float length() {
        return (float) Math.hypot(x, y);
    }

    public final void scale(float scale) {
        x *= scale;
        y *= scale;
    }

    public final void set(FloatVec2 other) {
        x = other.x;
        y = other.y;
    }

    public final String toString() {
        return "(" + x + "," + y + ")";
    }

    public final int hashCode() {
        // Adding 0.0f turns -0.0 into +0.0, so 0.0 and -0.0, which equals treats as equal, also
        // hash alike.
        return Float.floatToIntBits(x + 0.0f) ^ Float.floatToIntBits(y + 0.0f);
    }
}
