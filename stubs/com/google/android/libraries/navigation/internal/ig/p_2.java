// Stand-in for the Navigation SDK internal class p_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ig;

public interface p_2 {
    default String a() { return null; }
    default int a(float f) { return 0; }
}
