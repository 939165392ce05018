// Stand-in for the Navigation SDK's road style at one zoom level (not in the tree): its strokes, outermost first,
// and the strokes drawn for a secondary style.
package com.google.android.libraries.navigation.internal.roadmodel;

public final class ZoomStyle {
    public final StyleSegment[] strokes;
    public final StyleSegment[] secondaryStrokes;

    public ZoomStyle(StyleSegment[] strokes, StyleSegment[] secondaryStrokes) {
        this.strokes = strokes;
        this.secondaryStrokes = secondaryStrokes;
    }
}
