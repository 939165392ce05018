// Stand-in for the Maps SDK's equality helper (not served): equal(a, b) is null-safe equality.
package com.google.android.libraries.navigation.internal.util;

import java.util.Objects;

public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
