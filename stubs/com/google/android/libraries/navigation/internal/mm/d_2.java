// Stand-in for the Navigation SDK internal class d_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.mm;

public class d_2 {
    public d_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
