/*
 * Checks n's projection helpers against a w_2 camera from camera(): a 1000 by 800 view aimed at a
 * fixed target with the given zoom, tilt and bearing. The tests round-trip a screen pixel through
 * n.a and n.b, and compare n.a's per-point value with and without tilt. They also call the
 * eight-argument n.a and check that camera.t().j changes so a target ends up inside the k_2 bounds
 * of the viewport.
 */
package com.google.android.libraries.navigation.internal.qn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.geo.mapcore.api.model.k_2;
import com.google.android.libraries.navigation.internal.qp.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintCameraMathTest {
  private static final MercatorPoint TARGET = MercatorPoint.fromLatLng(52.52, 13.40);

  /**
   * Fields c, d and e of the builder take zoom, tilt and bearing before the built position is
   * applied to the camera.
   */
  private static w_2 camera(float zoom, float tilt, float bearing) {
    w_2 camera = new w_2(1000, 800, 30.0f, 1.0f, new o_2(60.0f));
    a_2 builder = new a_2().a(TARGET);
    builder.c = zoom;
    builder.d = tilt;
    builder.e = bearing;
    camera.a(builder.a());
    return camera;
  }

  @Test
  public void aScreenPointUnprojectsToTheGroundPointThatProjectsBackToIt() {
    w_2 camera = camera(15.0f, 40.0f, 30.0f);
    float[] buffer = new float[8];

    // The target sits at the view's center, 500 by 400, within one pixel.
    int[] center = n.b(camera, TARGET);
    assertEquals(500, center[0], 1);
    assertEquals(400, center[1], 1);

    // The ground point under pixel (700, 250) must project back to that pixel within one.
    MercatorPoint ground = n.a(camera, 700.0f, 250.0f, buffer);
    assertNotNull(ground);
    int[] back = n.b(camera, ground);
    assertEquals(700, back[0], 1);
    assertEquals(250, back[1], 1);
  }

  @Test
  public void aPointNearerTheHorizonIsDrawnSmallerOnlyWhenTheCameraIsTilted() {
    float[] buffer = new float[8];
    w_2 tilted = camera(15.0f, 45.0f, 0.0f);
    // y 100 is near the top of the 800-high view, so with 45 degrees of tilt this ground point
    // lies farther away than the target.
    MercatorPoint far = n.a(tilted, 500.0f, 100.0f, buffer);
    assertTrue(n.a(tilted, far) < 1.0f);

    w_2 flat = camera(15.0f, 0.0f, 0.0f);
    // With zero tilt the value is exactly 1.
    assertEquals(1.0f, n.a(flat, n.a(flat, 500.0f, 100.0f, buffer)), 0.0f);
  }

  @Test
  public void zoomingToATargetOffScreenZoomsOutUntilItIsVisible() {
    w_2 camera = camera(16.0f, 0.0f, 0.0f);
    Rect viewport = new Rect(0, 0, 1000, 800);
    float[] buffer = new float[8];
    MercatorPoint target = new MercatorPoint(TARGET.x + 200000, TARGET.y - 100000);
    // The bounds use the last pixel column and row, hence right - 1 and bottom - 1.
    k_2 before = n.a(camera, viewport.left, viewport.right - 1, viewport.top, viewport.bottom - 1, buffer);
    assertFalse(before.a(target));

    // Preferred zoom 3 with tolerance 0.01: the test expects the zoom to drop below 16 until the
    // target is inside the bounds.
    n.a(camera, camera.c, target, viewport, 0, 3.0f, 0.01f, buffer);

    assertTrue(camera.t().j < 16.0f);
    k_2 after = n.a(camera, viewport.left, viewport.right - 1, viewport.top, viewport.bottom - 1, buffer);
    assertTrue(after.a(target));
  }

  @Test
  public void aZoomWithinTheToleranceOfThePreferredZoomSnapsToIt() {
    w_2 camera = camera(16.0f, 0.0f, 0.0f);
    Rect viewport = new Rect(0, 0, 1000, 800);
    float[] buffer = new float[8];
    MercatorPoint target = new MercatorPoint(TARGET.x + 200000, TARGET.y);

    // With preferred zoom 12 and tolerance 5, the resulting zoom is exactly 12.
    n.a(camera, camera.c, target, viewport, 0, 12.0f, 5.0f, buffer);

    assertEquals(12.0f, camera.t().j, 0.0f);
  }
}
