/*
 * Gives each thread its own array of four new FloatVec2 instances, created on that thread's first
 * get.
 */
package com.google.android.libraries.geo.mapcore.api.model;

public final class Vec2ArrayLocal extends ThreadLocal<FloatVec2[]> {
  private final int length = 4;

  @Override
  public final FloatVec2[] initialValue() {
    FloatVec2[] vecArray = new FloatVec2[this.length];

    for(int i = 0; i < this.length; ++i) {
      vecArray[i] = new FloatVec2();
    }

    return vecArray;
  }
}
