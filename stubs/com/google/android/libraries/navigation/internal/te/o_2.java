// Stand-in for the Navigation SDK internal class o_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public interface o_2 {
    default void a(com.google.android.libraries.navigation.internal.te.k_2.b_2 oldState,    com.google.android.libraries.navigation.internal.te.k_2.b_2 newState) { }
    default void a(com.google.android.libraries.navigation.internal.te.n routeStatus) { }
    default void a(com.google.android.libraries.navigation.internal.uz.l_2 snappedLocation,    com.google.android.libraries.navigation.internal.te.s_2 locationUpdate, boolean snapped) { }
}
