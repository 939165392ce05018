// Stand-in for the Navigation SDK internal map camera (not served): the screen size, the padding rectangle (null
// when none) and the visible corners it was given; copy() takes a snapshot of them.
package com.google.android.libraries.navigation.internal.projection;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.geometry.IntRect;

public class MapCamera {
    public MercatorPoint max;
    public MercatorPoint min;
    public IntRect padding;
    private final int width;
    private final int height;

    public MapCamera(int width, int height, IntRect padding, MercatorPoint min, MercatorPoint max) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.min = min;
        this.max = max;
    }

    public MapCamera copy() {
        return new MapCamera(width, height, padding, min, max);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
