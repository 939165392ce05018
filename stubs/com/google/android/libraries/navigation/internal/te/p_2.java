// Stand-in for the Navigation SDK's class te.p_2 (not served): only its class-load marker a, which the guidance
// event dispatcher reads before telling a listener.
package com.google.android.libraries.navigation.internal.te;

public final class p_2 {
    public static int a;

    private p_2() {
    }
}
