// Stand-in for the Navigation SDK's integer world vector r_2 (not in the tree): three components, as the camera
// position's axes hand them out.
package com.google.android.libraries.geo.mapcore.api.model;

public final class r_2 {
    public int a;
    public int b;
    public int c;

    public r_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
