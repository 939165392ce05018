// Stand-in for the Navigation SDK internal class ArrayUtils (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.base;

public class ArrayUtils {
    public ArrayUtils(Object... args) {}
    public static <T> T checkArgument(Object... args) { return null; }
    public static <T> T checkNotNull(Object... args) { return null; }
    public static <T> T checkState(Object... args) { return null; }
    public static <T> T of(Object... args) { return null; }
}
