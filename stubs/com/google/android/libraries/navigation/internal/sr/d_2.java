// Stand-in for the Navigation SDK internal 4x4 matrix (not served): a holds the 16 values in column-major order
// (android.opengl.Matrix's layout), b says whether they are known to be the identity; a(other) copies both.
package com.google.android.libraries.navigation.internal.sr;

import android.opengl.Matrix;

public class d_2 {
    public final float[] a = new float[16];
    public boolean b = true;

    public d_2() {
        Matrix.setIdentityM(a, 0);
    }

    public void a(d_2 other) {
        System.arraycopy(other.a, 0, a, 0, 16);
        b = other.b;
    }
}
