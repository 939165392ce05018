package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Receives a {@link LabelRenderer} together with a size.
 */
public interface ViewportListener {
  /**
   * The size is passed separately because LabelRenderer has no getter for its viewport size.
   */
  void onViewportChanged(LabelRenderer labelRenderer, int width, int height);
}
