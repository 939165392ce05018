/*
 * Static camera math that converts between screen pixels and integer Mercator world coordinates
 * for a w_2 camera, and derives new camera states from screen offsets. Forward projection
 * subtracts the camera's l()/m() reference, can wrap x across the 2^30-unit world, and applies the
 * 4x4 matrix from x() with a perspective divide. Inverse projection multiplies a screen point by
 * the matrix from w() and stretches the result along the ray from r() down to the ground. The
 * zoom-fitting loop builds ground quads from the inverse path and measures targets against their
 * edges. Callers supply float scratch buffers of at least 8 slots, which are overwritten.
 */
package com.google.android.libraries.navigation.internal.qn;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.FloatVec2;
import com.google.android.libraries.geo.mapcore.api.model.bk_2;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.kl.p_2;
import com.google.android.libraries.navigation.internal.st.g_2;

public class n {
  // Turns a natural logarithm into a base-2 logarithm.
  private static final float a = (float) (1.0 / Math.log(2.0));

  /**
   * Multiplies the world span of the screen height at this zoom by the focal factor, giving a
   * camera-to-center distance in world units.
   */
  private static float a(float zoom, float fov, int height, float scale) {
    return a(zoom, height, scale) * a(fov);
  }

  /**
   * 0.008726646259971648 is pi/360, so this is 0.5 / tan(fov/2) with fov in degrees; a 90 degree
   * fov gives 0.5 / tan(45°) = 0.5.
   */
  private static float a(float fov) {
    return (float) (0.5 / Math.tan(0.008726646259971648 * (double) fov));
  }

  /**
   * (dy, dx) is a normal to the edge, so the result is the target's offset from center along that
   * normal divided by the edge's offset. Example: center (0,0), edge (10,-5)->(10,5), target
   * (20,0): dy=-10, dx=0, numerator -100, denominator -200, inner 0.5, result 2, meaning the
   * target lies twice as far out as the edge.
   */
  private static float a(
      MercatorPoint edgeStart, MercatorPoint edgeEnd,
      MercatorPoint center, MercatorPoint target) {
    long dy = edgeStart.y - edgeEnd.y;
    long dx = edgeEnd.x - edgeStart.x;
    long centerDx = edgeStart.x - center.x;
    long centerDy = edgeStart.y - center.y;
    return 1.0f / ((float) (((double) (centerDx * dy + centerDy * dx)) / ((double) (((target.x -
            center.x) * dy) + (dx * (target.y - center.y))))));
  }

  public static float a(w_2 mapCamera, MercatorPoint mercatorPoint) {
    // Returns 1 when the state's k field, used as tilt in degrees elsewhere here, is exactly zero.
    if (mapCamera.t().k == 0.0f) {
      return 1.0f;
    }
    return mapCamera.e() / mapCamera.a(mercatorPoint, true);
  }

  /**
   * Height in 256-pixel tiles times 2^(30 - zoom) world units per tile. Example: height 512, scale
   * 2, zoom 29 gives 1 * 2 = 2.
   */
  public static float a(float zoom, int height, float scale) {
    return height / (scale * 256.0f) * ((float) Math.pow(2.0d, 30.0f - zoom));
  }

