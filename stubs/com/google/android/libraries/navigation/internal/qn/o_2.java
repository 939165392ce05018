// Stand-in for the Navigation SDK's camera limiter o_2 (not in the tree): a(zoom) is the largest tilt allowed at a
// zoom (here one limit for all zooms), and a(builder) holds a camera position being built to it.
package com.google.android.libraries.navigation.internal.qn;

public class o_2 {
    private final float maxTilt;

    public o_2(float maxTilt) {
        this.maxTilt = maxTilt;
    }

    public float a(float zoom) {
        return maxTilt;
    }

    public void a(com.google.android.libraries.navigation.internal.qp.a_2 builder) {
        builder.d = Math.min(builder.d, a(builder.c));
    }
}
