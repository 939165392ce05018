// Stand-in for the Maps SDK's on-screen bounds of a marker's view (not served): its edges, as a Rect.
package com.google.android.libraries.navigation.internal.mapstyle;

import android.graphics.Rect;

public class MarkerViewBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarkerViewBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
