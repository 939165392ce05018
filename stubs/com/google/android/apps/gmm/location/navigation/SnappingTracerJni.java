// Stand-in for the Navigation SDK's native snapping tracer SnappingTracerJni (not served; the native
// library is not in the tree). No native peer: nativePtr stays 0, which the integrator reads as "no
// tracer". It runs from its start b(...) until i() stops it, and while running keeps what it is told
// (snapping state, route status, snapped locations, each with its time); getTrace() hands the trace
// as an empty serialized message (the native trace format is not available), null when stopped.
package com.google.android.apps.gmm.location.navigation;

import java.util.ArrayList;
import java.util.List;

public final class SnappingTracerJni {
  public final long nativePtr = 0L;
  public final List<String> records = new ArrayList<>();
  private boolean running;

  public SnappingTracerJni() {
    running = true;
  }

  public boolean isRunning() {
    return running;
  }

  /** Starts tracing with the tracer's snap radius, maximum snap distance and start time. */
  public void b(float snapRadius, float maxSnapDistance, long timestamp) {
    running = true;
  }

  /** Stops tracing. */
  public void i() {
    running = false;
  }

  public byte[] getTrace() {
    return running ? new byte[0] : null;
  }

  public void onSnappingStateChanged(long timeMs, boolean lockedToRoad) {
    record(timeMs, "locked to road " + lockedToRoad);
  }

  public void onRouteStatusChanged(long timeMs, boolean offRoute) {
    record(timeMs, "off route " + offRoute);
  }

  public void onSnappedLocation(byte[] location, long timeMs) {
    record(timeMs, "snapped location of " + (location == null ? 0 : location.length) + " bytes");
  }

  private void record(long timeMs, String what) {
    if (running) {
      records.add(timeMs + ": " + what);
    }
  }
}
