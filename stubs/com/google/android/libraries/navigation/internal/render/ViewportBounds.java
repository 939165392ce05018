// Stand-in for the Navigation SDK internal viewport bounds (not served): the outer bounds that tiles are loaded for
// and the inner, padded screen rectangle, as they were computed.
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.geometry.IntRect;

public final class ViewportBounds {
    public final IntRect outer;
    public final IntRect inner;

    public ViewportBounds(IntRect outer, IntRect inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
