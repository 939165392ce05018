// Stand-in for the Navigation SDK internal class k_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public interface k_2 {
    default com.google.android.libraries.navigation.internal.te.k_2.b_2 a() { return null; }
    default void a(com.google.android.libraries.navigation.internal.te.k_2.e listener) { }
    default void a(com.google.android.libraries.navigation.internal.te.k_2.e listener, java.util.concurrent.Executor executor) { }
    default void a(com.google.android.libraries.navigation.internal.uz.e cruising) { }
    default void a(com.google.android.libraries.navigation.internal.uz.g_2 guidance) { }
    default com.google.android.libraries.navigation.internal.te.k_2.d_2 b() { return null; }
    default boolean c() { return false; }
    default void d() { }
    public static interface a_2 {
        default void a(com.google.android.libraries.navigation.internal.te.k_2.b_2 oldState,    com.google.android.libraries.navigation.internal.te.k_2.b_2 newState) { }
        default void a(com.google.android.libraries.navigation.internal.te.n routeStatus) { }
        default void a(com.google.android.libraries.navigation.internal.uz.l_2 snappedLocation,    com.google.android.libraries.navigation.internal.te.s_2 locationUpdate, boolean snapped) { }
    }
    public static class b_2 {
        public static com.google.android.libraries.navigation.internal.te.k_2.b_2 CRUISING;
        public static com.google.android.libraries.navigation.internal.te.k_2.b_2 GUIDING;
        public static com.google.android.libraries.navigation.internal.te.k_2.b_2 OFF;
        public b_2(Object... args) {}
    }
    public static class c_2 {
        public c_2(Object... args) {}
        public void a(com.google.android.libraries.navigation.internal.te.k_2.d_2 listener) { }
    }
    public static class d_2 {
        public d_2(Object... args) {}
        public static <T> T a(Object... args) { return null; }
    }
    public static interface e {
    }
}
