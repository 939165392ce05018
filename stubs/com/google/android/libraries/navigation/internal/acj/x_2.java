// Stand-in for the Navigation SDK internal class x_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acj;

public class x_2 {
    public x_2(Object... args) {}
    public static boolean a(Object... args) { return false; }
}
