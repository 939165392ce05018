package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Provides the render configuration
 */
public interface RendererConfigProvider {

  /**
   * Returns the {@link EglAdapter} to use for egl calls.
   */
  public EglAdapter getConfig();
}
