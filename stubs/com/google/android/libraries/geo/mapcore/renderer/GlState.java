// Stand-in for the Navigation SDK internal class GlState (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Nearly every method ignores its arguments and returns null or does nothing, so no texture,
 * buffer, framebuffer or draw state is ever created or bound; only getUniformLocation reaches
 * GLES20, which needs a current GL context on the calling thread.
 */
public class GlState {
    public static int[] TEXTURE_UNITS;
    public static Object boundIndexBuffer;
    public static Object boundVertexBuffer;
    public static int[] scratchInts;
    public GlState(Object... args) {}
    public <T> T allocateTexture(Object... args) { return null; }
    public <T> T bindDimmer(Object... args) { return null; }
    public <T> T bindFramebuffer(Object... args) { return null; }
    public <T> T bindIndexBuffer(Object... args) { return null; }
    public <T> T bindOverlay(Object... args) { return null; }
    public <T> T bindTexture(Object... args) { return null; }
    public <T> T bindVertexBuffer(Object... args) { return null; }
    public <T> T clearRegion(Object... args) { return null; }
    public <T> T createFramebuffer(Object... args) { return null; }
    /**
     * Builds a new holder through the type's no-argument constructor; if that constructor is
     * missing or not accessible, or throws, the failure is rethrown as IllegalStateException.
     */
    public <T> T createHolder(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    public <T> T createIndexBuffer(Object... args) { return null; }
    public <T> T createTexture(Object... args) { return null; }
    public <T> T createVertexBuffer(Object... args) { return null; }
    public <T> T deleteBuffer(Object... args) { return null; }
    public <T> T deleteFramebuffer(Object... args) { return null; }
    public <T> T deleteTexture(Object... args) { return null; }
    public <T> T disableAttribute(Object... args) { return null; }
    public <T> T disableVertexAttrib(Object... args) { return null; }
    public <T> T drawArrays(Object... args) { return null; }
    public <T> T drawElements(Object... args) { return null; }
    public <T> T drawQuad(Object... args) { return null; }
    public <T> T enableAttribute(Object... args) { return null; }
    public <T> T enableVertexAttrib(Object... args) { return null; }
    public <T> T setActiveProgram(Object... args) { return null; }
    public <T> T setBlendFunc(Object... args) { return null; }
    public <T> T setColorMask(Object... args) { return null; }
    public <T> T setDepthFunc(Object... args) { return null; }
    public <T> T setDepthMask(Object... args) { return null; }
    public <T> T setLineWidth(Object... args) { return null; }
    public <T> T setOffset(Object... args) { return null; }
    public <T> T setPolygonOffset(Object... args) { return null; }
    public <T> T setStencil(Object... args) { return null; }
    public <T> T setWriteMask(Object... args) { return null; }
    public <T> T unbindFramebuffer(Object... args) { return null; }
    public <T> T uploadIndexData(Object... args) { return null; }
    public <T> T uploadTexture(Object... args) { return null; }
    public <T> T uploadVertexData(Object... args) { return null; }
    public <T> T useProgram(Object... args) { return null; }
    public static <T> T setUniformFloats(Object... args) { return null; }
    public static int getUniformLocation(int program, String name) {
        return android.opengl.GLES20.glGetUniformLocation(program, name);
    }

    /** Set by a draw whose animation still runs: the frame asks for another one. */
    public boolean d;

    /** EntityRenderer's calls: the context's loss (i), its reset (g, f), a frame's begin (d) and end (e), a new
     * named texture (b), its pixels (a) and the clear of the surface (a); the stand-in issues no GL calls. */
    public boolean i() { return false; }
    public void g() {}
    public void f() {}
    public void d() {}
    public void e() {}
    public DimmerHandle b(String name) { return new DimmerHandle(name); }
    public void a(DimmerHandle texture, int width, int height, int[] pixels) {}
    public void a(float[] clearColor, int width, int height) {}
}
