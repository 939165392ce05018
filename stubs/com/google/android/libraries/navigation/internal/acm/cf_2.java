// Stand-in for the Navigation SDK internal class cf_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class cf_2 {
    public cf_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
