/*
 * Immutable width and height pair that compares equal to any Dimensions with the same width and
 * height, not only to another FixedSize.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class FixedSize extends Dimensions {
  private final int width;
  private final int height;

  public FixedSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == (Object) this) {
      return true;
    }
    if (o instanceof Dimensions) {
      Dimensions that = (Dimensions) o;
      return this.width == that.getWidth()
          && this.height == that.getHeight();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes width and then height with the multiplier 1000003, so swapping the two values
    // generally gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.width;
    h *= 1000003;
    h ^= this.height;
    return h;
  }

  @Override
  public final String toString() {
    return "Size{"
        + "width=" + this.width
        + ", "
        + "height=" + this.height
        + "}";
  }
}
