// Stand-in for the Navigation SDK internal class aw (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public interface aw {
    default boolean a(int i) { return false; }
}
