// Stand-in for the Navigation SDK internal class TileGeometry (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.tiles;

public class TileGeometry {
    public TileGeometry(Object... args) {}
}
