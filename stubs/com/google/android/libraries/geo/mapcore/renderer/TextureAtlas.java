// Stand-in for the Navigation SDK internal class TextureAtlas (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class TextureAtlas {
    public TextureAtlas(Object... args) {}
    public <T> T getDimmer(Object... args) { return null; }
    public <T> T getHeight(Object... args) { return null; }
    public <T> T getWidth(Object... args) { return null; }
}
