// Stand-in for the Navigation SDK internal matrix helpers (not served): a multiplies two 4x4 matrices as
// android.opengl.Matrix.multiplyMM does (result = lhs * rhs).
package com.google.android.libraries.navigation.internal.st;

import android.opengl.Matrix;

public final class g_2 {
    private g_2() {}

    public static void a(float[] result, int resultOffset, float[] lhs, int lhsOffset, float[] rhs, int rhsOffset) {
        Matrix.multiplyMM(result, resultOffset, lhs, lhsOffset, rhs, rhsOffset);
    }
}
