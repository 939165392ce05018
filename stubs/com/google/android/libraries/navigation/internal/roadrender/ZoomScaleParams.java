// Stand-in for the Navigation SDK's road layer parameters (not in the tree): the overlay the roads are drawn over.
package com.google.android.libraries.navigation.internal.roadrender;

import com.google.android.libraries.navigation.internal.roadscene.RoadOverlay;

public final class ZoomScaleParams {
    public final RoadOverlay overlay;

    public ZoomScaleParams(RoadOverlay overlay) {
        this.overlay = overlay;
    }
}