  /**
   * Finds the screen row whose ray is the clamped angle away from the current tilt, then
   * unprojects bottom-left, bottom-right, top-right and top-left into quad.a[0..3] in that order.
   * If any corner fails, all four are zeroed and false is returned; a$1() is called in both cases.
   */
  private static boolean a(w_2 mapCamera, float maxAngle, bk_2 quad, float[] buffer) {
    float tiltLimit = b(mapCamera.r().z);
    // The clamped angle can never exceed the height-based limit from b, so rays above that angle
    // are cut off.
    float tilt = (Math.min(maxAngle, tiltLimit) - mapCamera.t().k) * 0.017453292f;
    int width = mapCamera.p();
    int height = mapCamera.o();
    float horizonY =
            (float) Math.ceil(((double) (height * 0.5f)) - ((double) ((mapCamera.g() * height) * ((float)
                    Math.tan(tilt)))));
    boolean bottomLeft = a(mapCamera, 0.0f, height, quad.a[0], buffer);
    boolean bottomRight = a(mapCamera, width, height, quad.a[1], buffer);
    boolean topRight = a(mapCamera, width, horizonY, quad.a[2], buffer);
    boolean topLeft = a(mapCamera, 0.0f, horizonY, quad.a[3], buffer);
    if (bottomLeft && bottomRight && topRight && topLeft) {
      quad.a$1();
      return true;
    }
    quad.a[0].setXY(0, 0);
    quad.a[1].setXY(0, 0);
    quad.a[2].setXY(0, 0);
    quad.a[3].setXY(0, 0);
    quad.a$1();
    return false;
  }

  private static boolean a(w_2 mapCamera, bk_2 quad, float[] buffer) {
    au.b(buffer.length >= 8);
    // Uses tilt plus half the field of view, the angle of the top screen edge.
    return a(mapCamera, mapCamera.t().k + (mapCamera.f() * 0.5f), quad, buffer);
  }

  // Angle limit in degrees derived from the camera height.
  private static float b(float cameraZ) {
    // Example: a z of 131072 that is below z_2.a gives acos(0.5) = 60 degrees; at or above z_2.a
    // the limit is a fixed 80.
    return cameraZ < z_2.a ? ((float) Math.acos(cameraZ / 262144.0f)) * 57.29578f : 80.0f;
  }

  private static float a(com.google.android.libraries.navigation.internal.qp.b_2 state, float fov, int height, float scale) {
    return a(state.j, fov, height, scale);
  }

  public static float b(w_2 mapCamera, float value, float scale) {
    return (value * mapCamera.g()) * mapCamera.o() / scale;
  }

  /**
   * Returns the wrapped projection rounded to whole pixels, or null when the point is at or behind
   * the camera plane.
   */
  public static int[] b(w_2 mapCamera, MercatorPoint mercatorPoint) {
    float[] buffer = new float[8];
    if (!a(mapCamera, mercatorPoint, buffer, true)) {
      return null;
    }
    return new int[]{Math.round(buffer[0]), Math.round(buffer[1])};
  }

  public static float c(w_2 mapCamera, float value, float scale) {
    // The 30 and 256 are the same constants as in the zoom-to-span formula above.
    return 30.0f - p_2.a((value / scale) * mapCamera.j() * 256.0f);
  }

  /**
   * Divides a world distance by height times the projection factor; with factor 1 this is world
   * units per screen pixel.
   */
  private static float a(float divisor, int height, float factor, float value) {
    return (value * factor) / (height * divisor);
  }

  /**
   * Only scale and value are used; the first and last arguments are ignored.
   */
  public static float a(float unusedFirst, float scale, float value, float unusedLast) {
    au.a(true);
    return value / (256.0f * scale);
  }

  /**
   * unusedScale is ignored; the result is value / (o() * g()).
   */
  public static float a(w_2 mapCamera, float unusedScale, float value) {
    return a(mapCamera.g(), mapCamera.o(), 1.0f, value);
  }

  public static float a(w_2 mapCamera) {
    return a(mapCamera, 1.0f, mapCamera.e());
  }

  /**
   * scaleFactorSrc is ignored; the camera distance at this zoom is divided by height *
   * scaleFactorDest.
   */
  public static float a(
          float zoom, int height, float scaleFactorSrc, float scaleFactorDest, float fov) {
    float hypotenuseDst = a(fov) * a(
            zoom, height, 1.0f);
    return a(scaleFactorDest, height, 1.0f, hypotenuseDst);
  }

