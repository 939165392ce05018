// Stand-in for the Navigation SDK internal class h_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ahm;

public class h_2 {
    public h_2(Object... args) {}
    public static boolean b(Object... args) { return false; }
}
