// Stand-in for the renderer's kinds of renderable (Navigation SDK internal, not in the tree).
package com.google.android.libraries.geo.mapcore.renderer;

public enum RenderableType implements RenderableKind {
    BUILDING
}
