/*
 * Checks how tile vertex data becomes coordinates: a little-endian short vertex is scaled, flipped
 * and offset by the header origin, and varint vertices can be read either tile-local or placed.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.ael.dq;
import com.google.android.libraries.navigation.internal.afw.o_2;
import org.junit.Test;

public class TileGeometryTest {
  @Test
  public void vertexIsScaledFlippedAndMovedToTheTileOrigin() throws Exception {
    // Little-endian shorts x = 10, y = 96.
    o_2 data = o_2.a(new byte[] {10, 0, 96, 0});
    TileGeometry geometry = new TileGeometry(new TileHeader(dq.SHORT, 1000, 2000, 2, 0));

    MercatorPoint point = new MercatorPoint();
    geometry.readVertex(data, point);

    // Expected x is 10 × 4 + 1000 = 1040 and y is 4000 × 4 + 2000 = 18000.
    assertEquals((10 << 2) + 1000, point.x);
    assertEquals(((4096 - 96) << 2) + 2000, point.y);
    assertEquals(1, geometry.vertexCount(data));
  }

  @Test
  public void tileLocalVerticesAreOnlyScaledAndFlipped() throws Exception {
    // Zigzag varints x = 3, y = 100.
    o_2 data = o_2.a(new byte[] {6, (byte) 0xC8, 0x01});
    TileGeometry geometry = new TileGeometry(new TileHeader(dq.VARINT, 1000, 2000, 5, 1));

    int[] local = new int[2];
    geometry.readLocalVertices(0, data, local);
    int[] placed = new int[2];
    geometry.readVertices(0, data, placed);

    assertArrayEquals(new int[] {6, 4096 - 200}, local);
    // The placed values equal the local ones shifted left five more bits plus the origin: 6 << 5
    // equals 3 << 6, and (4096 − 200) << 5 equals (2048 − 100) << 6.
    assertArrayEquals(new int[] {(3 << 6) + 1000, ((2048 - 100) << 6) + 2000}, placed);
  }
}
