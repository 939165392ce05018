// Stand-in for the Navigation SDK internal class RenderableKind (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface RenderableKind {
    default com.google.android.libraries.geo.mapcore.renderer.RenderPass getEglContext() { return null; }
    default int getHeight() { return 0; }
    default int getOrder() { return 0; }
    default com.google.android.libraries.geo.mapcore.renderer.RenderPass getPass() { return null; }
    default int getPriority() { return 0; }
    default int getWidth() { return 0; }
}
