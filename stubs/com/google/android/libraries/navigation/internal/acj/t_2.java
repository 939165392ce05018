// Stand-in for the Navigation SDK internal class t_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acj;

public class t_2 {
    public t_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
