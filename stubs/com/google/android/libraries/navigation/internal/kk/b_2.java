// Stand-in for the Navigation SDK internal class b_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.kk;

public class b_2 {
    public b_2(Object... args) {}
    public <T> T d(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
}
