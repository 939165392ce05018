// Stand-in for the Navigation SDK's encoded mesh (not served): the bit flags of its sections
// (16 and 32 mark the extra section after the geometry).
package com.google.android.libraries.navigation.internal.geometry;

public class EncodedMesh {
    public int flags;
}
