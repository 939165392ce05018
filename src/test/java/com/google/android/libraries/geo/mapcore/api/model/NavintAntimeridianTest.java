/*
 * Checks that splitting a ring at the antimeridian returns null when the ring stays on one side,
 * and otherwise returns one closed ring per side without changing the input array. x and y project
 * a longitude or a latitude alone through MercatorPoint.fromLatLng, so the ring coordinates and
 * the split results share one integer space.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.afw.ay;
import java.util.List;
import org.junit.Test;

public class NavintAntimeridianTest {

  private static int x(double longitude) {
    return MercatorPoint.fromLatLng(0, longitude).x;
  }

  private static int y(double latitude) {
    return MercatorPoint.fromLatLng(latitude, 0).y;
  }

  @Test
  public void ringThatStaysOnOneSideIsNotSplit() {
    int[] ring = {x(10), y(10), x(20), y(10), x(20), y(-10), x(10), y(-10)};
    assertNull(AntimeridianClipper.splitPolyline(new ay(), ring));
  }

  @Test
  public void ringAcrossTheAntimeridianSplitsIntoClosedRingsOnEachSide() {
    // The projected x of longitude 180; a vertex whose absolute x equals it lies on the split
    // line.
    int limit = x(180);
    int[] ring = {x(170), y(10), x(-170), y(10), x(-170), y(-10), x(170), y(-10)};
    // Kept to show afterwards that splitting leaves the input array untouched.
    int[] copy = ring.clone();
    List<?> rings = AntimeridianClipper.splitPolyline(new ay(), ring);
    assertArrayEquals(copy, ring);
    assertEquals(2, rings.size());
    for (Object each : rings) {
      List<?> side = (List<?>) each;
      // Closed: the last vertex repeats the first.
      assertEquals(side.get(0), side.get(side.size() - 2));
      assertEquals(side.get(1), side.get(side.size() - 1));
      // Every vertex of one side must share the sign of that side's first x, so no side reaches
      // across the line.
      int sign = Integer.signum((Integer) side.get(0));
      int onEdge = 0;
      for (int i = 0; i < side.size(); i += 2) {
        int vx = (Integer) side.get(i);
        int vy = (Integer) side.get(i + 1);
        assertEquals(sign, Integer.signum(vx));
        if (Math.abs(vx) == limit) {
          onEdge++;
          // The crossings of the horizontal edges keep their latitude.
          assertTrue(Math.abs(Math.abs(vy) - y(10)) <= 1);
        }
      }
      // Exactly two vertices of each side lie on the split line.
      assertEquals(2, onEdge);
    }
  }
}
