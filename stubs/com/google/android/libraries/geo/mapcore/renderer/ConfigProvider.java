// Stand-in for the Navigation SDK internal class ConfigProvider (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class ConfigProvider {
    public static int generation;
    public ConfigProvider(Object... args) {}
    public static com.google.android.libraries.geo.mapcore.renderer.ConfigProvider getInstance(Object... args) { return null; }
}
