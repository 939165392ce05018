// Stand-in for the renderer's bucket-key function over renderables (Navigation SDK internal, not in the tree).
package com.google.android.libraries.geo.mapcore.renderer;

public interface KeyExtractor {
    int extractKey(RenderableNode node);
}