  /**
   * Unprojects (left,top), (right,top), (right,bottom), (left,bottom) and returns them as
   * bottom-left, bottom-right, top-right, top-left, matching the bk_2 corner order. It returns
   * null as soon as any corner's ray does not reach the ground.
   */
  public static com.google.android.libraries.geo.mapcore.api.model.k_2 a(
          w_2 mapCamera, float left, float right, float top, float bottom, float[] buffer) {
    au.b(buffer.length >= 8);
    MercatorPoint position = mapCamera.r();
    int originX = position.x;
    int originY = position.y;
    int originZ = position.z;
    int offsetX = mapCamera.l() - originX;
    int offsetY = mapCamera.m() - originY;
    buffer[0] = left;
    buffer[1] = top;
    buffer[2] = 1.0f;
    buffer[3] = 1.0f;
    // The product of w() and buffer[0..3] lands in buffer[4..7], so buffer[2] and buffer[3] stay 1
    // and each later corner only rewrites the one coordinate that changes.
    g_2.b(buffer, 4, mapCamera.w(), 0, buffer, 0);
    float invW1 = 1.0f / buffer[7];
    double x1 = buffer[4] * invW1;
    double y1 = buffer[5] * invW1;
    // Depth is the projected z as a fraction of the camera height; at 1 or more the ray never
    // reaches the ground.
    double depth1 = (buffer[6] * invW1) / originZ;
    if (depth1 >= 1.0d) {
      return null;
    }
    // Stretch scales the offset out to the ground, for example depth 0.5 doubles it.
    double stretch1 = 1.0d / (1.0d - depth1);
    MercatorPoint topLeft = new MercatorPoint((int) ((x1 + offsetX) * stretch1 + originX), (int) ((y1 + offsetY) * stretch1 + originY));
    buffer[0] = right;
    g_2.b(buffer, 4, mapCamera.w(), 0, buffer, 0);
    float invW2 = 1.0f / buffer[7];
    double x2 = buffer[4] * invW2;
    double y2 = buffer[5] * invW2;
    double depth2 = (buffer[6] * invW2) / originZ;
    if (depth2 >= 1.0d) {
      return null;
    }
    double stretch2 = 1.0d / (1.0d - depth2);
    MercatorPoint topRight = new MercatorPoint((int) ((x2 + offsetX) * stretch2 + originX), (int) ((y2 + offsetY) * stretch2 + originY));
    buffer[1] = bottom;
    g_2.b(buffer, 4, mapCamera.w(), 0, buffer, 0);
    float invW3 = 1.0f / buffer[7];
    double x3 = buffer[4] * invW3;
    double y3 = buffer[5] * invW3;
    double depth3 = (buffer[6] * invW3) / originZ;
    if (depth3 >= 1.0d) {
      return null;
    }
    double stretch3 = 1.0d / (1.0d - depth3);
    MercatorPoint bottomRight = new MercatorPoint((int) ((x3 + offsetX) * stretch3 + originX), (int) ((y3 + offsetY) * stretch3 + originY));
    buffer[0] = left;
    g_2.b(buffer, 4, mapCamera.w(), 0, buffer, 0);
    float invW4 = 1.0f / buffer[7];
    double x4 = buffer[4] * invW4;
    double y4 = buffer[5] * invW4;
    double depth4 = (buffer[6] * invW4) / originZ;
    if (depth4 >= 1.0d) {
      return null;
    }
    double stretch4 = 1.0d / (1.0d - depth4);
    return new com.google.android.libraries.geo.mapcore.api.model.k_2(new MercatorPoint[]{new MercatorPoint((int) ((x4 + offsetX) * stretch4 + originX), (int) ((y4 + offsetY) * stretch4 + originY)), bottomRight, topRight, topLeft});
  }

  public static MercatorPoint a(w_2 mapCamera, float x, float y, float[] offscreenBuffer) {
    // A fresh point is allocated per call; null means the screen point does not hit the ground.
    MercatorPoint mercatorPoint = new MercatorPoint();
    if (a(mapCamera, x, y, mercatorPoint, offscreenBuffer)) {
      return mercatorPoint;
    }
    return null;
  }

