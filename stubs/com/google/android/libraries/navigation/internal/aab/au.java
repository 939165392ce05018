// Stand-in for the Navigation SDK internal class au (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aab;

public class au {
    public au(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    public static <T> T b(Object... args) { return null; }
}
