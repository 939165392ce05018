/*
 * Holds a polygon's outline points, holes, stroke and fill settings and pattern list, and writes
 * them to a parcel as fields 2 to 12. CREATOR supplies the matching reader. The no-argument
 * constructor fills in defaults, while the other constructor takes every value ready-made.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends b_2 {
  public final List<CoordinateKey> points;
  public final List<List<CoordinateKey>> holes;
  public float strokeWidth;
  public int strokeColor;
  public int fillColor;
  public float zIndex;
  public boolean visible;
  public boolean geodesic;
  public boolean clickable;
  public int strokeJointType;
  public List<PatternItem> patterns;
  public static final Parcelable.Creator<PolygonOptions> CREATOR = new PolygonOptionsCreator();

  /**
   * The defaults are a stroke width of 10.0, fill 0, zIndex 0, visible, not geodesic, not
   * clickable, joint type 0 and no pattern list. points and holes start as empty lists.
   */
  public PolygonOptions() {
    strokeWidth = 10.0F;
    strokeColor = -16777216;
    fillColor = 0;
    zIndex = 0.0F;
    visible = true;
    geodesic = false;
    clickable = false;
    strokeJointType = 0;
    patterns = null;
    points = new ArrayList();
    holes = new ArrayList();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The value returned here must be passed to c_2.b after the last field, so every field write
    // has to stay between these two calls.
    int a = c_2.a(out, 20293);
    // points is copied into a new ArrayList before it is written, while holes is written as the
    // stored list itself.
    c_2.d(out, 2, new ArrayList(points), false);
    c_2.b(out, 3, holes, false);
    c_2.a(out, 4, strokeWidth);
    c_2.a(out, 5, strokeColor);
    c_2.a(out, 6, fillColor);
    c_2.a(out, 7, zIndex);
    c_2.a(out, 8, visible);
    c_2.a(out, 9, geodesic);
    c_2.a(out, 10, clickable);
    c_2.a(out, 11, strokeJointType);
    // A null pattern list reaches the write as null, because getPatterns returns null in that
    // case.
    c_2.d(out, 12, getPatterns(), false);
    c_2.b(out, a);
  }

  public final List<PatternItem> getPatterns() {
    // Callers receive a copy, so changing the returned list leaves patterns unchanged.
    return patterns != null ? new ArrayList(patterns) : null;
  }

  @SuppressWarnings("unchecked")
  public PolygonOptions(ArrayList points, ArrayList holes, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic, boolean clickable, int strokeJointType, ArrayList patterns) {
    this.points = points;
    this.holes = holes;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
    this.fillColor = fillColor;
    this.zIndex = zIndex;
    this.visible = visible;
    this.geodesic = geodesic;
    this.clickable = clickable;
    this.strokeJointType = strokeJointType;
    this.patterns = patterns;
  }
}