  public static bk_2 a(w_2 mapCamera, float[] buffer) {
    au.b(buffer.length >= 8);
    com.google.android.libraries.navigation.internal.qp.b_2 state = mapCamera.t();
    // Untilted cameras use the top-edge angle; tilted ones add to k the angle, from the tilt, of a
    // ray offset 0.5/g() above the view direction. On failure the returned quad has all corners
    // zeroed.
    bk_2 quad = new bk_2(new MercatorPoint[]{new MercatorPoint(), new MercatorPoint(), new MercatorPoint(), new MercatorPoint()});
    if (state.k == 0.0f) {
      a(mapCamera, quad, buffer);
    } else {
      float tilt = state.k * 0.017453292f;
      a(mapCamera, (((float) Math.atan((Math.sin(tilt) + (0.5f / mapCamera.g())) / Math.cos(tilt))) - tilt) * 57.29578f + state.k, quad, buffer);
    }
    return quad;
  }

  public static com.google.android.libraries.navigation.internal.qp.b_2 a(w_2 mapCamera, com.google.android.libraries.navigation.internal.qp.b_2 state, float heading, float anchorX, float anchorY) {
    // The anchor's offset in pixels from the screen position given by m as fractions of width and
    // height.
    float horizontalOffset = anchorX - (state.m.a() * mapCamera.p());
    float verticalOffset = anchorY - (state.m.b() * mapCamera.o());
    // Shifts the center by the anchor offset, writes the value into builder.c, the field the fit
    // routine uses for zoom, and lets mapCamera.c adjust the builder. The camera is set to that
    // state, and the caller gets it shifted back by the negated offset measured in the new state.
    com.google.android.libraries.navigation.internal.qp.a_2 builder = com.google.android.libraries.navigation.internal.qp.b_2.a(a(mapCamera, state, horizontalOffset, verticalOffset));
    builder.c = heading;
    mapCamera.c.a(builder);
    com.google.android.libraries.navigation.internal.qp.b_2 nextTarget = builder.a();
    mapCamera.a(nextTarget);
    return a(mapCamera, nextTarget, -horizontalOffset, -verticalOffset);
  }

  public static com.google.android.libraries.navigation.internal.qp.b_2 a(w_2 mapCamera, float angleDelta, float anchorX, float anchorY) {
    com.google.android.libraries.navigation.internal.qp.b_2 originState = mapCamera.t();
    float horizontalOffset = anchorX - (originState.m.a() * mapCamera.p());
    float verticalOffset = anchorY - (originState.m.b() * mapCamera.o());
    com.google.android.libraries.navigation.internal.qp.a_2 builder = com.google.android.libraries.navigation.internal.qp.b_2.a(a(mapCamera, originState, horizontalOffset, verticalOffset));
    // Same shift, adjust and shift-back order as above, but it adds angleDelta to the l field
    // instead.
    builder.e = originState.l + angleDelta;
    mapCamera.c.a(builder);
    com.google.android.libraries.navigation.internal.qp.b_2 nextTarget = builder.a();
    mapCamera.a(nextTarget);
    return a(mapCamera, nextTarget, -horizontalOffset, -verticalOffset);
  }

