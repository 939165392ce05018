// Stand-in for the Navigation SDK internal class g_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.uz;

public class g_2 {
    public static boolean d;
    public static boolean e;
    public static boolean f;
    public static boolean g;
    public static Object i;
    public g_2(Object... args) {}
    public boolean d(Object... args) { return false; }
    public boolean e(Object... args) { return false; }
    public <T> T f(Object... args) { return null; }
}
