// Stand-in for the Navigation SDK's per-layer road renderables (not in the tree): a plain stand-in; the layer's own
// renderables (beyond the batched mesh) are not made.
package com.google.android.libraries.navigation.internal.roadrender;

import com.google.android.libraries.geo.mapcore.renderer.BuildStats;
import com.google.android.libraries.geo.mapcore.renderer.RenderableKind;
import com.google.android.libraries.geo.mapcore.renderer.RenderableNode;
import com.google.android.libraries.geo.mapcore.renderer.SortKey;
import com.google.android.libraries.navigation.internal.resolver.StyleResolver;
import com.google.android.libraries.navigation.internal.roadmodel.RoadSegment;
import com.google.android.libraries.navigation.internal.roadscene.RoadOverlay;

import java.util.List;

public final class RoadLayerBuilder {
    private RoadLayerBuilder() {}

    public static void addRenderables(List<RoadSegment> layer, Object tile, RenderableKind kind, SortKey key,
            StyleResolver styleResolver, RoadOverlay overlay, List<RenderableNode> out, BuildStats stats) {
    }
}
