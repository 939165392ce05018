// Stand-in for the Navigation SDK's road style (not in the tree): its style per whole zoom level from 0 up
// (styleAt(zoom) takes the level of the zoom, the last one above them, null below or without levels), whether it
// is drawn at all, and levelCountFrom(zoom), the levels from a zoom up. NONE is the style that draws nothing.
package com.google.android.libraries.navigation.internal.roadmodel;

public final class RoadStyle {
    public static final RoadStyle NONE = new RoadStyle(false, new ZoomStyle[0]);

    private final boolean visible;
    private final ZoomStyle[] levels;

    public RoadStyle(boolean visible, ZoomStyle[] levels) {
        this.visible = visible;
        this.levels = levels;
    }

    public boolean isVisible() {
        return visible;
    }

    public ZoomStyle styleAt(float zoom) {
        if (levels.length == 0 || zoom < 0) {
            return null;
        }
        return levels[Math.min((int) zoom, levels.length - 1)];
    }

    public int levelCountFrom(int zoom) {
        return Math.max(0, levels.length - zoom);
    }
}
