package com.google.android.libraries.geo.mapcore.api.model;

import android.graphics.Bitmap;
import bitmaps.BitmapCallback;

public final class DispatchRunnable implements Runnable {

  public final int kind;
  private Object first;
  private Object second;

  /**
   * @param kind 0 dispatches {@code first} as a {@link DeferredResult}; any other value passes
   *     {@code second} to {@code first} as a {@link BitmapCallback}
   */
  public DispatchRunnable(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    switch (this.kind) {
      // Types are only checked here: a first or second of the wrong type throws ClassCastException
      // on run, not at construction.
      case 0:
        ((DeferredResult) first).dispatch();
        break;
      default:
        ((BitmapCallback) first).onBitmap((Bitmap) second);
        break;
    }
  }
}
