// Stand-in for the Navigation SDK internal class MeshPart (not served): a part of a mesh's vertex buffer: where it
// starts (offset, in floats), its vertex count and the floats between two keyframes of an animated mesh.
package com.google.android.libraries.navigation.internal.mesh;

public class MeshPart {
    public final int offset;
    public final int vertexCount;
    public final int frameStride;

    public MeshPart(int offset, int vertexCount, int frameStride) {
        this.offset = offset;
        this.vertexCount = vertexCount;
        this.frameStride = frameStride;
    }
}
