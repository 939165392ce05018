/*
 * Immutable four-part sort key; the public constructor sets layer to 0, and withLayer returns a
 * copy that differs only in its layer.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class SortKey {
  public final int primary;

  public final int secondary;

  public final int layer;

  public final int tertiary;

  public SortKey(int primary, int secondary, int tertiary) {
    this(primary, secondary, 0, tertiary);
  }

  private SortKey(int primary, int secondary, int layer, int tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.layer = layer;
    this.tertiary = tertiary;
  }

  public SortKey withLayer(int layer) {
    return new SortKey(primary, secondary, layer, tertiary);
  }

  @Override
  public String toString() {
    // Prints the layer last, after tertiary, even though it is stored before tertiary.
    return "" + primary + "," + secondary + "," + tertiary + "," + layer;
  }
}
