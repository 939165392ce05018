/*
 * Gives render code one set of preallocated scratch objects to reuse, so per-frame work does not
 * allocate new vectors, points, regions, matrices or float arrays. Every field is public and its
 * contents carry over between uses, so whichever code writes a field must finish with it before
 * other code writes the same field. The constructor fills the plane array.
 */
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.geo.mapcore.api.model.FloatVec2;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.geo.mapcore.renderer.LabelOutline;
import com.google.android.libraries.navigation.internal.math.MatrixHolder;
import com.google.android.libraries.navigation.internal.scene.QuadBuffer;
import com.google.android.libraries.navigation.internal.spatial.Region;
import java.util.ArrayList;
import java.util.List;

/** Holds preallocated scratch objects. */
public final class RenderScratch {
  public final FloatVec2 tmpBoxA = new FloatVec2();
  public final FloatVec2 tmpBoxB = new FloatVec2();
  public final FloatVec2 tmpBoxC = new FloatVec2();
  public final FloatVec2 tmpBoxD = new FloatVec2();
  public final FloatVec2 tmpBoxE = new FloatVec2();
  public final FloatVec2 tmpBoxF = new FloatVec2();
  public final MercatorPoint tmpPoint = new MercatorPoint();
  public final QuadBuffer tmpPolygon = new QuadBuffer();
  /**
   * Two independent eight-element float buffers, so two results of that size can be held at once.
   */
  public final float[] tmpFloatsA = new float[8];
  public final float[] tmpFloatsB = new float[8];
  public final MatrixHolder tmpMatrixHolder = new MatrixHolder();
  public final Axis tmpAxis = new Axis();
  public final Region tmpRegionA = new Region();
  public final Region tmpRegionB = new Region();
  public final Region tmpRegionC = new Region();
  public final Region tmpRegionD = new Region();
  public final float[] tmpFloatPair = new float[2];
  public final LabelOutline[] frustumPlanes = new LabelOutline[6];
  /**
   * Not final, unlike the other fields, so callers may replace the list; its initial capacity of 6
   * matches the plane array length.
   */
  public List<LabelOutline> visibleTiles = new ArrayList<LabelOutline>(6);

  /** Instantiates {@link RenderScratch}, preallocating internal objects. */
  public RenderScratch() {
    // Fills all six slots so that no element of frustumPlanes is null once construction ends.
    for (int i = 0; i < 6; ++i) {
      frustumPlanes[i] = new LabelOutline();
    }
  }
}
