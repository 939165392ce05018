/*
 * Owns a SnappingTracerJni created at construction and a SnappingListener that feeds it events,
 * and exposes the tracer's native pointer. publishTrace fetches the recorded trace bytes, parses
 * them and posts a SnappingTraceEvent to the navigator session's listener. Both instance methods
 * cope with a null tracer by returning early or returning 0.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aau.bn_2;
import com.google.android.libraries.navigation.internal.afw.af_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.bl_2;
import com.google.android.libraries.navigation.internal.kl.n;
import com.google.android.libraries.navigation.internal.kn.bh_2;

import app.navigation.guidance.NavigatorRef;
import guidance.SnappingTraceEvent;

import java.util.concurrent.Executor;

public final class SnappingTracer {
  public final NavigatorRef navigator;
  public final SnappingListener listener;
  public final com.google.android.libraries.navigation.internal.oz.b_2 clock;
  public final com.google.android.libraries.navigation.internal.te.k_2 snapController;
  public final com.google.android.libraries.navigation.internal.te.g_2 snapConfig;
  public final Executor executor;
  public final float maxSnapDistance;
  public final float snapRadius;
  public final long timestamp;
  /**
   * Not final, and every method that uses it, here and in SnappingListener, checks it for null
   * first.
   */
  public SnappingTracerJni tracer;

  public SnappingTracer(float snapRadius, float maxSnapDistance, NavigatorRef navigator, long timestamp,
      com.google.android.libraries.navigation.internal.oz.b_2 clock,
      com.google.android.libraries.navigation.internal.te.k_2 snapController,
      com.google.android.libraries.navigation.internal.te.g_2 snapConfig,
      Executor executor) {
    this.snapRadius = snapRadius;
    this.maxSnapDistance = maxSnapDistance;
    this.navigator = navigator;
    this.timestamp = timestamp;
    this.clock = clock;
    this.snapController = snapController;
    this.snapConfig = snapConfig;
    this.executor = executor;
    this.listener = new SnappingListener(this);
    this.tracer = new SnappingTracerJni();
  }

  /**
   * Logs the error and returns null when the bytes are not a valid bn_2 message.
   */
  public static bn_2 parseTrace(byte[] result) {
    bh_2.LOCATION_DISPATCHER.a(true);
    try {
      af_2 extensionRegistry = af_2.a();
      return aq.a(bn_2.a,
              result, extensionRegistry);
    } catch (bl_2 e) {
      n.b("Failed to parse SnappingTrace %s", e);
      return null;
    }
  }

  /**
   * Returns 0 when there is no tracer or it is not running, and only the latter case logs.
   * NativeLocationIntegrator passes this value to native code, the same value it uses when no
   * tracer exists at all.
   */
  public final long getNativePtr() {
    bh_2.LOCATION_DISPATCHER.a(true);
    long nativePtr = 0L;
    if (tracer != null) {
      if (tracer.isRunning()) {
        nativePtr = tracer.nativePtr;
      } else {
        n.b("SnappingTracerJni called getNativeSnappingTracerPtr() when stopped");
      }
    }
    return nativePtr;
  }

  public final void publishTrace() {
    bh_2.LOCATION_DISPATCHER.a(true);
    if (tracer == null) {
      return;
    }
    byte[] result = tracer.getTrace();
    if (result == null) {
      return;
    }
    // Checked after getTrace, so the trace is still fetched from native code when there is no
    // navigator.
    if ( navigator == null) {
      return;
    }
    bn_2 trace = parseTrace(result);
    if (trace != null) {
      // The event carries the session's eventSource; when the session has no eventListener, the
      // parsed trace is discarded.
      a_2 session = navigator.navigator;
      bh_2.LOCATION_DISPATCHER.a(true);
      com.google.android.libraries.navigation.internal.me.a_2 eventListener = session.eventListener;
      if (eventListener != null) {
        eventListener.a(new SnappingTraceEvent(session.eventSource, trace));
      }
    }
  }
}
