// Stand-in for the Navigation SDK internal camera projection (not served). A camera of the stand-in MapCamera
// looks straight down: its visible region is the box of its visible corners, and a world point projects
// linearly onto the screen (x to the right; world y grows northwards, screen y downwards). A camera without
// visible corners or screen size projects nothing (null).
package com.google.android.libraries.navigation.internal.projection;

import com.google.android.libraries.geo.mapcore.api.model.Bounds2;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;

public final class CameraProjection {
    private CameraProjection() {
    }

    /** The region a camera shows: its bounds in world coordinates. */
    public static final class VisibleRegion {
        public final Bounds2 bounds;

        VisibleRegion(Bounds2 bounds) {
            this.bounds = bounds;
        }
    }

    /** The visible region of the camera; scratch holds the four corners (x, y pairs) as floats. */
    public static VisibleRegion visibleRegion(MapCamera camera, float[] scratch) {
        MercatorPoint min = camera.min;
        MercatorPoint max = camera.max;
        if (scratch != null && scratch.length >= 8) {
            scratch[0] = min.x; scratch[1] = min.y;
            scratch[2] = max.x; scratch[3] = min.y;
            scratch[4] = max.x; scratch[5] = max.y;
            scratch[6] = min.x; scratch[7] = max.y;
        }
        return new VisibleRegion(new Bounds2(new MercatorPoint(min.x, min.y), new MercatorPoint(max.x, max.y)));
    }

    /** The screen position {x, y} of a world point, or null when the camera projects nothing. */
    public static int[] toScreen(MapCamera camera, MercatorPoint point) {
        if (camera.min == null || camera.max == null || camera.getWidth() <= 0 || camera.getHeight() <= 0) {
            return null;
        }
        double spanX = (double) camera.max.x - camera.min.x;
        double spanY = (double) camera.max.y - camera.min.y;
        if (spanX <= 0 || spanY <= 0) {
            return null;
        }
        int x = (int) Math.round((point.x - (double) camera.min.x) * camera.getWidth() / spanX);
        int y = (int) Math.round(((double) camera.max.y - point.y) * camera.getHeight() / spanY);
        return new int[] {x, y};
    }
}
