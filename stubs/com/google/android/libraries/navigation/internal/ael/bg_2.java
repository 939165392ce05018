// Stand-in for the Navigation SDK internal class bg_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ael;

public class bg_2 {
    public static Object c;
    public bg_2(Object... args) {}
}
