// Stand-in for the map renderer's Tile (not in the tree): a tile's size and scale; release marks it
// released.
package com.google.android.libraries.geo.mapcore.renderer;

public class Tile {
    public final float width;
    public final float height;
    public final float scale;
    public boolean released;

    public Tile(float width, float height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public void release() {
        released = true;
    }
}
