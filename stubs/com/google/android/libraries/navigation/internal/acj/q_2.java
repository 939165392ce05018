// Stand-in for the Navigation SDK's repackaged Objects q_2 (not served): a(first, second) is
// null-safe equality, handed on to Guava's Objects.equal.
package com.google.android.libraries.navigation.internal.acj;

import com.google.common.base.Objects;

public final class q_2 {
    private q_2() {}

    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
