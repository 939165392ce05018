// Stand-in for the counters of a tile build (Navigation SDK internal, not in the tree): renderables made and the
// bytes of GL buffer data they will upload.
package com.google.android.libraries.geo.mapcore.renderer;

public class BuildStats {
    public int renderableCount;
    public int bufferBytes;
    /** Bytes of bookkeeping per renderable besides its buffers. */
    public int overheadSize;
}
