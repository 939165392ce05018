// Stand-in for the Navigation SDK internal triple of a tile's screen rectangles (not served). A new triple,
// before the tile's rectangles are known, holds three empty inverted world rectangles, which hit nothing.
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.geometry.IntRect;

public final class RectTriple {
    private static final IntRect EMPTY =
        new IntRect(2147483648.0f, 2147483648.0f, -2147483648.0f, -2147483648.0f);

    public final IntRect first;
    public final IntRect second;
    public final IntRect third;

    public RectTriple() {
        this(EMPTY, EMPTY, EMPTY);
    }

    public RectTriple(IntRect first, IntRect second, IntRect third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
