package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Enumeration for specifying the way in which things should be clamped.
 */
public enum ClampMode {
  /**
   * NONE never clamps, CLAMP clamps only with one point, and FULL always clamps.
   */
  NONE(false, false),
  CLAMP(true, false),
  FULL(true, true);

  // Value returned by select(false)
  private final boolean clampEnabled;
  // Value returned by select(true)
  private final boolean fullyClamped;

  ClampMode(boolean clampEnabled, boolean fullyClamped) {
    this.clampEnabled = clampEnabled;
    this.fullyClamped = fullyClamped;
  }

  /**
   * For example, CLAMP.select(false) is true and CLAMP.select(true) is false.
   */
  public boolean select(boolean twoPoints) {
    return twoPoints ? fullyClamped : clampEnabled;
  }
}
