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
}
