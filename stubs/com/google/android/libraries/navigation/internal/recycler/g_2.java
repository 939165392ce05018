// Stand-in for the Navigation SDK internal class g_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.recycler;

public class g_2 {
    public static int a;
    public static int d;
    public static int e;
    public g_2(Object... args) {}
}
