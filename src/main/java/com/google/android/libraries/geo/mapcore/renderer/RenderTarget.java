/*
 * Holds a target's size and clear color in volatile fields that the setters replace with new
 * objects, so a reader on another thread always sees a whole value.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** Holds a size and a clear color. */
public class RenderTarget {
  public volatile Dimensions size = new FixedSize(0, 0);
  /**
   * Starts as all zeros, but the constructor replaces it with opaque black.
   */
  public volatile float[] clearColor = new float[4];

  public RenderTarget(int width, int height) {
    this.size = new FixedSize(width, height);
    setClearColor(0.0f, 0.0f, 0.0f, 1.0f);
  }

  public void onStateChanged(boolean active) {}

  public final void setClearColor(float r, float g, float b, float a) {
    this.clearColor = new float[] { r, g, b, a };
  }

  public final void setDimensions(int width, int height) {
    this.size = new FixedSize(width, height);
  }
}
