// Stand-in for the Navigation SDK internal class MapCamera (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.projection;

public class MapCamera {
    public static Object padding;
    public MapCamera(Object... args) {}
    public <T> T copy(Object... args) { return null; }
    public <T> T getHeight(Object... args) { return null; }
    public <T> T getWidth(Object... args) { return null; }
}
