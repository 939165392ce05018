// Stand-in for the Navigation SDK internal class ck_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public interface ck_2 {
    default Object a(int method, Object arg1) { return null; }
}
