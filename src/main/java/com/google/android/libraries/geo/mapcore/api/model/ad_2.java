/*
 * Polyline whose vertices are packed x,y ints in b, mapped to world coordinates by shifting each
 * by zoom e and adding offset c to x or d to y. Vertex readers, segment lengths and the
 * fractional-point search use that shift-and-offset helper; headings use the stored values.
 * Length, bounds and the vertex list are built on first request and cached. Simplifying and
 * splitting at the world wrap copy vertices into new lines that carry the start distance f.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import util.Builders;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.aad.gm_2;
import com.google.android.libraries.navigation.internal.abb.j_2;
import com.google.android.libraries.navigation.internal.aew.m_2;
import com.google.android.libraries.navigation.internal.ahd.fg_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ad_2 {
  /**
   * Empty line with zoom 0 and zero offsets; a() gives 0 for it, since no segment exists.
   */
  public static final ad_2 a = new ad_2(0, 0, new int[0], 0);
  /**
   * Per-thread pair of scratch points for interpolation, so that a(float, MercatorPoint) allocates nothing
   * per call.
   */
  private static final ThreadLocal<MercatorPoint[]> g = new af_2(0);

  private ad_2(int zoom, int x, int[] pts, int y) {
    b = pts;
    e = zoom;
    c = x;
    d = y;
    j = -1.0f;
  }

  /**
   * Sums b(i) over every segment once and caches the total in j, whose starting -1 means not yet
   * computed.
   */
  public float a() {
    if (j < 0.0f) {
      float sum = 0.0f;
      int segments = b.length / 2 - 1;
      for (int i = 0; i < segments; i++) sum = sum + b(i);
      j = sum;
    }
    return j;
  }

  /**
   * Offsets cancel in a difference, so only the zoom shift applies. Example: zoom 2, differences 3
   * and 4 become 12 and 16, length 20.
   */
  public float b(int i) {
    int ia = i * 2;
    int ib = ia + 2;
    float dx = (float) a(b[ia] - b[ib], e, 0);
    float dy = (float) a(b[ia + 1] - b[ib + 1], e, 0);
    return (float) Math.hypot(dx, dy);
  }

  /**
   * Length as in b(i), divided by the Mercator scale at the latitude of the segment's midpoint y.
   */
  public float c(int i) {
    int ia = i * 2;
    int ib = ia + 2;
    int midY = (b[ia + 1] + b[ib + 1]) / 2;
    float dx = (float) a(b[ia] - b[ib], e, 0);
    float dy = (float) a(b[ia + 1] - b[ib + 1], e, 0);
    int scaled = a(midY, e, d);
    return (float) (Math.hypot(dx, dy) / MercatorPoint.latitudeToScale(MercatorPoint.yToLatitude(scaled)));
  }

  public int d(int i) {
    return a(b[i * 2 + 1], e, d);
  }

  public MercatorPoint e(int i) {
    int ii = i * 2;
    return new MercatorPoint(a(b[ii], e, c), a(b[ii + 1], e, d), 0);
  }

  /**
   * Ignores f and the caches, matching hashCode.
   */
  public boolean equals(Object obj) {
    if (obj == this) return true;
    return (obj instanceof ad_2)
        && e == ((ad_2) obj).e
        && c == ((ad_2) obj).c
        && d == ((ad_2) obj).d
        && Arrays.equals(b, ((ad_2) obj).b);
  }

  public synchronized List<MercatorPoint> f() {
    if (h == null) {
      ArrayList list = gm_2.a(b.length / 2);
      for (int i = 0; i < b.length / 2; i++) list.add(e(i));
      h = list;
    }
    return h;
  }

  public int hashCode() {
    return Arrays.hashCode(b) + e + c * 31 + d * 961;
  }

  /**
   * Prints stored values, not shifted and offset world coordinates.
   */
  public String toString() {
    StringBuilder sb = Builders.newStringBuilder("Polyline{");
    for (int i = 0; i < b.length; i += 2) {
      if (i > 0) sb.append(", ");
      sb.append("(");
      sb.append(b[i]);
      sb.append(", ");
      sb.append(b[i + 1]);
      sb.append(")");
    }
    sb.append('}');
    return sb.toString();
  }

  /**
   * Cached on first use; with no vertices the bounds are two default points.
   */
  public ao d() {
    if (i == null)
      i =
          b.length / 2 > 0
              ? au.a(ao.a(this))
              : new ao(new MercatorPoint(), new MercatorPoint());
    return i;
  }

  public ad_2 b(m_2 enc) {
    int[] appended = h_2.a(enc);
    return new ad_2(
        j_2.a(new int[][] {b, appended}), e, c, d, f);
  }

  /**
   * An empty line throws ArrayIndexOutOfBoundsException here.
   */
  public MercatorPoint c() {
    return new MercatorPoint(
        a(b[b.length - 2], e, c),
        a(b[b.length - 2 + 1], e, d),
        0);
  }

  /**
   * Degrees in [0, 360), with 0 along +y and 90 along +x. Example: dx 0, dy -1 gives atan2 -90, so
   * 90 + 90 = 180.
   */
  public float a(int i) {
    int ia = i * 2;
    int ib = ia + 2;
    double dx = b[ib] - b[ia];
    float alpha = (float) Math.toDegrees(Math.atan2(b[ib + 1] - b[ia + 1], dx));
    float degs = 90.0f - alpha;
    return degs < 0.0f ? degs + 360.0f : degs;
  }

  public ad_2(int[] pts, int zoom, int x, int y, float startDistance) {
    this(zoom, x, pts, y);
    this.f = startDistance;
  }

  // Writes the point at the given fraction of the length into out and returns its segment index.
  public int a(float phase, MercatorPoint out) {
    // A phase at or below 0 returns vertex 0 without summing the length.
    if (phase <= 0.0f) {
      a(out, 0);
      return 0;
    }
    int segmentCount = b.length / 2 - 1;
    if (phase >= 1.0f) {
      a(out, segmentCount);
    } else {
      // Example: lengths 3 and 5, phase 0.5 gives target 4; segment 0 is shorter, leaving 1;
      // segment 1 gives t = 0.2 and returns 1.
      float targetLength = a() * phase;
      MercatorPoint[] scratch = au.a(g.get());
      for (int i = 0; i < segmentCount; i++) {
        float len = b(i);
        if (len >= targetLength) {
          MercatorPoint start = scratch[0];
          MercatorPoint end = scratch[1];
          a(start, i);
          a(end, i + 1);
          float t = targetLength / len;
          MercatorPoint.lerp(start, end, t, out);
          return i;
        }
        targetLength -= len;
      }
      // Reached when no segment covers the remainder, as with a line that has no segments.
      a(out, segmentCount);
    }
    return segmentCount - 1;
  }

  // Marks the vertices kept when simplifying with the given tolerance.
  public boolean[] b(float epsilon) {
    int vertexCount = b.length / 2;
    boolean[] mask = new boolean[vertexCount];
    if (vertexCount <= 2) {
      Arrays.fill(mask, true);
    } else {
      mask[0] = true;
      mask[vertexCount - 1] = true;
      // Squared because the helper compares squared distances.
      a(
          epsilon * epsilon,
          0,
          vertexCount - 1,
          new MercatorPoint(),
          new MercatorPoint(),
          new MercatorPoint(),
          new MercatorPoint(),
          mask);
    }
    return mask;
  }

  // Splits the line where it wraps across the world's x range into [splitX, splitX + 2^30).
  public ArrayList f(int splitX) {
    // 2^30 is the world width; every x must lie within one world from splitX.
    au.a(
        splitX <= d().a.x && 1073741824 + splitX >= d().b.x,
        "The entire polyline's x coordinates should lie in [splitX, splitX + Model.WORLD_WIDTH]");
    if (b.length / 2 < 2) return gm_2.a(new ad_2[] {this});
    ArrayList polylines = new ArrayList();
    ai_2 polylineBuilder = new ai_2(b.length / 2);
    MercatorPoint pt0 = e(0);
    polylineBuilder.a(pt0);
    MercatorPoint pt1 = new MercatorPoint();
    // Each piece's f is the running distance at its start, beginning at this line's f.
    polylineBuilder.b = f;
    double accumulatedMeters = f;
    for (int i = 1; i < b.length / 2; i++) {
      // pt1 is reused; the builder copies its x and y, keeping no reference.
      a(pt1, i);
      boolean crossed;
      if (pt1.x < pt0.x) {
        // dx0 is the gap when wrapping rightward across the world edge, dx1 the direct leftward
        // gap; the shorter is taken as the path. Example: splitX 0, pt0.x 2^30 - 10, pt1.x 10
        // gives dx0 20 and a crossing y halfway; the piece ends at x 2^30 - 1 and the next starts
        // at 0.
        int dx0 = (pt1.x - pt0.x) + 1073741824;
        int dx1 = pt0.x - pt1.x;
        if (dx0 < dx1) {
          int fillSplitX = 1073741824 + splitX;
          int interpolatedY =
              pt0.y + (int) Math.round(((double) (pt1.y - pt0.y) * (fillSplitX - pt0.x)) / dx0);
          MercatorPoint liesAtIntervalEnd = new MercatorPoint(fillSplitX - 1, interpolatedY);
          polylineBuilder.a(liesAtIntervalEnd);
          accumulatedMeters += pt0.scaleRatioTo(liesAtIntervalEnd);
          polylines.add(polylineBuilder.a());
          // Resetting the count reuses the builder's buffer for the next piece.
          polylineBuilder.a = 0;
          polylineBuilder.b = (float) accumulatedMeters;
          MercatorPoint liesAtIntervalStart = new MercatorPoint(splitX, interpolatedY);
          polylineBuilder.a(liesAtIntervalStart);
          accumulatedMeters += liesAtIntervalStart.scaleRatioTo(pt1);
          crossed = true;
        } else {
          crossed = false;
        }
      } else if (pt1.x > pt0.x) {
        // Mirror case: wrapping leftward past splitX, so the piece ends at splitX and the next
        // restarts at splitX + 2^30 - 1.
        int dx0 = (pt0.x - pt1.x) + 1073741824;
        int dx1 = pt1.x - pt0.x;
        if (dx0 < dx1) {
          int interpolatedY =
              pt0.y + (int) Math.round(((double) (pt1.y - pt0.y) * (pt0.x - splitX)) / dx0);
          MercatorPoint liesAtIntervalEnd = new MercatorPoint(splitX, interpolatedY);
          polylineBuilder.a(liesAtIntervalEnd);
          accumulatedMeters += pt0.scaleRatioTo(liesAtIntervalEnd);
          polylines.add(polylineBuilder.a());
          polylineBuilder.a = 0;
          polylineBuilder.b = (float) accumulatedMeters;
          MercatorPoint liesAtIntervalStart = new MercatorPoint(splitX + 1073741823, interpolatedY);
          polylineBuilder.a(liesAtIntervalStart);
          accumulatedMeters += liesAtIntervalStart.scaleRatioTo(pt1);
          crossed = true;
        } else {
          crossed = false;
        }
      } else {
        crossed = false;
      }
      if (!crossed) accumulatedMeters += pt0.scaleRatioTo(pt1);
      pt0.set(pt1);
      polylineBuilder.a(pt1);
    }
    polylines.add(polylineBuilder.a());
    return polylines;
  }

  // Douglas-Peucker step: marks the farthest vertex beyond the threshold between min and max,
  // recurses on both halves and returns how many vertices were marked.
  private int a(
      float drmax,
      int min,
      int max,
      MercatorPoint a,
      MercatorPoint b,
      MercatorPoint c,
      MercatorPoint s,
      boolean[] mask) {
    // The scratch endpoints are shared across the recursion; each call reloads them and never
    // reads them after recursing.
    a(a, min);
    a(b, max);
    int result = 0;
    int drmaxi = -1;
    // Only vertices strictly farther than the tolerance can be marked.
    float maxDr = drmax;
    for (int i = min + 1; i <= max - 1; i++) {
      a(s, i);
      float dr = MercatorPoint.squaredDistanceToSegment(a, b, s, c);
      if (dr > maxDr) {
        maxDr = dr;
        drmaxi = i;
      }
    }
    if (drmaxi >= 0) {
      mask[drmaxi] = true;
      result = 0 + 1;
      // Recurses only into sub-ranges that still have interior vertices.
      if (drmaxi > min + 1) result += a(drmax, min, drmaxi, a, b, c, s, mask);
      if (drmaxi < max - 1) result += a(drmax, drmaxi, max, a, b, c, s, mask);
    }
    return result;
  }

  private volatile float j;
  /**
   * Start distance, copied into simplified, appended and split lines.
   */
  public float f = 0.0F;
  private volatile ao i;
  private ArrayList h;
  /**
   * Packed x, y pairs in stored units, before shift and offset.
   */
  public final int[] b;
  public final int e;
  public final int c;
  public final int d;

  /**
   * Zoom 0 and zero offsets make the stored values the world coordinates.
   */
  public static ad_2 a(int[] pts) {
    return new ad_2(0, 0, pts, 0);
  }

  public static ad_2 a(int zoom, int x, int[] pts, int y) {
    return new ad_2(zoom, x, pts, y);
  }

  public static ad_2 a(m_2 enc) {
    int[] pts = h_2.a(enc);
    return new ad_2(0, 0, pts, 0);
  }

  public static ad_2 a(fg_2.a_2 proto) {
    int[] pts = h_2.a(proto);
    return new ad_2(0, 0, pts, 0);
  }

  public static ad_2 a(List<MercatorPoint> pts) {
    int[] coords = new int[pts.size() * 2];
    for (int i = 0; i < pts.size(); i++) {
      coords[i * 2] = pts.get(i).x;
      coords[i * 2 + 1] = pts.get(i).y;
    }
    return new ad_2(0, 0, coords, 0);
  }

  public ad_2 a(float epsilon) {
    if (b.length <= 4) return this;
    int vertexCount = b.length / 2;
    boolean[] mask = new boolean[vertexCount];
    mask[0] = true;
    mask[vertexCount - 1] = true;
    int n =
        2
            + a(
                epsilon * epsilon,
                0,
                vertexCount - 1,
                new MercatorPoint(),
                new MercatorPoint(),
                new MercatorPoint(),
                new MercatorPoint(),
                mask);
    // When all vertices are kept, the same instance is returned.
    if (n == vertexCount) {
      return this;
    } else {
      int[] simplified = new int[n * 2];
      int ok = 0;
      for (int i = 0; i < vertexCount; i++)
        if (mask[i]) {
          int ii = i * 2;
          simplified[ok++] = b[ii];
          simplified[ok++] = b[ii + 1];
        }
      return new ad_2(simplified, e, c, d, f);
    }
  }

  public void a(MercatorPoint out, int i) {
    int ii = i * 2;
    out.x = a(b[ii], e, c);
    out.y = a(b[ii + 1], e, d);
    out.z = 0;
  }

  // Shifts the stored coordinate by the zoom level, then adds the offset.
  private static int a(int coord, int zoomLevel, int offset) {
    // Example: coord 5, zoom 2, offset 100 gives 120; zoom -1 gives 2, and -5 gives -3 because the
    // shift keeps the sign.
    if (zoomLevel < 0) coord >>= -zoomLevel;
    else coord <<= zoomLevel;
    return coord + offset;
  }
}
