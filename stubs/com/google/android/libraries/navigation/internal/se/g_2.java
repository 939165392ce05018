// Stand-in for the Navigation SDK's render object se.g_2 (not in the tree): a renderable that leaves its layer at once.
package com.google.android.libraries.navigation.internal.se;

public interface g_2 extends com.google.android.libraries.geo.mapcore.renderer.RenderableNode {
}
