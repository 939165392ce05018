// Stand-in for the renderer's dimmer flags holder (Navigation SDK internal, not in the tree): the key extractors
// read its flags so that it is initialized.
package com.google.android.libraries.geo.mapcore.renderer;

public final class DimmerFlags {
    public static int flags;

    private DimmerFlags() {}
}
