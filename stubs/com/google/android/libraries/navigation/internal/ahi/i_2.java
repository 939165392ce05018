// Stand-in for the Navigation SDK's repackaged injection checks ahi.i_2 (not served): b(value) is the
// provider's not-null check (Dagger's checkNotNullFromProvides), handed on to Guava's checkNotNull.
package com.google.android.libraries.navigation.internal.ahi;

import com.google.common.base.Preconditions;

public final class i_2 {
    private i_2() {
    }

    public static <T> T b(T value) {
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
