// Stand-in for the Navigation SDK's theme ab.g_2 (not served): a() says whether it is the dark theme.
package com.google.android.libraries.navigation.internal.ab;

public interface g_2 {
    boolean a();
}
