// Stand-in for the Navigation SDK internal screen rectangle (not served): integer edges, taken from the
// coordinates it is built with (a coordinate beyond the int range is clamped to it, as a cast does).
package com.google.android.libraries.navigation.internal.geometry;

import android.graphics.Rect;

public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(float left, float top, float right, float bottom) {
        this.left = (int) left;
        this.top = (int) top;
        this.right = (int) right;
        this.bottom = (int) bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    /** Whether the two rectangles overlap (edges that only touch do not), as Rect.intersects. */
    public boolean intersects(IntRect other) {
        return left < other.right && other.left < right && top < other.bottom && other.top < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect that = (IntRect) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
