// Stand-in for the Navigation SDK internal class MeshPart (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.mesh;

public class MeshPart {
    public static Object frameStride;
    public static Object offset;
    public static Object vertexCount;
    public MeshPart(Object... args) {}
}
