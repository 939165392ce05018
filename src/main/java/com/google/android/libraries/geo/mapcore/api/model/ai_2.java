/*
 * Growable builder for ad_2 lines: a(MercatorPoint) appends x, y pairs into buffer c, doubling it
 * when full and skipping a point equal to the last one, and a() copies the count a of pairs into a
 * new line with the builder's zoom, offsets and start distance b.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aab.cm_2;

public final class ai_2 {
  public ai_2() {
    this(16, 0, 0, 0);
  }

  // Set when a point equal to the previous one was dropped; a single point then builds as two.
  private boolean d = false;

  public ai_2(int pointCount) {
    this(pointCount, 0, 0, 0);
  }

  public ai_2(int zoom, int originX, int originY) {
    this(16, zoom, originX, originY);
  }

  private ai_2(int pointCount, int zoom, int originX, int originY) {
    // A positive size is needed because doubling a zero-length buffer never grows it.
    cm_2.a(pointCount > 0);
    c = new int[pointCount * 2];
    a = 0;
    this.e = zoom;
    this.f = originX;
    this.g = originY;
  }

  public boolean a(MercatorPoint pt) {
    int x = pt.x;
    int y = pt.y;
    int n = this.a;
    int i = n * 2;
    if (i == c.length) {
      int[] a = c;
      int[] nc = new int[a.length * 2];
      System.arraycopy(a, 0, nc, 0, i);
      c = nc;
    }
    if (n <= 0 || (x != c[i - 2] || y != c[i - 1])) {
      if (n <= 0) {
        d = false;
      }
      int[] c = this.c;
      c[i] = x;
      c[i + 1] = y;
      a = n + 1;
      return true;
    }
    d = true;
    return false;
  }

  public ad_2 a() {
    int[] coords;
    // A single point with a dropped duplicate yields a two-vertex line of that point repeated.
    if (this.a == 1 && d) {
      coords = new int[4];
      System.arraycopy(this.c, 0, coords, 0, 2);
      System.arraycopy(this.c, 0, coords, 2, 2);
    } else {
      coords = new int[a * 2];
      System.arraycopy(this.c, 0, coords, 0, a * 2);
    }
    return new ad_2(coords, e, f, g, b);
  }

  private int[] c;
  public int a;
  private final int e;
  private final int f;
  private final int g;
  public float b = 0.0F;
}
