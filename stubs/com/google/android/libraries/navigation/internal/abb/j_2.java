// Stand-in for the Navigation SDK's repackaged Ints (not served): a(arrays) is Guava's Ints.concat.
package com.google.android.libraries.navigation.internal.abb;

import com.google.common.primitives.Ints;

public final class j_2 {
    public static int[] a(int[][] arrays) {
        return Ints.concat(arrays);
    }
}
