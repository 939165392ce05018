// Stand-in for the Navigation SDK internal class TileCallback (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.render;

public class TileCallback {
    public TileCallback(Object... args) {}
}
