/*
 * Checks QuadBounds built from a box. A box that runs past the seam wraps its far part and gets
 * six corners, and the point and box tests then cover both pieces; a box inside the world keeps
 * four corners.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NavintQuadBoundsTest {

  private static Bounds2 box(int minX, int minY, int maxX, int maxY) {
    return new Bounds2(new MercatorPoint(minX, minY), new MercatorPoint(maxX, maxY));
  }

  @Test
  public void aBoxPastTheSeamWrapsAndCoversBothSidesOfIt() {
    QuadBounds quad = QuadBounds.of(box(500000000, 0, 600000000, 1000));
    // 600000000 minus 2^30 (1073741824) is -473741824, so the part past the seam reappears at the
    // opposite edge.
    assertEquals(-473741824, quad.max.x);
    assertEquals(6, quad.cornerCount());
    assertTrue(quad.containsPoint(new MercatorPoint(-500000000, 10)));
    assertTrue(quad.containsPoint(new MercatorPoint(520000000, 10)));
    // 0 lies between the two pieces, so it is outside.
    assertFalse(quad.containsPoint(new MercatorPoint(0, 10)));

    assertTrue(quad.intersects(box(-510000000, 0, -490000000, 10)));
    assertTrue(quad.intersects(box(530000000, 0, 536870911, 10)));
    assertFalse(quad.intersects(box(0, 0, 100000000, 10)));
    // This box overlaps the wrapped piece in x but lies at y 2000 to 3000, above the 0 to 1000
    // range.
    assertFalse(quad.intersects(box(-510000000, 2000, -490000000, 3000)));

    MercatorPoint[] edge = new MercatorPoint[2];
    quad.fillVertices(1, edge);
    // Edge 1 ends one below -536870912.
    assertEquals(-536870913, edge[1].x);
  }

  @Test
  public void aBoxInsideTheWorldHasFourEdgesAndTestsItsOwnRange() {
    QuadBounds quad = QuadBounds.of(box(-100, 0, 100, 50));
    assertEquals(4, quad.cornerCount());
    assertTrue(quad.containsPoint(new MercatorPoint(-50, 10)));
    assertFalse(quad.containsPoint(new MercatorPoint(150, 10)));
    assertTrue(quad.intersects(box(90, 40, 200, 60)));
    // Starting at x 101 puts this box past the max x of 100, so it misses.
    assertFalse(quad.intersects(box(101, 0, 200, 60)));
  }
}
