// Stand-in for the Navigation SDK internal class GlViewConfig (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.config;

public class GlViewConfig {
    public static boolean forceSurfaceView;
    public GlViewConfig(Object... args) {}
}
