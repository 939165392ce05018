// Stand-in for the Navigation SDK's repackaged Iterables (not served): a() is Guava's getLast.
package com.google.android.libraries.navigation.internal.aad;

public final class fm_2 {
    public static <T> T a(Iterable<T> iterable) {
        return com.google.common.collect.Iterables.getLast(iterable);
    }
}
