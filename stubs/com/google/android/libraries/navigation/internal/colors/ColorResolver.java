// Stand-in for the Navigation SDK internal class ColorResolver (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.colors;

public class ColorResolver {
    public static com.google.android.libraries.navigation.internal.colors.ColorResolver INSTANCE;
    public ColorResolver(Object... args) {}
    public static <T> T checkColor(Object... args) { return null; }
    public static <T> T resolveColor(Object... args) { return null; }
    public static <T> T resolveColorStateList(Object... args) { return null; }
    public static <T> T toColor(Object... args) { return null; }
    public static <T> T toColorStateList(Object... args) { return null; }
}
