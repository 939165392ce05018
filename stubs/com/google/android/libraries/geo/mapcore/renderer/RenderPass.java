// Stand-in for the Navigation SDK internal class RenderPass (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class RenderPass {
    public static com.google.android.libraries.geo.mapcore.renderer.RenderPass BUILDING_PASS;
    public static Object INDOOR_PASS;
    public static com.google.android.libraries.geo.mapcore.renderer.RenderPass UNDERLAY_PASS;
    public RenderPass(Object... args) {}
    public <T> T ordinal(Object... args) { return null; }
}
