/*
 * Tests RoadMeshBuilder's geometry steps under Robolectric. expandJoinIndices adds points along
 * long segments and shifts break indices. StyledPolyline splits or stitches a ParseContext's
 * points at a style's break. buildRoadGeometry is expected to produce a mesh only for a visible
 * style with a drawable line. points() serves a fixed int array as ParseContext,
 * strokeWithBreakAt3 makes a StrokeStyle with one break, and build() wraps one polyline in a
 * RoadSegment and returns the result with the MeshBuilder it filled.
 */
package com.google.android.libraries.navigation.internal.roadrender;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.geo.mapcore.api.model.ParseContext;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder;
import com.google.android.libraries.navigation.internal.afw.o_2;
import com.google.android.libraries.navigation.internal.roadmodel.RoadSegment;
import com.google.android.libraries.navigation.internal.roadmodel.RoadStyle;
import com.google.android.libraries.navigation.internal.roadmodel.StyleSegment;
import com.google.android.libraries.navigation.internal.roadmodel.ZoomStyle;
import com.google.android.libraries.navigation.internal.styleproto.StrokeStyle;
import com.google.android.libraries.navigation.internal.styling.StyleLookup;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintRoadMeshTest {
  /** Geometry that hands out the given int points. */
  private static ParseContext points(int... coordinates) {
    // Origin and shift are 0 and local reads delegate to readVertices, so local and plain
    // coordinates are the same.
    return new ParseContext() {
      @Override public int vertexCount(o_2 clientInfo) { return coordinates.length / 2; }
      @Override public int getOriginX() { return 0; }
      @Override public int getOriginY() { return 0; }
      @Override public int resolveVertexCount(int from, o_2 clientInfo) { return from == 0 ? vertexCount(clientInfo) : from; }
      @Override public int getShift() { return 0; }
      @Override public void readLocalVertices(int index, o_2 clientInfo, int[] resultVertex) { readVertices(index, clientInfo, resultVertex); }
      @Override public void readVertices(int index, o_2 clientInfo, int[] resultVertex) {
        // Copies as many ints as resultVertex holds, starting at the vertex's x. A two-slot array
        // receives one x, y pair.
        System.arraycopy(coordinates, index * 2, resultVertex, 0, resultVertex.length);
      }
      @Override public void readFloatVertices(o_2 clientInfo, int index, float[] resultVertex) {}
      @Override public void readVertex(o_2 clientInfo, MercatorPoint dst) {}
    };
  }

  @Test
  public void aLongSegmentGetsEvenlySpacedPointsAndLaterBreaksMoveUp() {
    // Passed in and rewritten in place; it holds point indices into the int array.
    int[] breaks = {2};
    // Three points: a segment 400000000 units long along x, then a short 10 by 10 step.
    int[] expanded = RoadMeshBuilder.expandJoinIndices(new int[] {0, 0, 400000000, 0, 400000010, 10}, breaks);

    // Two points are inserted in the long segment, so 3 points become 5 and the array holds 10
    // ints.
    assertEquals(10, expanded.length);
    assertArrayEquals(new int[] {0, 0}, Arrays.copyOfRange(expanded, 0, 2));
    // The inserted x values lie near one third and two thirds of 400000000, about 133 and 267
    // million.
    assertTrue(expanded[2] > 130000000 && expanded[2] < 136000000);
    assertTrue(expanded[4] > 264000000 && expanded[4] < 270000000);
    assertArrayEquals(new int[] {400000000, 0, 400000010, 10}, Arrays.copyOfRange(expanded, 6, 10));
    // The break at point 2 moves to 4, past the two inserted points.
    assertArrayEquals(new int[] {4}, breaks);

    int[] shortBreaks = {};
    // A 1000-unit segment is expected to stay as it is.
    assertArrayEquals(new int[] {0, 0, 1000, 0}, RoadMeshBuilder.expandJoinIndices(new int[] {0, 0, 1000, 0}, shortBreaks));
  }

  private static StrokeStyle strokeWithBreakAt3(boolean stitch) {
    StrokeStyle style = new StrokeStyle();
    // A break at point index 3, the repeat of point 2 in the test geometry.
    style.breakIndices = Collections.singletonList(3);
    style.presentFields = 32;
    // The stitch attribute is set only when asked for; 0 sets no attribute.
    style.attributes = stitch ? StrokeStyle.Attribute.ATTRIBUTES_STITCH_SEGMENTS.value : 0;
    return style;
  }

  @Test
  public void aBreakAtARepeatedPointIsStitchedOnlyWhenTheStyleSaysSo() {
    // Point 3 repeats point 2.
    ParseContext geometry = points(0, 0, 10, 0, 20, 0, 20, 0, 30, 5, 40, 5);

    // When stitched, the repeated point is dropped and one piece remains. Its break sits at index
    // 2 and it carries two style ids.
    RoadMeshBuilder.StyledPolyline stitched = new RoadMeshBuilder.StyledPolyline(strokeWithBreakAt3(true), geometry);
    assertEquals(1, stitched.pieces.size());
    assertArrayEquals(new int[] {0, 0, 10, 0, 20, 0, 30, 5, 40, 5}, stitched.pieces.get(0).points);
    assertArrayEquals(new int[] {2}, stitched.pieces.get(0).breaks);
    assertEquals(2, stitched.pieces.get(0).styleIds.length);

    // When split, both pieces share the point (20, 0) at the cut.
    RoadMeshBuilder.StyledPolyline split = new RoadMeshBuilder.StyledPolyline(strokeWithBreakAt3(false), geometry);
    assertEquals(2, split.pieces.size());
    assertArrayEquals(new int[] {0, 0, 10, 0, 20, 0}, split.pieces.get(0).points);
    assertArrayEquals(new int[] {20, 0, 30, 5, 40, 5}, split.pieces.get(1).points);
    // The first piece is 10 + 10 = 20 long and the second is hypot(10, 5) + 10, which together
    // give 30 + hypot(10, 5), about 41.18.
    assertEquals(30.0f + (float) Math.hypot(10, 5), split.length(), 1e-3f);
  }

  private static VertexMeshResult build(RoadStyle style, Polyline polyline) {
    RoadSegment segment = new RoadSegment(style, null, 1, Collections.singletonList(polyline), 15, 0, 0, 0, 1.0f);
    Map<RoadSegment, List<Polyline>> roads = new LinkedHashMap<>();
    roads.put(segment, segment.polylines);
    MeshBuilder builder = MeshBuilder.create("road", 64, 0x1 | 0x40 | 0x80 | 0x100, false, false);
    // The returned mesh is kept together with the builder so the test can check both the result
    // and builder.vertexCount.
    return new VertexMeshResult(RoadMeshBuilder.buildRoadGeometry(roads, 0, 0, new MercatorPoint(0, 0), 15.0f, 1.0f,
        new StyleLookup(15), builder, new GeometryUtil(), false, false, false), builder);
  }

  /**
   * Holds the object returned by buildRoadGeometry and the MeshBuilder that was filled.
   */
  private static final class VertexMeshResult {
    final Object mesh;
    final MeshBuilder builder;

    VertexMeshResult(Object mesh, MeshBuilder builder) {
      this.mesh = mesh;
      this.builder = builder;
    }
  }

  @Test
  public void aRoadSegmentIsBuiltIntoAMeshOnlyWhenItsStyleIsVisibleAndItHasALine() {
    StyleSegment stroke = new StyleSegment(8.0f, 0, 0, 0, null, null);
    ZoomStyle zoomStyle = new ZoomStyle(new StyleSegment[] {stroke}, new StyleSegment[0]);
    ZoomStyle[] levels = new ZoomStyle[16];
    // The same ZoomStyle at all 16 slots, so any index from 0 to 15 finds the stroke.
    Arrays.fill(levels, zoomStyle);
    // Three points forming an L-shaped line.
    Polyline road = new Polyline(new int[] {0, 0, 100, 0, 100, 100}, 0.0f);

    VertexMeshResult visible = build(new RoadStyle(true, levels), road);
    assertNotNull(visible.mesh);
    assertTrue(visible.builder.vertexCount > 0);

    // A RoadStyle built with false gives a null mesh, and so does a polyline of a single point.
    assertNull(build(new RoadStyle(false, levels), road).mesh);
    assertNull(build(new RoadStyle(true, levels), new Polyline(new int[] {5, 5}, 0.0f)).mesh);
  }
}
