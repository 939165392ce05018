package com.google.android.libraries.geo.mapcore.renderer;

import java.util.List;

/**
 * Contains references to a number of tiles.
 */
public final class TileSet {
  public float maxHeight;
  public float maxWidth;
  private final List<Tile> tiles;

  /**
   * The list is kept as given; max width and height use scaled sizes, skip null tiles, and stay 0
   * for an empty list.
   */
  public TileSet(List<Tile> tiles) {
    this.maxWidth = 0;
    this.maxHeight = 0;
    this.tiles = tiles;

    for (Tile tile : tiles) {
      if (tile == null) {
        continue;
      }
      this.maxWidth = Math.max(maxWidth, (tile.width * tile.scale));
      this.maxHeight = Math.max(maxHeight, (tile.height * tile.scale));
    }
  }

  /**
   * Returns the number of Tiles in this set.
   */
  public final int getTileCount() {
    return tiles.size();
  }

  /**
   * Releases every non-null Tile in this set.
   */
  public final void releaseTiles() {
    for (int i = 0, length = tiles.size(); i < length; ++i) {
      if (tiles.get(i) == null) {
        continue;
      }
      tiles.get(i).release();
    }
  }

  /**
   * @return the Tile at the given index or null if none.
   */
  public final Tile getTile(int index) {
    if (index < 0 || index >= tiles.size()) {
      return null;
    }
    return tiles.get(index);
  }
}
