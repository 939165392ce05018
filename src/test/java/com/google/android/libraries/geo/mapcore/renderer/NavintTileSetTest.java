package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class NavintTileSetTest {

  @Test
  public void maxSizeUsesScaledTilesAndSkipsEmptySlots() {
    Tile small = new Tile(10f, 40f, 2f);
    Tile wide = new Tile(30f, 5f, 1f);
    TileSet set = new TileSet(Arrays.asList(small, null, wide));
    assertEquals(30f, set.maxWidth, 0f);
    assertEquals(80f, set.maxHeight, 0f);
    assertEquals(3, set.getTileCount());
    assertNull(set.getTile(1));
    assertNull(set.getTile(3));
    assertSame(wide, set.getTile(2));
    set.releaseTiles();
    assertTrue(small.released && wide.released);
  }
}
