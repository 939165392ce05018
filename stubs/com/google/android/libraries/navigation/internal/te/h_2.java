// Stand-in for the Navigation SDK's class te.h_2 (not served): only its class-load marker a, which the guidance
// event dispatcher reads before telling a listener.
package com.google.android.libraries.navigation.internal.te;

public final class h_2 {
    public static int a;

    private h_2() {
    }
}
