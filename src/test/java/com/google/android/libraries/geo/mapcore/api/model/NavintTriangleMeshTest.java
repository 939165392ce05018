/*
 * Checks point and box tests against a right triangle with legs of 10 along each axis from the
 * origin, and that splitting a square mesh with no split points gives one closed ring placed
 * relative to the mesh origin.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class NavintTriangleMeshTest {

  private static final TriangleMesh TRIANGLE = TriangleMesh.create(0, 0, new int[] {0, 0, 10, 0, 0, 10}, 0);

  private static Bounds2 box(int minX, int minY, int maxX, int maxY) {
    return new Bounds2(new MercatorPoint(minX, minY), new MercatorPoint(maxX, maxY));
  }

  @Test
  public void aPointInsideTheBoundsButPastTheHypotenuseIsOutsideTheTriangle() {
    assertTrue(TRIANGLE.containsPoint(new MercatorPoint(3, 3)));
    // (8, 8) is inside the 10 by 10 bounds, but 8 + 8 = 16 exceeds 10, so it is past the
    // hypotenuse x + y = 10.
    assertFalse(TRIANGLE.containsPoint(new MercatorPoint(8, 8)));
  }

  @Test
  public void aBoxIntersectsTheTriangleWhenOneOfItsEdgesCrossesATriangleSide() {
    // No corner of this box is inside the triangle and no triangle vertex is inside the box, yet
    // its side x = 6 crosses the triangle from y = 0 to y = 4, so only an edge crossing test finds
    // the overlap.
    assertTrue(TRIANGLE.intersects(box(6, -2, 7, 20)));
    assertFalse(TRIANGLE.intersects(box(8, 8, 12, 12)));
  }

  @Test
  public void aMeshWithoutSplitsIsOneRingClosedOnItsFirstPointAtTheMeshOrigin() {
    TriangleMesh square = TriangleMesh.create(100, 200, new int[] {0, 0, 10, 0, 10, 10, 0, 10}, 1);
    List<ad_2> pieces = square.splitIntoPolylines(new int[0], new int[0]);
    assertEquals(1, pieces.size());
    ad_2 ring = pieces.get(0);
    assertEquals(5, ring.b.length / 2);
    // The square's vertex (10, 0) is expected at (120, 200), which equals 2 × 10 + 100 and 2 × 0 +
    // 200 against the origin (100, 200).
    assertEquals(new MercatorPoint(120, 200), ring.e(1));
    assertEquals(ring.e(0), ring.c());
  }
}
