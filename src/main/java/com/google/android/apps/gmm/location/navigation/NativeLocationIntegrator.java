/*
 * Connects a native location integrator, held in LocationIntegratorJni.Impl, to the
 * LocationIntegrator interface. Inputs go down as serialized protos, and results come back as
 * proto bytes that are parsed here. getRouteLocation turns the parsed result into a route-location
 * builder, then logs its stats and pushes its state into stateStore. currentMode is shared between
 * calls: setMode records it, reset restores at.a, and getRouteLocation reads it.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.aea.s_2;
import com.google.android.libraries.navigation.internal.aea.t_2;
import com.google.android.libraries.navigation.internal.aff.v_2;
import com.google.android.libraries.navigation.internal.afw.af_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.bl_2;
import com.google.android.libraries.navigation.internal.ahd.eq;
import com.google.android.libraries.navigation.internal.aif.ck_2;
import com.google.android.libraries.navigation.internal.cu.at;
import com.google.android.libraries.navigation.internal.iy.y_2;
import com.google.android.libraries.navigation.internal.kl.n;
import com.google.android.libraries.navigation.internal.kn.bh_2;

import app.navigation.guidance.LocationIntegratorUtil;
import app.navigation.guidance.LocationIntegrator;

public final class NativeLocationIntegrator implements LocationIntegrator {
  static {
    com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/apps/gmm/location/navigation/bm");
  }

  public final com.google.android.libraries.navigation.internal.mm.a_2 logger;
  public final LocationIntegratorJni.Impl nativeIntegrator;
  public final com.google.android.libraries.navigation.internal.oz.b_2 eventBus;
  public final com.google.android.libraries.navigation.internal.ik.b_2 stateStore;
  /**
   * The same queue is passed to updateState on every getRouteLocation call, so its contents carry
   * over between calls.
   */
  public final ck_2<String> messageQueue = new ck_2<>();
  /**
   * Starts as at.a and changes only through setMode (when initialized) and reset.
   */
  public at currentMode;

  public NativeLocationIntegrator(
      com.google.android.libraries.navigation.internal.oz.b_2 eventBus,
      com.google.android.libraries.navigation.internal.mm.a_2 logger,
      com.google.android.libraries.navigation.internal.ik.b_2 stateStore,
      y_2 request,
      v_2 travelMode,
      byte[] copilotConfig,
      SnappingTracer snappingTracer) {
    this.currentMode = at.a;
    this.eventBus = eventBus;
    this.logger = logger;
    com.google.android.libraries.navigation.internal.afw.a_2 routeOptions = request.a.bb;
    // A null snappingTracer becomes native pointer 0, and so does a stopped one, through
    // getNativePtr. Missing route options fall back to eq.a before serialization. The flag is true
    // for every travel mode except WALK.
    this.nativeIntegrator = new LocationIntegratorJni.Impl(snappingTracer != null
      ? snappingTracer.getNativePtr()
      : 0L, (routeOptions == null ? eq.a : routeOptions).m(), travelMode != v_2.WALK,
      copilotConfig);
    this.stateStore = stateStore;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.ej.j_2.a_2 getRouteLocation(long currentTimeMs) {
    au.a(nativeIntegrator);
    au.b(nativeIntegrator.isInitialized());
    byte[] responseBytes = nativeIntegrator.nativeGetRouteLocationAsProto(nativeIntegrator.nativePtr,
        currentTimeMs);
    com.google.android.libraries.navigation.internal.aea.k_2 response;
    try {
      af_2 extensionRegistry = af_2.a();
      response = aq.a(com.google.android.libraries.navigation.internal.aea.k_2.a,
              responseBytes, extensionRegistry);
    } catch (bl_2 e) {
      // A parse failure logs and returns null, so callers must handle a null builder, and no stats
      // or state are updated.
      n.b("Failed to parse LocationIntegratorResultProto %s", e);
      return null;
    }
    com.google.android.libraries.navigation.internal.ej.j_2.a_2 builder =
            LocationIntegratorUtil.buildRouteLocation(eventBus, response, currentMode, currentTimeMs);
    // Stats (field K) and state (field V) are pushed only after the builder has been built from a
    // successfully parsed response.
    LocationIntegratorUtil.logStats(logger, response.K);
    LocationIntegratorUtil.updateState(stateStore, response.V, messageQueue, eventBus.c());
    return builder;
  }

  @Override
  public final t_2 addObservations(s_2 batch) {
    bh_2.LOCATION_DISPATCHER.a(true);
    if (nativeIntegrator == null || !nativeIntegrator.isInitialized()) {
      return t_2.a;
    }
    long nativePtr = nativeIntegrator.nativePtr;
    byte[] responseBytes = nativePtr == 0L
            ? null
            : nativeIntegrator.nativeAddObservations(nativePtr, batch.m());
    if (responseBytes == null) {
      return t_2.a;
    }
    try {
      af_2 extensionRegistry = af_2.a();
      return aq.a(t_2.a,
              responseBytes, extensionRegistry);
    } catch (bl_2 e) {
      // A null integrator, a zero pointer, null bytes and malformed bytes all produce t_2.a.
      n.b("Failed to parse ObservationsResponseBytes %s", e);
      return t_2.a;
    }
  }

  @Override
  public final void restartAcausalStats() {
    if (nativeIntegrator == null || !nativeIntegrator.isInitialized()) {
      return;
    }
    long nativePtr = nativeIntegrator.nativePtr;
    if (nativePtr != 0L) {
      nativeIntegrator.nativeRestartAcausalStats(nativePtr);
    }
  }

  @Override
  public final void reset() {
    // The mode is cleared before the initialization check, so reset restores at.a even when native
    // code is unusable; setMode leaves currentMode alone in that case.
    currentMode = at.a;
    if (nativeIntegrator == null || !nativeIntegrator.isInitialized()) {
      return;
    }
    nativeIntegrator.reset();
  }

  @Override
  public final void doFollowUpWork(long currentTimeMs) {
    bh_2.LOCATION_DISPATCHER.a(true);
    if (nativeIntegrator == null || !nativeIntegrator.isInitialized()) {
      return;
    }
    long nativePtr = nativeIntegrator.nativePtr;
    if (nativePtr != 0L) {
      nativeIntegrator.nativeDoFollowUpWork(nativePtr, currentTimeMs, true);
    }
  }

  @Override
  public final void setMode(long currentTimeMs, at mode) {
    if (nativeIntegrator == null || !nativeIntegrator.isInitialized()) {
      return;
    }
    currentMode = mode;
    // currentMode is set before the native call, and the mode is converted with both extra flags
    // false and then serialized.
    nativeIntegrator.setMode(currentTimeMs,
            LocationIntegratorUtil.toModeProto(mode, false, false).m());
  }
}
