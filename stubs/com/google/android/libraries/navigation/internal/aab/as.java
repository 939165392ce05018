// Stand-in for the Navigation SDK internal class as (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aab;

public class as {
    public as(Object... args) {}
    public <T> T a(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
    /** Guava's Strings.nullToEmpty under its repackaged name. */
    public static String c(String string) { return com.google.common.base.Strings.nullToEmpty(string); }
    public static boolean d(Object... args) { return false; }
}
