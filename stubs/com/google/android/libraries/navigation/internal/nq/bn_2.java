// Stand-in for the Navigation SDK's repackaged precondition checks (not served): hands on to Guava's Preconditions.
package com.google.android.libraries.navigation.internal.nq;

import com.google.common.base.Preconditions;

public final class bn_2 {
    private bn_2() {
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void a(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
