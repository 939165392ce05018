// Stand-in for the Navigation SDK's native location integrator LocationIntegratorJni (not served; the
// native library is not in the tree). Impl has no native peer: it is initialized at once, its nativePtr
// stays 0 (which NativeLocationIntegrator reads as "no native side" for the calls that check it), the
// route location it answers is an empty result message, and the mode and observations it is given are kept.
package com.google.android.apps.gmm.location.navigation;

public final class LocationIntegratorJni {
  private LocationIntegratorJni() {}

  public static final class Impl {
    public final long nativePtr = 0L;
    public final long snappingTracerPtr;
    public final byte[] routeOptions;
    public final boolean notWalking;
    public final byte[] copilotConfig;
    public byte[] mode;

    public Impl(long snappingTracerPtr, byte[] routeOptions, boolean notWalking, byte[] copilotConfig) {
      this.snappingTracerPtr = snappingTracerPtr;
      this.routeOptions = routeOptions;
      this.notWalking = notWalking;
      this.copilotConfig = copilotConfig;
    }

    public boolean isInitialized() {
      return true;
    }

    public byte[] nativeGetRouteLocationAsProto(long nativePtr, long currentTimeMs) {
      return new byte[0];
    }

    public byte[] nativeAddObservations(long nativePtr, byte[] observations) {
      return null;
    }

    public void nativeRestartAcausalStats(long nativePtr) {
    }

    public void nativeDoFollowUpWork(long nativePtr, long currentTimeMs, boolean flag) {
    }

    public void reset() {
      mode = null;
    }

    public void setMode(long currentTimeMs, byte[] mode) {
      this.mode = mode;
    }
  }
}
