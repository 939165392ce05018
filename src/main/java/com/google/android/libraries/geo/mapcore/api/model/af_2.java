package com.google.android.libraries.geo.mapcore.api.model;

/**
 * The initial value per thread depends on kind a, fixed at construction.
 */
final class af_2 extends ThreadLocal {
  public af_2(int i) {
    a = i;
  }

  // Kind 0 holds a pair of scratch points per thread.
  public Object initialValue() {
    switch (a) {
      case 0:
        return new MercatorPoint[] {new MercatorPoint(), new MercatorPoint()};
      // Any other kind gives a fresh bf_2 per thread.
      default:
        return new bf_2();
    }
  }

  public final int a;
}
