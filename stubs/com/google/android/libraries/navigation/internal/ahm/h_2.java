// Stand-in for the Navigation SDK's map-style flag h_2 (not served): b() tells whether six-digit
// style colours are left without an alpha prefix; the flag is off unless set.
package com.google.android.libraries.navigation.internal.ahm;

public final class h_2 {
    private static volatile boolean enabled;

    private h_2() {}

    public static boolean b() {
        return enabled;
    }
}