  public static com.google.android.libraries.navigation.internal.qp.b_2 a(w_2 mapCamera, com.google.android.libraries.navigation.internal.qp.b_2 state, float screenX, float screenY) {
    // World units per pixel for this state's zoom; screen y points down, so dy is negated.
    float scaleF = a(mapCamera, 1.0f, a(state, mapCamera.f(), mapCamera.o(), mapCamera.j()));
    float dx = screenX * scaleF;
    float dy = -screenY * scaleF;
    com.google.android.libraries.navigation.internal.qp.b_2 current = mapCamera.t();
    // Divides by cos(tilt) of the camera's current state, not the passed one, so a 60 degree tilt
    // doubles the distance along north.
    float northDistance = dy / ((float) Math.cos(((double) current.k) * 0.017453292519943295d));
    com.google.android.libraries.geo.mapcore.api.model.r_2 right = current.a();
    int rightX = right.a;
    int rightY = right.b;
    com.google.android.libraries.geo.mapcore.api.model.r_2 north = current.b();
    int northX = north.a;
    int northY = north.b;
    // Both direction vectors are normalized by their lengths before the offsets are added; center
    // z is kept.
    float dist = (float) Math.sqrt((float) rightX * rightX + (float) rightY * rightY);
    float distNorth = (float) Math.sqrt((float) northX * northX + (float) northY * northY);
    MercatorPoint center = state.i;
    int centerZ = center.z;
    MercatorPoint centerOffset = new MercatorPoint(center.x + (int) (((dx * rightX) / dist)), center.y + (int) (((rightY * dx) / dist)), centerZ);
    centerOffset.x += (int) (((northX * northDistance) / distNorth));
    centerOffset.y += (int) (((northDistance * northY) / distNorth));
    return com.google.android.libraries.navigation.internal.qp.b_2.a(state).a(centerOffset).a();
  }

  public static void a(w_2 mapCamera, com.google.android.libraries.navigation.internal.qp.b_2 state, float screenX, float screenY, MercatorPoint out) {
    a(state, mapCamera.f(), mapCamera.g(), mapCamera.o(), mapCamera.j(), screenX, screenY, out);
  }

  /**
   * Converts a screen offset from the center into a world point written to out.
   */
  private static void a(com.google.android.libraries.navigation.internal.qp.b_2 state, float fov, float projectionScale, int height, float scale, float screenX, float screenY, MercatorPoint out) {
    float distance = a(state, fov, height, scale);
    float pixelScale = a(projectionScale, height, 1.0f, distance);
    float verticalOffset = (-screenY) * pixelScale;
    float horizontalOffset = pixelScale * screenX;
    float stretch = 1.0f;
    if (state.k > 0.0f) {
      double angle = Math.atan2(verticalOffset, distance);
      // Projects the vertical offset onto the tilted ground, and stretch uses the law of cosines
      // with the angle tilt+90° to widen horizontal offsets at that depth. With tilt 0 the branch
      // is skipped and stretch stays 1.
      verticalOffset = ((float) (Math.sin(angle) / Math.cos(angle + (0.017453292519943295d * ((double) state.k))))) * distance;
      stretch = ((float) Math.sqrt(((verticalOffset * verticalOffset) + (distance * distance)) - (Math.cos(((double) (state.k + 90.0f)) * 0.017453292519943295d) * ((2.0f * distance) * verticalOffset)))) / distance;
    }
    com.google.android.libraries.geo.mapcore.api.model.r_2 axis = state.a();
    int axisX = axis.a;
    int axisY = axis.b;
    int axisZ = axis.c;
    MercatorPoint verticalShift = com.google.android.libraries.navigation.internal.qp.b_2.a(state.l);
    float alongAxis = stretch * (-horizontalOffset);
    float axisLength = (float) Math.sqrt((float) axisX * axisX + (float) axisY * axisY + (float) axisZ * axisZ);
    // Scales the vector derived from state.l by -verticalOffset in place before it is added to the
    // axis-shifted center.
    MercatorPoint.scale(-verticalOffset, verticalShift, verticalShift);
    MercatorPoint center = state.i;
    MercatorPoint.sum(new MercatorPoint(center.x + ((int) (((axisX * alongAxis) / axisLength))), center.y + ((int) (((alongAxis * axisY) / axisLength))), center.z + ((int) (((alongAxis * axisZ) / axisLength)))), verticalShift, out);
  }

