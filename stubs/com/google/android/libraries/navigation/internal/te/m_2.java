// Stand-in for the Navigation SDK's navigation listener te.m_2 (not served): told a() when guidance
// failed to get a route.
package com.google.android.libraries.navigation.internal.te;

public interface m_2 {
    void a();
}
