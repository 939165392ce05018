// Stand-in for the per-tile state a renderable keeps (Navigation SDK internal, not in the tree): it holds the last
// frame time it was given.
package com.google.android.libraries.geo.mapcore.renderer;

public class TileStats {
    public long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
