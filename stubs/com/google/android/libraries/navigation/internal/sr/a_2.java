// Stand-in for the Navigation SDK internal 3x3 texture matrix of a texture (not served): a holds the 9 values in
// column-major order, the identity at first; a(other) copies another's values.
package com.google.android.libraries.navigation.internal.sr;

public class a_2 {
    public final float[] a = {1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f};

    public void a(a_2 other) {
        System.arraycopy(other.a, 0, a, 0, 9);
    }
}
