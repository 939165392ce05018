// Stand-in for the Navigation SDK internal enum dq (not served): the vertex encodings of a map tile's
// geometry. TileGeometry and TileDecoder tell them apart by ordinal: 1 and 3 are varints read through
// the coded input (3 delta-coded), 2 little-endian shorts; 0 is not a vertex encoding.
package com.google.android.libraries.navigation.internal.ael;

public enum dq {
    UNKNOWN_VERTEX_ENCODING,
    VARINT,
    SHORT,
    VARINT_DELTA
}
