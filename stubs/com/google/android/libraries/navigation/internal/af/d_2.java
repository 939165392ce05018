// Stand-in for the Navigation SDK's integer rectangle d_2 (not served): the rendered bounds of a
// label, read as a() bottom, b() left, c() right and d() top; equal when all four sides are.
package com.google.android.libraries.navigation.internal.af;

public class d_2 {
    // The empty rectangle.
    public static final d_2 a = new d_2(0, 0, 0, 0);

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public d_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int a() {
        return bottom;
    }

    public int b() {
        return left;
    }

    public int c() {
        return right;
    }

    public int d() {
        return top;
    }

    // height
    public int e() {
        return bottom - top;
    }

    // width
    public int f() {
        return right - left;
    }

    // isEmpty: no area.
    public boolean g() {
        return left >= right || top >= bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "[" + left + "," + top + "][" + right + "," + bottom + "]";
    }
}
