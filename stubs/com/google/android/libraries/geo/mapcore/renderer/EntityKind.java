// Stand-in for the Navigation SDK's renderable kinds (not in the tree): DEBUG_LABELS is the kind of the labeler's
// debug rectangles.
package com.google.android.libraries.geo.mapcore.renderer;

public enum EntityKind implements RenderableKind {
    DEBUG_LABELS
}
