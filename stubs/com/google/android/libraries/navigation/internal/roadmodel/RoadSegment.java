// Stand-in for the Navigation SDK's road segment (not in the tree): a road's polylines at a tile zoom with its style
// (and secondary style), the key of that style, its cap and join types and its line scale.
package com.google.android.libraries.navigation.internal.roadmodel;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;

import java.util.List;

public final class RoadSegment {
    public final RoadStyle style;
    public final RoadStyle secondaryStyle;
    public final int styleKey;
    public final List<Polyline> polylines;
    public final int zoom;
    public final int startCap;
    public final int endCap;
    public final int joinType;
    private final float lineScale;

    public RoadSegment(RoadStyle style, RoadStyle secondaryStyle, int styleKey, List<Polyline> polylines, int zoom,
            int startCap, int endCap, int joinType, float lineScale) {
        this.style = style;
        this.secondaryStyle = secondaryStyle;
        this.styleKey = styleKey;
        this.polylines = polylines;
        this.zoom = zoom;
        this.startCap = startCap;
        this.endCap = endCap;
        this.joinType = joinType;
        this.lineScale = lineScale;
    }

    public float lineScale() {
        return lineScale;
    }
}
