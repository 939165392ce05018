// Stand-in for the Navigation SDK's road style table (not in the tree): the strokes of a zoom style (segmentCount,
// segmentAt), the row of a style pair in the table, given in the order the pairs are first asked for (styleIndex),
// and the zoom its width rows start at (baseZoom).
package com.google.android.libraries.navigation.internal.styling;

import com.google.android.libraries.navigation.internal.roadmodel.RoadStyle;
import com.google.android.libraries.navigation.internal.roadmodel.StyleSegment;
import com.google.android.libraries.navigation.internal.roadmodel.ZoomStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StyleLookup {
    public final int baseZoom;
    private final List<List<RoadStyle>> rows = new ArrayList<>();

    public StyleLookup(int baseZoom) {
        this.baseZoom = baseZoom;
    }

    public int segmentCount(ZoomStyle zoomStyle) {
        return zoomStyle == null ? 0 : zoomStyle.strokes.length;
    }

    public StyleSegment segmentAt(ZoomStyle zoomStyle, int index) {
        return zoomStyle.strokes[index];
    }

    public synchronized int styleIndex(RoadStyle style, RoadStyle secondaryStyle) {
        List<RoadStyle> pair = Arrays.asList(style, secondaryStyle);
        int index = rows.indexOf(pair);
        if (index < 0) {
            rows.add(pair);
            index = rows.size() - 1;
        }
        return index;
    }
}
