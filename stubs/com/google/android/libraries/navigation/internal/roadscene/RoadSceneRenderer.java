// Stand-in for the Navigation SDK's road renderable (not in the tree): a mesh renderable of a tile's roads in the
// base-tile pass, sorted by the key of its first visible road (sortKeyFor: its stroke count, then its zoom).
package com.google.android.libraries.navigation.internal.roadscene;

import com.google.android.libraries.geo.mapcore.renderer.MeshRenderable;
import com.google.android.libraries.geo.mapcore.renderer.RenderGroup;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.geo.mapcore.renderer.RenderableKind;
import com.google.android.libraries.geo.mapcore.renderer.SortKey;
import com.google.android.libraries.navigation.internal.roadmodel.RoadSegment;
import com.google.android.libraries.navigation.internal.roadmodel.ZoomStyle;

public class RoadSceneRenderer extends MeshRenderable {
    public final RenderableKind kind;
    public final Object tile;
    public final RoadOverlay overlay;
    private final SortKey key;

    public RoadSceneRenderer(RenderableKind kind, Object tile, RoadOverlay overlay, SortKey key, boolean batched) {
        super(RenderPass.BASE_TILE_PASS, RenderGroup.DEFAULT);
        this.kind = kind;
        this.tile = tile;
        this.overlay = overlay;
        this.key = key;
    }

    public static SortKey sortKeyFor(RoadSegment segment, ZoomStyle zoomStyle) {
        return new SortKey(zoomStyle == null ? 0 : zoomStyle.strokes.length, segment.zoom, 0);
    }

    @Override
    public SortKey getKey() {
        return key;
    }

    @Override
    public RenderableKind getStateHolder() {
        return kind;
    }
}
