// Stand-in for the Navigation SDK internal class g_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ado;

public class g_2 {
    public static final g_2 a = new g_2();
    public g_2(Object... args) {}
}
