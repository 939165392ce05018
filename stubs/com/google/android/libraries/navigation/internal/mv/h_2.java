// Stand-in for the Navigation SDK internal interface of a descriptor that is logged (mv.h_2; not served): its
// structured form a(), b() and its tag c(), and d().
package com.google.android.libraries.navigation.internal.mv;

public interface h_2 {
    g_2 a();

    String b();

    String c();

    boolean d();
}
