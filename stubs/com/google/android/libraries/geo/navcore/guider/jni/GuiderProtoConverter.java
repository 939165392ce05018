// Stand-in for the Navigation SDK's GuiderProtoConverter (not served): turns a trip and a location into
// the messages the native guider is created with. The stand-in messages declare no wire fields, so the
// trip's message is an empty one and a location becomes an empty raw location (none without a location).
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.libraries.navigation.internal.afw.a_2;
import com.google.android.libraries.navigation.internal.cu.ap;
import com.google.android.libraries.navigation.internal.ej.j_2;

public final class GuiderProtoConverter {
  /** The trip's message. */
  public static final class TripProto extends a_2 {
  }

  private GuiderProtoConverter() {}

  public static a_2 toTripProto(ap trip) {
    return new TripProto();
  }

  public static a_2 toRouteFromLocationProto(j_2 location) {
    return location == null
        ? null
        : (a_2) com.google.android.libraries.navigation.internal.aea.l_2.a.o().n();
  }
}
