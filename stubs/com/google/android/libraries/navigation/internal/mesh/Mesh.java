// Stand-in for the Navigation SDK internal class Mesh (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.mesh;

public class Mesh {
    public static java.util.List<com.google.android.libraries.navigation.internal.mesh.MeshPart> parts;
    // GL vertex buffer id the parts' byte offsets index into; 0 means none.
    public int vertexBuffer;
    public Mesh(Object... args) {}
    public boolean isReady(Object... args) { return false; }
    public com.google.android.libraries.geo.mapcore.api.model.Bounds2 bounds() { return null; }
    public boolean intersects(com.google.android.libraries.geo.mapcore.api.model.Shape shape) { return false; }
}
