// Stand-in for the Maps SDK's precondition checks (not served): hands on to Guava's Preconditions.
package com.google.android.libraries.navigation.internal.util;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
