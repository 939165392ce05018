// Stand-in for the Navigation SDK internal class ObjectUtils (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.common;

public class ObjectUtils {
    public ObjectUtils(Object... args) {}
    public static boolean equal(Object... args) { return false; }
}
