// Stand-in for the Navigation SDK internal class ci_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public class ci_2 {
    public ci_2(Object... args) {}
    public <T> T l(Object... args) { return null; }
}
