// Stand-in for the Navigation SDK's theme provider ab.j_2 (not served): x_() gives the current theme. Nothing
// registers one, so the component getter gives null and callers take the light theme.
package com.google.android.libraries.navigation.internal.ab;

public interface j_2 {
    g_2 x_();
}
