package com.google.android.libraries.geo.mapcore.renderer;

public final class FadeTimer {

  private long startTime;
  private long endTime;

  /**
   * Creates a new timer
   * @param initiallyVisible If set, timer will be in the not visible state
   */
  public FadeTimer(boolean initiallyVisible) {
    // true yields progress 1 from time -1 on; false yields 0.
    if (initiallyVisible) {
      startTime = -2;
      endTime = -1;
    } else {
      startTime = -1;
      endTime = -2;
    }
  }

  /**
   * Clamped to [0, 1]; when startTime exceeds endTime, progress falls as time passes.
   */
  public final float getProgress(long timeMs) {
    return Math.max(Math.min(1.0f, (float) (timeMs - startTime) / (float) (endTime - startTime)), 0.0f);
  }

  public final void reset() {
    startTime = 0;
    endTime = 1;
  }

  public final void fadeIn(long timeMs) {
    // Keeps progress continuous: for a fade-out from 1000 to 1500, fadeIn at 1200 sets 900 and
    // 1400, so progress stays 0.4.
    if (startTime < 0 || endTime < 0 || startTime < endTime) {
      // Simulate fading in backwards in time
      endTime = timeMs - Math.max(endTime - timeMs, 0);
      // Fade in over 500 milliseconds.
      startTime = endTime + 500;
    }
  }

  public final void fadeOut(long timeMs, long delayMs) {
    if (startTime < 0 || endTime < 0 || endTime < startTime) {
      // Simulate fading out backwards in time
      startTime = timeMs - Math.max(startTime - timeMs, 0);
      endTime = startTime + delayMs;
    }
  }

  public final boolean isComplete(long timeMs) {
    return timeMs >= startTime && timeMs >= endTime;
  }
}
