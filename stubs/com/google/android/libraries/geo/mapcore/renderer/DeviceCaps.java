// Stand-in for the Navigation SDK internal class DeviceCaps (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class DeviceCaps {
    public static int attribCount;
    public DeviceCaps(Object... args) {}
    public boolean supportsNpot(Object... args) { return false; }
    public static com.google.android.libraries.geo.mapcore.renderer.DeviceCaps instance(Object... args) { return null; }

    /** Whether vertex shaders can sample textures on this device's GL. */
    public boolean supportsVertexTextures() {
        int[] units = new int[1];
        android.opengl.GLES20.glGetIntegerv(android.opengl.GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS, units, 0);
        return units[0] > 0;
    }
}
