// Stand-in for the Navigation SDK internal class f_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public interface f_2 {
    Object a = null;
    default <T> T a(Object... args) { return null; }
}
