package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Supplies the GL callbacks that a {@link GLRenderThread} runs on its thread.
 */
public interface GLThreadHost {

  /**
   * Called by onResume with the new worker before that thread starts.
   */
  void attachThread(Thread t);

  RendererConfigProvider getEglFactory();
  void createSurface();
  void resize(int w, int h);
  /**
   * Used as the EGL context client version tried first; 2 is the fallback.
   */
  int getSurfaceState();
  void makeCurrent();
  void releaseHost();
  void unbindSurface();

  /**
   * Returns true if a frame should be drawn and swapped now.
   */
  boolean isSurfaceReady();
}
