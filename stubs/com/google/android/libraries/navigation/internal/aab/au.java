// Stand-in for the Navigation SDK's repackaged Preconditions (not served): hands on to Guava's
// Preconditions; a(reference) is checkNotNull, a(condition) checkArgument, b(condition) checkState.
package com.google.android.libraries.navigation.internal.aab;

import com.google.common.base.Preconditions;

public final class au {
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void a(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    public static void b(boolean expression) {
        Preconditions.checkState(expression);
    }
}
