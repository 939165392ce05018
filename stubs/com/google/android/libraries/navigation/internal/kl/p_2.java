// Stand-in for the Navigation SDK's math helper p_2 (not in the tree): a(value) is the base-2 logarithm.
package com.google.android.libraries.navigation.internal.kl;

public final class p_2 {
    private p_2() {}

    public static float a(float value) {
        return (float) (Math.log(value) / Math.log(2.0));
    }
}
