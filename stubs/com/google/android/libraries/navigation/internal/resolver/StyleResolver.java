// Stand-in for the Navigation SDK's road style resolver (not in the tree): the style under a style key (NONE for an
// unknown key) and a segment's style at its zoom.
package com.google.android.libraries.navigation.internal.resolver;

import com.google.android.libraries.navigation.internal.roadmodel.RoadSegment;
import com.google.android.libraries.navigation.internal.roadmodel.RoadStyle;
import com.google.android.libraries.navigation.internal.roadmodel.ZoomStyle;

import java.util.Map;

public final class StyleResolver {
    private final Map<Integer, RoadStyle> styles;

    public StyleResolver(Map<Integer, RoadStyle> styles) {
        this.styles = styles;
    }

    public RoadStyle styleFor(int styleKey) {
        RoadStyle style = styles.get(styleKey);
        return style == null ? RoadStyle.NONE : style;
    }

    public ZoomStyle zoomStyleFor(RoadSegment segment) {
        return styleFor(segment.styleKey).styleAt(segment.zoom);
    }
}
