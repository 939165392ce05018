// Stand-in for the Navigation SDK's render frame se.u_2 (not in the tree): the surface's size and clear color.
package com.google.android.libraries.navigation.internal.se;

public class u_2 extends com.google.android.libraries.geo.mapcore.renderer.RenderTarget {
    public u_2(int width, int height) {
        super(width, height);
    }
}
