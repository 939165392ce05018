// Stand-in for the Navigation SDK internal class ah_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.se;

public class ah_2 {
    public static Object au;
    public static Object h;
    public ah_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    public static <T> T b(Object... args) { return null; }
}
