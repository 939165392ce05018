// Stand-in for the Navigation SDK's helper te.j_2 (not served): a(state) tells whether road snapping is
// on, i.e. the state's mode is not OFF.
package com.google.android.libraries.navigation.internal.te;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(k_2 state) {
        return state.a() != k_2.b_2.OFF;
    }
}
