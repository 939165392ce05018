/*
 * Checks splitting at the world seam, dropping of a vertex within a tolerance, and nested vertex
 * ranges, all on integer Mercator coordinates.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class NavintPolylineTest {

  @Test
  public void aLineAcrossTheWorldSeamSplitsIntoTwoPiecesAndTheSecondStartsAtTheMetersCovered() {
    ai_2 builder = new ai_2();
    // The two points lie 10 units inside each side of ±536870912, so the segment between them
    // crosses the seam.
    builder.a(new MercatorPoint(536870902, 0));
    builder.a(new MercatorPoint(-536870902, 0));
    List<ad_2> pieces = builder.a().f(-536870912);

    assertEquals(2, pieces.size());
    assertEquals(new MercatorPoint(536870911, 0), pieces.get(0).c());
    assertEquals(new MercatorPoint(-536870912, 0), pieces.get(1).e(0));
    assertEquals(0.0f, pieces.get(0).f, 0.0f);
    // The first piece runs from 536870902 to 536870911, 9 units, so the second starts at 9 divided
    // by latitudeToScale(0).
    assertEquals(9 / MercatorPoint.latitudeToScale(0), pieces.get(1).f, 1e-4);
  }

  @Test
  public void simplifyingDropsAVertexWithinTheToleranceAndKeepsTheEnds() {
    ad_2 line = ad_2.a(new int[] {0, 0, 50, 1, 100, 0, 100, 100});
    // (50, 1) is 1 unit off the line from (0, 0) to (100, 0), within the 2.0 tolerance, so it is
    // the only vertex dropped.
    ad_2 simple = line.a(2.0f);
    assertEquals(3, simple.b.length / 2);
    assertEquals(new MercatorPoint(100, 0), simple.e(1));
    // 200 is the 100-unit leg along x plus the 100-unit leg along y that remain.
    assertEquals(200.0f, line.a(2.0f).a(), 0.01f);
  }

  @Test
  public void aVertexRangeCopiesAndBoundsOnlyItsOwnVertices() {
    ad_2 line = ad_2.a(new int[] {0, 0, 10, -5, 20, 30, 40, 7});
    // The outer range's offsets count from the start of the inner one, so its two vertices are the
    // line's second and third, (10, -5) and (20, 30).
    VertexRange range = new VertexRange(new VertexRange(line, 1, 4), 0, 2);
    assertEquals(2, range.size());
    assertTrue(java.util.Arrays.equals(new int[] {10, -5, 20, 30}, range.subsequence().b));
    Bounds2 bounds = range.bounds();
    assertEquals(new MercatorPoint(10, -5), bounds.min);
    assertEquals(new MercatorPoint(20, 30), bounds.max);
  }
}
