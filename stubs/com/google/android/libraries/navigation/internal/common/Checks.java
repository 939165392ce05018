// Stand-in for the Navigation SDK's Checks (not served): its null check, handed on to Guava's
// Preconditions, which the SDK repackages.
package com.google.android.libraries.navigation.internal.common;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