  public static void a(w_2 camera, o_2 limiter, MercatorPoint target, Rect viewport, int topMargin, float preferredZoom, float snapTolerance, float[] tmp) {
    // Right and bottom are made inclusive pixel coordinates, and topMargin pushes the top edge
    // down.
    com.google.android.libraries.geo.mapcore.api.model.k_2 quad = a(camera, viewport.left, viewport.right - 1, viewport.top + topMargin, viewport.bottom - 1, tmp);

    // Runs at most 5 passes, stopping when the quad is null or its a(target) check passes.
    for (int i = 0; i < 5 && quad != null && !quad.a(target); i++) {
      MercatorPoint center = camera.t().i;
      int[] pt = b(camera, target);
      if (pt == null) {
        // When the target cannot be projected, it zooms out against the bottom edge in one step.
        // log(ratio) times a is log2, so a ratio of 2 lowers the zoom by 1.
        float ratio = Math.abs(a(quad.a[1], quad.a[0], center, target));
        float finalZoom = camera.t().j - (((float) Math.log(ratio)) * a);

        com.google.android.libraries.navigation.internal.qp.a_2 builder = com.google.android.libraries.navigation.internal.qp.b_2.a(camera.t());
        builder.c = finalZoom;
        camera.a(builder.a());
        return;
      } else {
        float zoomRatio = 1.0f;
        // Each side the target lies beyond gives an edge ratio; the larger of the horizontal and
        // vertical ratios wins, and 1 leaves the zoom unchanged.
        if (pt[0] < viewport.left) {
          zoomRatio = a(quad.a[0], quad.a[3], center, target);
        } else if (pt[0] >= viewport.right) {
          zoomRatio = a(quad.a[1], quad.a[2], center, target);
        }
        if (pt[1] < viewport.top + topMargin) {
          zoomRatio = Math.max(zoomRatio, a(quad.a[2], quad.a[3], center, target));
        } else if (pt[1] >= viewport.bottom) {
          zoomRatio = Math.max(zoomRatio, a(quad.a[1], quad.a[0], center, target));
        }
        float newZoom = camera.t().j - (((float) Math.log(zoomRatio)) * a);
        // Snaps to preferredZoom when within snapTolerance.
        if (Math.abs(newZoom - preferredZoom) < snapTolerance) {
          newZoom = preferredZoom;
        }

        // Stops when the zoom would not change and the tilt already fits the limiter, since
        // another pass would make no progress.
        if (Math.abs(newZoom - camera.t().j) < 1e-06 && camera.t().k <= limiter.a(newZoom)) {
          return;
        }
        com.google.android.libraries.navigation.internal.qp.a_2 builder = com.google.android.libraries.navigation.internal.qp.b_2.a(camera.t());
        builder.c = newZoom;
        // Tilt is lowered to the limiter's maximum for the new zoom, never raised.
        builder.d = Math.min(limiter.a(newZoom), camera.t().k);
        camera.a(builder.a());
        quad = a(camera, viewport.left, viewport.right - 1, viewport.top + topMargin, viewport.bottom - 1, tmp);
      }
    }
  }

  public static boolean a(w_2 mapCamera, MercatorPoint mercatorPoint, float[] offscreenBuffer, boolean wrapX) {
    au.b(offscreenBuffer.length >= 8);
    int shiftedX;
    int baseX;
    if (wrapX) {
      // Wraps x around the world width so the nearest copy is projected.
      baseX = mercatorPoint.x - mapCamera.l();
      baseX += 536870912;
      // Example: camera x 10, point x 1073741814: the difference 1073741804 plus 2^29, masked to
      // 30 bits, minus 2^29 gives -20.
      shiftedX = baseX & 1073741823;
      baseX = 536870912;
    } else {
      shiftedX = mercatorPoint.x;
      baseX = mapCamera.l();
    }
    offscreenBuffer[0] = shiftedX - baseX;
    offscreenBuffer[1] = mercatorPoint.y - mapCamera.m();
    offscreenBuffer[2] = mercatorPoint.z;
    float[] matrix = mapCamera.x();
    // Row i of the result reads matrix[i], [i+4], [i+8], [i+12]; buffer[6] is not needed.
    offscreenBuffer[4] = (matrix[4] * offscreenBuffer[1]) + (matrix[0] * offscreenBuffer[0]) + (matrix[8] * offscreenBuffer[2]) + matrix[12];
    offscreenBuffer[5] = (matrix[5] * offscreenBuffer[1]) + (matrix[1] * offscreenBuffer[0]) + (matrix[9] * offscreenBuffer[2]) + matrix[13];
    offscreenBuffer[7] = (matrix[7] * offscreenBuffer[1]) + (matrix[3] * offscreenBuffer[0]) + (matrix[11] * offscreenBuffer[2]) + matrix[15];
    // A w at or below zero means the point is at or behind the camera, so the outputs are set to
    // NaN.
    if (offscreenBuffer[7] <= 0.0f) {
      offscreenBuffer[0] = Float.NaN;
      offscreenBuffer[1] = Float.NaN;
      return false;
    }
    float invZ = 1.0f / offscreenBuffer[7];
    offscreenBuffer[0] = offscreenBuffer[4] * invZ;
    offscreenBuffer[1] = offscreenBuffer[5] * invZ;
    return true;
  }

