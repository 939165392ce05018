// Stand-in for the Navigation SDK internal class TextureAtlas (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class TextureAtlas {
    public TextureAtlas(Object... args) {}
    public <T> T getDimmer(Object... args) { return null; }
    public <T> T getHeight(Object... args) { return null; }
    public <T> T getWidth(Object... args) { return null; }

    /** The GL state the atlas uploads to, taken again when the context is reset. */
    public GlState gl;
    /** How many times pending blocks were uploaded. */
    public int uploads;

    public void a(GlState gl) {
        this.gl = gl;
    }

    /** Uploads the blocks written since the last upload; the stand-in keeps no blocks. */
    public void g() {
        uploads++;
    }
}
