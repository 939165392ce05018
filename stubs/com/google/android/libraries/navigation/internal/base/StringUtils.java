// Stand-in for the Navigation SDK internal class StringUtils (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.base;

public class StringUtils {
    public StringUtils(Object... args) {}
    public static boolean matches(Object... args) { return false; }
}
