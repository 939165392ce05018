/*
 * Pairs a TextureAtlas with x/y offsets, starting null and 0.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class RenderSlot {
  public TextureAtlas texture;
  public int offsetX;
  public int offsetY;

  public RenderSlot() {
    this.texture = null;
  }
}
