/*
 * Builds a ViewportBounds from two rects: an outer bound and a viewport rect. When
 * ignoreGradientZoom is set, the outer bound is the camera's padding rect. Otherwise it is the
 * screen widened by 200 px on the left and right and by 100 px on the top and bottom. For example,
 * 1080×1920 gives (-200, -100, 1280, 2020). The viewport rect is the padding rect when the camera
 * has padding, and the full screen otherwise.
 */
package com.google.android.libraries.navigation.internal.render;

import android.graphics.Rect;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.geometry.IntRect;
import com.google.android.libraries.navigation.internal.projection.MapCamera;

/**
 * Calculates the viewport bounds of a camera: either the padded rect, or the screen extended by a
 * fixed margin on each side, together with the padded screen rect.
 */
public final class ViewportCalculator implements ViewportProvider {
  private static final int MIN_MARGIN_X = 200;
  private static final int MIN_MARGIN_Y = 100;

  @Override
  public ViewportBounds computeViewport(
      MapCamera camera, boolean ignoreGradientZoom) {
    // Padding is converted to a Rect once here and is null when the camera has none.
    Rect padding = camera.padding != null ? ArrayUtils.checkNotNull(camera.padding).toRect() : null;
    int minX, minY, maxX, maxY;
    if (ignoreGradientZoom) {
      // This branch relies on the camera having padding.
      minX = ArrayUtils.checkNotNull(padding).left;
      minY = ArrayUtils.checkNotNull(padding).top;
      maxX = ArrayUtils.checkNotNull(padding).right;
      maxY = ArrayUtils.checkNotNull(padding).bottom;
    } else {
      minX = -MIN_MARGIN_X;
      maxX = camera.getWidth() + MIN_MARGIN_X;
      minY = -MIN_MARGIN_Y;
      maxY = camera.getHeight() + MIN_MARGIN_Y;
    }

    IntRect viewportBounds;
    // The viewport rect is chosen independently of ignoreGradientZoom, so with padding present
    // both returned rects can be identical.
    if (padding != null) {
      viewportBounds =
          new IntRect(padding.left, padding.top, padding.right, padding.bottom);
    } else {
      viewportBounds = new IntRect(0, 0, camera.getWidth(), camera.getHeight());
    }

    return new ViewportBounds(new IntRect(minX, minY, maxX, maxY), viewportBounds);
  }
}
