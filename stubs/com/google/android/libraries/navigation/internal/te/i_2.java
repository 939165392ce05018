// Stand-in for the Navigation SDK's navigation listener te.i_2 (not served): told a() when guidance
// started on a route and b() when it stopped.
package com.google.android.libraries.navigation.internal.te;

public interface i_2 {
    void a();

    void b();
}
