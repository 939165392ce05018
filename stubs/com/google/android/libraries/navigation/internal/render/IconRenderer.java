// Stand-in for the Navigation SDK internal class IconRenderer (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.render;

public class IconRenderer {
    public IconRenderer(Object... args) {}
    public static class RenderMode {
        public RenderMode(Object... args) {}
    }
    public static class RenderOptions {
        public RenderOptions(Object... args) {}
    }
}
