/*
 * Converts between internal map-core types and Google Maps API model types: camera positions and
 * coordinates in both directions, bounds and visible regions, label data into a PointOfInterest, a
 * TileProvider into a bq adapter, and a polygon outline with holes into a flat e. It also holds
 * small integer helpers for quantizing ratios and ordering floats as ints. The converters keep no
 * state and build on each other: the bounds, visible-region, camera and point-of-interest
 * conversions all pass coordinates through the single-coordinate converter.
 */
package com.google.android.libraries.navigation.internal.tilerender;

import com.google.android.libraries.geo.mapcore.api.model.bh_2;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.mapstyle.ce_2;
import com.google.android.libraries.navigation.internal.mapstyle.il_2;
import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.ael.bn_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.qe.bq;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.VisibleRegion;

/** Functions that convert between Phoenix types and the equivalent Google Maps API V2 types. */
public final class c_2 {

  /**
   * Shared instance; the tile-provider conversion is an instance method, so callers reach it
   * through this.
   */
  public static final c_2 a = new c_2();

  private c_2() {}

  /** Converts {@code ratio / max} to a whole number of eighths. */
  public static int a(float ratio, float max) {
    // For example, ratio 3 and max 4 give 0.75 * 8 = 6, and ratio 1 and max 3 give 2.67, which
    // rounds to 3.
    return Math.round(ratio / max * 8.0f);
  }

  /**
   * Maps a float to an int whose signed order matches the order of the floats, treating -0.0 as
   * 0.0.
   */
  public static int a(float f) {
    int i = Float.floatToIntBits(f);
    // The bits of -0.0 are 0x80000000, which is negative as an int, so it is remapped to keep it
    // equal to +0.0.
    if (i == Float.floatToIntBits(-0.0f)) {
      i = Float.floatToIntBits(0.0f);
    }
    if (i < 0) {
      // For a negative float this flips every bit except the sign, so a larger magnitude gives a
      // smaller int: -1.0f (0xBF800000) becomes 0xC07FFFFF, and -2.0f (0xC0000000) becomes
      // 0xBFFFFFFF, which is the lower signed value.
      i ^= 0x7fffffff;
    }
    return i;
  }

  /** Flips the sign bit. */
  public static int a(int i) {
    // This swaps signed and unsigned order: 0 becomes Integer.MIN_VALUE and -1 becomes 0x7fffffff.
    return i ^ 0x80000000;
  }

  public static CameraPosition a(com.google.android.libraries.navigation.internal.qp.b_2 position) {
    // h goes through the coordinate converter as the target, and j, k and l go in as zoom, tilt
    // and bearing, the order the CameraPosition constructor takes them.
    return new CameraPosition(
        a(position.h),
        position.j,
        position.k,
        position.l);
  }

  public static LatLng a(com.google.android.libraries.geo.mapcore.api.model.q_2 latLng) {
    return new LatLng(latLng.a, latLng.b);
  }

  private static LatLngBounds a(com.google.android.libraries.geo.mapcore.api.model.t_2 bounds) {
    // bounds.a and bounds.b become the southwest and northeast corners, the order the LatLngBounds
    // constructor expects.
    return new LatLngBounds(a(bounds.a), a(bounds.b));
  }

  /**
   * Creates a {@link PointOfInterest} for the label at the given location, or returns null if the label's
   * data is the default instance or lacks either of the two required values.
   */
  public static PointOfInterest a(bk_2 label, MercatorPoint location) {
    com.google.android.libraries.navigation.internal.acj.t_2.a(label, "labelRenderOp");
    com.google.android.libraries.navigation.internal.acj.t_2.a(location, "location");
    com.google.android.libraries.navigation.internal.ael.ax embedding =
        com.google.android.libraries.navigation.internal.qg.m_2.a((bn_2) label);
    // Both flag bits 0x10 and 0x20 of embedding.b must be set, and the data must differ from
    // ac_2.S.b; otherwise the result is null, which callers must handle.
    if (embedding.equals(com.google.android.libraries.navigation.internal.ael.ac_2.S.b)
        || (embedding.b & 0x10) == 0
        || (embedding.b & 0x20) == 0) {
      return null;
    }
    com.google.android.libraries.navigation.internal.agn.b_2.a_2.a_3 outerBuilder =
        (com.google.android.libraries.navigation.internal.agn.b_2.a_2.a_3)
            com.google.android.libraries.navigation.internal.agn.b_2.a_2.a.o();
    aq.a_2 innerBuilder =
        (com.google.android.libraries.navigation.internal.acb.a_2.a_3.a_4)
            com.google.android.libraries.navigation.internal.acb.a_2.a_3.a.o();
    // Each write through a builder's b field here is preceded by this same z()/p() check, so keep
    // that pairing when adding fields.
    if (!innerBuilder.b.z()) {
      innerBuilder.p();
    }
    com.google.android.libraries.navigation.internal.acb.a_2.a_3 first =
        (com.google.android.libraries.navigation.internal.acb.a_2.a_3) innerBuilder.b;
    // Bit 1 of the mask marks c as set from embedding.g, and bit 2 below marks d as set from
    // embedding.h.
    first.b |= 1;
    first.c = embedding.g;
    if (!innerBuilder.b.z()) {
      innerBuilder.p();
    }
    com.google.android.libraries.navigation.internal.acb.a_2.a_3 second =
        (com.google.android.libraries.navigation.internal.acb.a_2.a_3) innerBuilder.b;
    second.b |= 2;
    second.d = embedding.h;
    com.google.android.libraries.navigation.internal.acb.a_2.a_3 innerMessage =
        (com.google.android.libraries.navigation.internal.acb.a_2.a_3) innerBuilder.n();
    if (!outerBuilder.b.z()) {
      outerBuilder.p();
    }
    com.google.android.libraries.navigation.internal.agn.b_2.a_2 outer =
        (com.google.android.libraries.navigation.internal.agn.b_2.a_2) outerBuilder.b;
    // getClass() throws NullPointerException before a null message could be stored.
    innerMessage.getClass();
    outer.c = innerMessage;
    outer.b |= 1;
    // The encoded outer message becomes the placeId argument of PointOfInterest, and the label
    // text becomes its name.
    String encoded =
        il_2.a((com.google.android.libraries.navigation.internal.agn.b_2.a_2) outerBuilder.n());
    String text = com.google.android.libraries.navigation.internal.qg.m_2.b((bn_2) label);
    return new PointOfInterest(a(location.toLatLng()), encoded, text);
  }

