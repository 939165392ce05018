// Stand-in for the Navigation SDK internal matrix helpers (not served): a multiplies two 4x4 matrices as
// android.opengl.Matrix.multiplyMM does (result = lhs * rhs), b a matrix and a vector as multiplyMV does.
package com.google.android.libraries.navigation.internal.st;

import android.opengl.Matrix;

public final class g_2 {
    private g_2() {}

    public static void a(float[] result, int resultOffset, float[] lhs, int lhsOffset, float[] rhs, int rhsOffset) {
        Matrix.multiplyMM(result, resultOffset, lhs, lhsOffset, rhs, rhsOffset);
    }

    /** result = lhs * rhs for a 4x4 matrix and a 4-vector, as android.opengl.Matrix.multiplyMV does. */
    public static void b(float[] result, int resultOffset, float[] lhs, int lhsOffset, float[] rhs, int rhsOffset) {
        Matrix.multiplyMV(result, resultOffset, lhs, lhsOffset, rhs, rhsOffset);
    }
}
