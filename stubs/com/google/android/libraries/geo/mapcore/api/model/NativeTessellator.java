// Stand-in for the map model's native tessellator (JNI engine of the Navigation SDK, not in the tree): a
// plain stand-in that lets the code run. Its mesh builder holds the geometry it was given; with no native
// decoder, reading an encoded mesh adds nothing to it.
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.geometry.EncodedMesh;

import java.util.ArrayList;
import java.util.List;

public final class NativeTessellator {
    public static final int[] INDICES = new int[0];

    private NativeTessellator() {
    }

    public static final class MeshBuilder {
        public final List<Integer> intCoords = new ArrayList<>();
        public final List<Float> floatCoords = new ArrayList<>();
        public float[] auxCoords;
        public int[] triangleIndices = new int[0];
        public int vertexCount;

        public void readGeometry(EncodedMesh decoder, ParseContext context, boolean legacyQuads) {
        }

        public void readExtras(EncodedMesh decoder, ParseContext context) {
        }
    }
}