  public static VisibleRegion a(bh_2 quad) {
    // The four corners come from quad.a to quad.d, and quad.e becomes the LatLngBounds through the
    // private bounds converter.
    return new VisibleRegion(
        a(quad.a),
        a(quad.b),
        a(quad.c),
        a(quad.d),
        a(quad.e));
  }

  public final bq a(
      TileProvider tileProvider, String tileProviderNameForPhoenix) {
    com.google.android.libraries.navigation.internal.acj.t_2.a(tileProvider, "tileProvider");
    com.google.android.libraries.navigation.internal.acj.t_2.a(
        tileProviderNameForPhoenix, "tileProviderNameForPhoenix");

    // The f_2 returned here gives null when a fetch fails and an empty array for the provider's
    // no-tile marker.
    return new f_2(tileProviderNameForPhoenix, tileProvider);
  }

  public static com.google.android.libraries.navigation.internal.qp.b_2 a(CameraPosition position) {
    // A null option falls back to the default f_2.a in the two-argument overload.
    return a(position, null);
  }

  public static com.google.android.libraries.navigation.internal.qp.b_2 a(
      CameraPosition position, com.google.android.libraries.navigation.internal.qp.f_2 option) {
    com.google.android.libraries.navigation.internal.qp.a_2 builder =
        com.google.android.libraries.navigation.internal.qp.b_2.c()
            .a(a(position.target));
    builder.c = position.zoom;
    builder.d = position.tilt;
    builder.e = position.bearing;
    builder.f =
        option == null ? com.google.android.libraries.navigation.internal.qp.f_2.a : option;
    return builder.a();
  }

  public static com.google.android.libraries.geo.mapcore.api.model.q_2 a(LatLng coordinate) {
    return new com.google.android.libraries.geo.mapcore.api.model.q_2(
        coordinate.latitude, coordinate.longitude);
  }

  public static e a(
      List<LatLng> outline,
      List<List<LatLng>> holes) {

    com.google.android.libraries.navigation.internal.acj.t_2.a(outline, "outline");
    com.google.android.libraries.navigation.internal.acj.t_2.a(holes, "holes");
    com.google.android.libraries.navigation.internal.acj.t_2.a(
        !outline.isEmpty(), "Outline cannot be empty");

    List<List<LatLng>> boundaries = new ArrayList<>(holes.size() + 1);
    boundaries.add(outline);
    boundaries.addAll(holes);

    // The loop writes two doubles per point, so this size must cover every point in every boundary
    // or the writes overrun the array.
    double[] coords = new double[ce_2.a(boundaries) * 2];
    List<Integer> lineEndIndices = new ArrayList<>(boundaries.size());
    int coordsIndex = 0;
    for (List<LatLng> b : boundaries) {
      // An empty hole adds no end index, so lineEndIndices can be shorter than boundaries.
      if (b.isEmpty()) {
        continue;
      }
      for (LatLng coord : b) {
        // Writes latitude before longitude for each point, the same order a(LatLng) uses when
        // building q_2.
        coords[coordsIndex++] = coord.latitude;
        coords[coordsIndex++] = coord.longitude;
      }
      // End indices count points, not doubles: an outline of 4 points and a hole of 3 give [4, 7]
      // with 14 coordinates.
      lineEndIndices.add(coordsIndex / 2);
    }
    return new e(coords, lineEndIndices);
  }

}
