/*
 * Tests how labels are written into the debug-labels vertex chunk of a renderer sized 200 by 100.
 * Each vertex takes five floats: x, y, a third value, then texture u and v. A chunk's cursor
 * therefore counts floats written, and each test reads the chunk back to check plain, out-of-view
 * and rotated textured rectangles.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.navigation.internal.points.PointList;
import com.google.android.libraries.navigation.internal.qf.k_2;
import com.google.android.libraries.navigation.internal.qi.a_2;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintLabelRendererTest {
  private LabelRenderer labels;

  @Before
  public void setUp() {
    EntityRenderer renderer = new EntityRenderer(RuntimeEnvironment.getApplication(), null,
        () -> 0L, new a_2(new k_2(false, false, false)));
    labels = new LabelRenderer(renderer, new GlState());
    // The width of 200 is what puts the quads at x 210 to 250 and x -5 to -1 outside the view.
    labels.resize(200, 100);
  }

  private VertexChunk chunk() {
    return labels.lookup(null, EntityKind.DEBUG_LABELS, 1).get();
  }

  @Test
  public void aDebugRectangleWritesItsFourCornersWithoutTexture() {
    PointList visible = new PointList();

    labels.addRect(100, 50, 40, 20, visible);

    VertexChunk chunk = chunk();
    // Four corners of five floats each make 20.
    assertEquals(20, chunk.cursor);
    // Centre 100,50 with width 40 and height 20 gives x 80 to 120 and y 40 to 60, and the texture
    // coordinates stay 0.
    assertArrayEquals(new float[] {
        80, 60, 1, 0, 0,
        80, 40, 1, 0, 0,
        120, 40, 1, 0, 0,
        120, 60, 1, 0, 0}, Arrays.copyOf(chunk.vertices, 20), 0f);
    assertEquals(0, visible.size());
  }

  @Test
  public void aQuadWhollyOutsideTheViewportIsDropped() {
    labels.addLabel(EntityKind.DEBUG_LABELS, 210, 10, 210, 20, 250, 20, 250, 10, new PointList());
    labels.addLabel(EntityKind.DEBUG_LABELS, -5, 10, -5, 20, -1, 20, -1, 10, new PointList());

    assertEquals(0, chunk().cursor);
  }

  @Test
  public void aRotatedLabelTurnsItsCornersWithTheRotationVectorAndMarksThemVisible() {
    PointList visible = new PointList();
    VertexChunk chunk = chunk();

    labels.addRotatedRect(100, 50, 0, 1, 40, 20, 0.25f, 0.5f, 0.125f, 0.25f, 2, chunk, visible, true);

    // With rotation vector 0,1 the corner offset -20,+10 turns into -10,-20, giving 90,30, so the
    // width now runs along y. u spans 0.25 to 0.25+0.125 and v spans 0.5 to 0.5+0.25.
    assertArrayEquals(new float[] {
        90, 30, 2, 0.25f, 0.75f,
        110, 30, 2, 0.25f, 0.5f,
        110, 70, 2, 0.375f, 0.5f,
        90, 70, 2, 0.375f, 0.75f}, Arrays.copyOf(chunk.vertices, 20), 0f);
    assertEquals(4, visible.size());
    assertEquals(90, visible.x(0), 0f);
    assertEquals(30, visible.y(0), 0f);
  }
}
