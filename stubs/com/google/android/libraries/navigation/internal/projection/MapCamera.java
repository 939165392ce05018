// Stand-in for the Navigation SDK internal class MapCamera (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.projection;

public class MapCamera {
    public static Object max;
    public static Object min;
    public static Object padding;
    public MapCamera(Object... args) {}
    public <T> T copy(Object... args) { return null; }
    public int getHeight(Object... args) { return 0; }
    public int getWidth(Object... args) { return 0; }
}
