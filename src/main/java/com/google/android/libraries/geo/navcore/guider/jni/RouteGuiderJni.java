/*
 * Wraps one native route guider, reached through the handle in guiderPtr. The constructor turns
 * the trip, a small parameter message and the starting location into byte arrays, then hands them
 * to nativeCreateGuider. Each serialization step runs inside its own tracing section from b_2.a.
 * Every public method forwards guiderPtr to a native call. Byte arrays that come back are parsed
 * with aq.a and the registry from af_2.a, and a bl_2 parse failure is rethrown as
 * IllegalArgumentException. release, which finalize also calls, deletes the native guider once and
 * sets the handle to 0.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.adr.d_2;
import com.google.android.libraries.navigation.internal.adr.e;
import com.google.android.libraries.navigation.internal.adr.f_2;
import com.google.android.libraries.navigation.internal.adr.k_2;
import com.google.android.libraries.navigation.internal.aea.l_2;
import com.google.android.libraries.navigation.internal.aew.cb;
import com.google.android.libraries.navigation.internal.afw.af_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.bl_2;
import com.google.android.libraries.navigation.internal.cu.ap;
import com.google.android.libraries.navigation.internal.ej.j_2;
import com.google.android.libraries.navigation.internal.kk.b_2;
import com.google.android.libraries.navigation.internal.re.c_2;

public final class RouteGuiderJni {
    /**
     * Native handle: nonzero from a successful constructor until release, which sets it to 0 so a
     * second delete is skipped.
     */
    private long guiderPtr;

    static {
        // Runs once, when the class is initialized. NativeHelper.a() is called first so that the
        // setup it does comes before the first native call, nativeInitClass.
        NativeHelper.a();
        nativeInitClass();
    }

    public RouteGuiderJni(ap trip, j_2 location, double guiderParamsValue) {
        // The outer section spans the whole construction. The inner sections are
        // try-with-resources blocks, so each one closes even if its serialization throws.
        try (com.google.android.libraries.navigation.internal.kk.d_2 section = b_2.a("RouteGuiderJni")) {
            byte[] tripProto;
            try (com.google.android.libraries.navigation.internal.kk.d_2 tripSection = b_2.a("RouteGuiderJni.serializeTripProto")) {
                tripProto = GuiderProtoConverter.toTripProto(trip).m();
            }
            byte[] guiderParamsProto;
            try (com.google.android.libraries.navigation.internal.kk.d_2 paramsSection = b_2.a("RouteGuiderJni.serializeGuiderParamsProto")) {
                // The builder starts from the default instance d_2.a. Each write below is preceded
                // by the same z()/p() check on builder.b before the field is touched.
                aq.a_2 builder = (d_2.a_2) d_2.a.o();
                if (!builder.b.z()) {
                    builder.p();
                }
                d_2 params = (d_2) builder.b;
                // Presence bits 1, 2 and 4 in field b mark c, d and e as set. Here c and d are
                // explicitly false, and e carries guiderParamsValue.
                params.b |= 1;
                params.c = false;
                if (!builder.b.z()) {
                    builder.p();
                }
                d_2 params2 = (d_2) builder.b;
                params2.b |= 2;
                params2.d = false;
                if (!builder.b.z()) {
                    builder.p();
                }
                d_2 params3 = (d_2) builder.b;
                params3.b |= 4;
                params3.e = guiderParamsValue;
                guiderParamsProto = ((d_2) builder.n()).m();
            }
            byte[] routeFromLocationProto;
            try (com.google.android.libraries.navigation.internal.kk.d_2 routeSection = b_2.a("RouteGuiderJni.serializeRouteFromLocationProto")) {
                com.google.android.libraries.navigation.internal.afw.a_2 routeFromLocation = GuiderProtoConverter.toRouteFromLocationProto(location);
                // When no route-from-location message can be built, an empty array is sent, so the
                // native side never receives a null array.
                routeFromLocationProto = routeFromLocation != null ? routeFromLocation.m() : new byte[0];
            }
            try (com.google.android.libraries.navigation.internal.kk.d_2 createSection = b_2.a("RouteGuiderJni.nativeCreateGuider")) {
                // The handle is stored only after all three arrays were built. If any earlier step
                // throws, guiderPtr stays 0.
                this.guiderPtr = nativeCreateGuider(tripProto, guiderParamsProto, routeFromLocationProto);
            }
        }
    }

    private final native byte[] nativeBuildTripGuidanceState(long guider);

    private final native void nativeClearTrafficData(long guider);

    private final native long nativeCreateGuider(byte[] tripProto, byte[] guiderParamsProto, byte[] routeFromLocationProto);

    private final native void nativeDeleteGuider(long guider);

    private final native byte[] nativeGetCurrentProjection(long guider);

    private final native int nativeGetCurrentStepIndex(long guider);

    private final native int nativeGetLastPassedViapointIndex(long guider);

    private final native double nativeGetMetersFromStart(long guider);

    private final native double nativeGetRemainingMetersToNextDestination(long guider);

    private final native double nativeGetSecondsToFinalDestination(long guider);

    private final native double nativeGetSecondsToNextDestination(long guider);

    private final native double nativeGetSecondsUntilNextEventRelevance(long guider);

    private final native int nativeGetStepIndexFromLastUpdate(long guider);

    private static native boolean nativeInitClass();

    private final native boolean nativeIsLastLocationGpsAccurate(long guider);

    private final native boolean nativeIsOnRoute(long guider);

    private final native boolean nativeIsOnRouteWithConfidenceThreshold(long guider, double confidenceThreshold, double tolerance);

    private final native boolean nativeIsViable(long guider);

    private final native byte[] nativeOnLocationChanged1(long guider, byte[] locationProto, boolean flag);

    private final native byte[] nativeOnLocationChanged2(long guider, double latitude, double longitude, double accuracy, double speed, double bearing, double bearingAccuracy, boolean inStartupConfusion, byte[] levelProto, boolean gpsAccurate);

    private final native void nativePauseGeneratingGuidanceEvents(long guider);

    private final native byte[] nativeResumeGeneratingGuidanceEvents(long guider);

    private final native boolean nativeRouteCompletedSuccessfully(long guider);

    private final native void nativeUpdateTrafficData(long guider, byte[] trafficProto);

    /**
     * Shared by resumeGuidanceEvents, onLocationChanged and onRawLocationChanged. It turns native
     * output into an e message, wrapping the checked bl_2 in an unchecked IllegalArgumentException
     * so callers need no throws clause.
     */
    private static e parseEvent(byte[] bytes) {
        try {
            af_2 registry = af_2.a();
            return aq.a(e.a, bytes, registry);
        } catch (bl_2 exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    public final double getMetersFromStart() {
        return nativeGetMetersFromStart(this.guiderPtr);
    }

    public final double getRemainingMetersToNextDestination() {
        return nativeGetRemainingMetersToNextDestination(this.guiderPtr);
    }

    public final double getSecondsToFinalDestination() {
        return nativeGetSecondsToFinalDestination(this.guiderPtr);
    }

    public final double getSecondsToNextDestination() {
        return nativeGetSecondsToNextDestination(this.guiderPtr);
    }

    public final double getSecondsUntilNextEventRelevance() {
        return nativeGetSecondsUntilNextEventRelevance(this.guiderPtr);
    }

    public final int getCurrentStepIndex() {
        return nativeGetCurrentStepIndex(this.guiderPtr);
    }

    @Override // java.lang.Object
    public final void finalize() {
        release();
    }

    public final int getLastPassedViapointIndex() {
        return nativeGetLastPassedViapointIndex(this.guiderPtr);
    }

    public final int getStepIndexFromLastUpdate() {
        return nativeGetStepIndexFromLastUpdate(this.guiderPtr);
    }

    public final e resumeGuidanceEvents() {
        return parseEvent(nativeResumeGeneratingGuidanceEvents(this.guiderPtr));
    }

    public final f_2 getCurrentProjection() {
        // Unlike getTripGuidanceState, a null result from native is allowed here, and the method
        // then returns null instead of parsing.
        byte[] projectionBytes = nativeGetCurrentProjection(this.guiderPtr);
        if (projectionBytes != null) {
            try {
                af_2 registry = af_2.a();
                return aq.a(f_2.a, projectionBytes, registry);
            } catch (bl_2 exception) {
                throw new IllegalArgumentException(exception);
            }
        }
        return null;
    }

    public final k_2 getTripGuidanceState() {
        byte[] stateBytes = nativeBuildTripGuidanceState(this.guiderPtr);
        try {
            af_2 registry = af_2.a();
            return aq.a(k_2.a, stateBytes, registry);
        } catch (bl_2 exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Synchronized, so an explicit release and one from finalize cannot both read the same nonzero
     * handle and delete it twice. The handle is zeroed only after the native delete returns.
     */
    public final synchronized void release() {
        long ptr = this.guiderPtr;
        if (ptr != 0) {
            nativeDeleteGuider(ptr);
            this.guiderPtr = 0L;
        }
    }

    public final void pauseGuidanceEvents() {
        nativePauseGeneratingGuidanceEvents(this.guiderPtr);
    }

    public final boolean isLastLocationGpsAccurate() {
        return nativeIsLastLocationGpsAccurate(this.guiderPtr);
    }

    public final boolean isViable() {
        return nativeIsViable(this.guiderPtr);
    }

    public final boolean isRouteCompletedSuccessfully() {
        return nativeRouteCompletedSuccessfully(this.guiderPtr);
    }

    /**
     * Flattens the location into plain values, filling in defaults: missing accuracy becomes
     * +infinity, and missing speed or bearing becomes 0. Bearing accuracy is +infinity with no
     * bearing, or 10 if there is a bearing but no accuracy for it. For example, a fix with bearing
     * 90 and no bearing accuracy sends bearing 90 and bearingAccuracy 10.
     */
    public final e onLocationChanged(j_2 location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double accuracy = location.hasAccuracy() ? location.getAccuracy() : Double.POSITIVE_INFINITY;
        double speed = location.hasSpeed() ? location.getSpeed() : 0.0d;
        double bearing = location.hasBearing() ? location.getBearing() : 0.0d;
        double bearingAccuracy = location.hasBearing() ? location.hasBearingAccuracy() ? location.getBearingAccuracyDegrees() : 10.0d : Double.POSITIVE_INFINITY;
        boolean inStartupConfusion = location.e().c;
        c_2 level = location.i();
        boolean gpsAccurate = location.d().b;
        // The values pass through a SimpleLocation and are read back through its getters unchanged
        // before the native call.
        SimpleLocation simpleLocation = new SimpleLocation(latitude, longitude, accuracy, speed, bearing, bearingAccuracy, inStartupConfusion, level, gpsAccurate);
        c_2 locationLevel = simpleLocation.getLevel();
        // A null level is sent as an empty array; otherwise level.b() is serialized.
        return parseEvent(nativeOnLocationChanged2(this.guiderPtr, simpleLocation.getLatitude(), simpleLocation.getLongitude(), simpleLocation.getAccuracy(), simpleLocation.getSpeed(), simpleLocation.getBearing(), simpleLocation.getBearingAccuracy(), simpleLocation.isInStartupConfusion(), locationLevel == null ? new byte[0] : locationLevel.b().m(), simpleLocation.isGpsAccurate()));
    }

    public final e onRawLocationChanged(l_2 locationProto, boolean flag) {
        return parseEvent(nativeOnLocationChanged1(this.guiderPtr, locationProto.m(), flag));
    }

    /**
     * A null argument clears the native traffic data rather than updating it.
     */
    public final void updateTrafficData(cb traffic) {
        if (traffic != null) {
            nativeUpdateTrafficData(this.guiderPtr, traffic.m());
        } else {
            nativeClearTrafficData(this.guiderPtr);
        }
    }

    public final boolean isOnRouteWithConfidenceThreshold() {
        // Fixed values 0.8 and 35.0 fill the native confidenceThreshold and tolerance parameters.
        return nativeIsOnRouteWithConfidenceThreshold(this.guiderPtr, 0.8d, 35.0d);
    }
}
