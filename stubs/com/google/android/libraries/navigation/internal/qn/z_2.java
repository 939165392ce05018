// Stand-in for the Navigation SDK's camera constants z_2 (not in the tree): a is the camera height up to which
// the tilt limit acos(height / 2^18) is used; it is where that limit reaches the fixed 80 degrees above it.
package com.google.android.libraries.navigation.internal.qn;

public final class z_2 {
    public static final float a = (float) (262144.0 * Math.cos(Math.toRadians(80.0)));

    private z_2() {}
}
