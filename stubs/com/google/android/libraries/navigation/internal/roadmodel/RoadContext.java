// Stand-in for the Navigation SDK's road build context (not in the tree): the tile being built and its zoom.
package com.google.android.libraries.navigation.internal.roadmodel;

public final class RoadContext {
    public final Object tile;
    private final int zoom;

    public RoadContext(Object tile, int zoom) {
        this.tile = tile;
        this.zoom = zoom;
    }

    public int zoom() {
        return zoom;
    }
}
