// Stand-in for the Navigation SDK internal source of a camera's viewport bounds (not served).
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.projection.MapCamera;

public interface ViewportProvider {
    ViewportBounds computeViewport(MapCamera camera, boolean ignoreGradientZoom);
}