  public static boolean a(w_2 mapCamera, MercatorPoint mercatorPoint, FloatVec2 out, float[] offscreenBuffer) {
    boolean visible = a(mapCamera, mercatorPoint, offscreenBuffer, true);
    // The buffer values are copied even when not visible, so out holds NaN then.
    out.x = offscreenBuffer[0];
    out.y = offscreenBuffer[1];
    return visible;
  }

  public static boolean a(w_2 mapCamera, MercatorPoint mercatorPoint, float[] offscreenBuffer) {
    // Same x wrapping as above, but z is left out of the product, projecting the point as if at
    // ground level.
    offscreenBuffer[0] = ((((mercatorPoint.x - mapCamera.l()) + 536870912) & 1073741823) - 536870912);
    offscreenBuffer[1] = mercatorPoint.y - mapCamera.m();
    float[] matrix = mapCamera.x();
    offscreenBuffer[4] = (matrix[4] * offscreenBuffer[1]) + (matrix[0] * offscreenBuffer[0]) + matrix[12];
    offscreenBuffer[5] = (matrix[5] * offscreenBuffer[1]) + (matrix[1] * offscreenBuffer[0]) + matrix[13];
    offscreenBuffer[7] = (matrix[7] * offscreenBuffer[1]) + (matrix[3] * offscreenBuffer[0]) + matrix[15];
    if (offscreenBuffer[7] <= 0.0f) {
      offscreenBuffer[0] = Float.NaN;
      offscreenBuffer[1] = Float.NaN;
      return false;
    }
    float invZ = 1.0f / offscreenBuffer[7];
    offscreenBuffer[0] = offscreenBuffer[4] * invZ;
    offscreenBuffer[1] = offscreenBuffer[5] * invZ;
    return true;
  }

  public static boolean a(w_2 mapCamera, float x, float y, MercatorPoint out, float[] offscreenBuffer) {
    au.b(offscreenBuffer.length >= 8);
    offscreenBuffer[0] = x;
    offscreenBuffer[1] = y;
    offscreenBuffer[2] = 1.0f;
    offscreenBuffer[3] = 1.0f;
    g_2.b(offscreenBuffer, 4, mapCamera.w(), 0, offscreenBuffer, 0);
    MercatorPoint position = mapCamera.r();
    int originX = position.x;
    int originY = position.y;
    int originZ = position.z;
    float invW = 1.0f / offscreenBuffer[7];
    double projX = offscreenBuffer[4] * invW;
    double projY = offscreenBuffer[5] * invW;
    // A zero w can turn the depth into NaN, which is rejected along with depths of 1 or more. On
    // failure out is left untouched.
    double depth = (offscreenBuffer[6] * invW) / originZ;
    if (depth >= 1.0d || Double.isNaN(depth)) {
      return false;
    }
    double stretch = 1.0d / (1.0d - depth);
    // The x/y that mapCamera.a writes into out serve as the offset added before stretching.
    mapCamera.a(out);
    out.setXY((int) ((projX + out.x - originX) * stretch + originX), (int) ((projY + out.y - originY) * stretch + originY));
    return true;
  }
}
