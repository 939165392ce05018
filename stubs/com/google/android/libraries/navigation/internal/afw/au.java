// Stand-in for the Navigation SDK internal class au (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public interface au {
    default int a() { return 0; }
}
