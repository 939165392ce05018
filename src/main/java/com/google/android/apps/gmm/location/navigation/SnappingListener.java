/*
 * Forwards snapping-state, route-status and snapped-location callbacks to the owner's
 * SnappingTracerJni. Each call is stamped with owner.clock.c() and does nothing when the owner's
 * tracer is null.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.kn.bh_2;
import com.google.android.libraries.navigation.internal.te.n;
import com.google.android.libraries.navigation.internal.te.o_2;
import com.google.android.libraries.navigation.internal.te.s_2;
import com.google.android.libraries.navigation.internal.te.t_2;

public final class SnappingListener implements com.google.android.libraries.navigation.internal.te.k_2.a_2,
    o_2, t_2 {
  public final SnappingTracer owner;

  public SnappingListener(SnappingTracer owner) {
    this.owner = owner;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.te.k_2.b_2 oldState,
      com.google.android.libraries.navigation.internal.te.k_2.b_2 newState) {
    bh_2.LOCATION_DISPATCHER.a(true);
    if (this.owner.tracer != null) {
      SnappingTracerJni nativeTracer = this.owner.tracer;
      // Any state other than OFF counts as locked to the road.
      boolean lockedToRoad = !newState.equals(com.google.android.libraries.navigation.internal.te.k_2.b_2.OFF);
      nativeTracer.onSnappingStateChanged(this.owner.clock.c(), lockedToRoad);
    }
  }

  @Override
  public final void a(n routeStatus) {
    bh_2.LOCATION_DISPATCHER.a(true);
    if (owner.tracer != null) {
      SnappingTracerJni nativeTracer = owner.tracer;
      // Only OFF_ROUTE is reported as off route; every other status sends false.
      boolean offRoute = routeStatus == n.OFF_ROUTE;
      nativeTracer.onRouteStatusChanged(owner.clock.c(), offRoute);
    }
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.uz.l_2 snappedLocation,
      s_2 locationUpdate, boolean snapped) {
    // Unsnapped updates are dropped, and this callback skips the dispatcher call made by the other
    // two.
    if (snapped && this.owner.tracer != null) {
      SnappingTracerJni nativeTracer = this.owner.tracer;
      nativeTracer.onSnappedLocation(snappedLocation.a.d().f, owner.clock.c());
    }
  }
}
