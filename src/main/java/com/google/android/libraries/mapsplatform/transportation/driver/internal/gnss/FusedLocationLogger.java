package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import ma.b_2;
import ma.c_2;

import s9.p_2;

/**
 * Requests fused location updates on its own handler thread and passes results to the snapshot
 * holder through one callback instance.
 */
final class FusedLocationLogger {

    private final HandlerThread handlerThread = new HandlerThread("FusedLocationLogger.HandlerThread");

    private final b_2 fusedClient;

    private final GnssRecord settings;

    private final GnssSnapshotHolder snapshotHolder;

    private final c_2 callback;

    public FusedLocationLogger(b_2 client, GnssRecord settings, GnssSnapshotHolder snapshotHolder) {
        // The same callback instance serves both request and removal. Removal only matches the
        // instance that was registered.
        this.callback = new FusedLocationCallback(this);
        this.fusedClient = client;
        this.settings = settings;
        this.snapshotHolder = snapshotHolder;
    }

    public void startLocationUpdates() {
        // start() throws on any thread that was started before, including one that has since
        // ended.
        if (!this.handlerThread.isAlive()) {
            try {
                this.handlerThread.start();
            } catch (IllegalThreadStateException ignored) {
                // The thread was already started.
            }
        }

        // The interval is replaced from settings below. 3_600_000 ms is one hour and 600_000 ms is
        // ten minutes.
        LocationRequest locationRequest = new LocationRequest(
                102,
                3_600_000L,
                600_000L,
                0L,
                Long.MAX_VALUE,
                Long.MAX_VALUE,
                Integer.MAX_VALUE,
                0.0F,
                true,
                3_600_000L,
                0,
                0,
                null,
                false,
                new WorkSource(),
                null
        );

        long fixRequestTick = this.settings.getTimestamp();
        // The settings timestamp is used as the interval in milliseconds and must not be negative.
        p_2.a("intervalMillis must be greater than or equal to 0", fixRequestTick >= 0L);
        // Fields still tied to the old interval follow the new one. If A0 is one sixth of the old
        // value, it becomes one sixth of the new one, so 60_000 gives 10_000. G0 follows the same
        // rule by equality. Both checks must run before z0 is overwritten.
        if (locationRequest.A0 == locationRequest.z0 / 6L) {
            locationRequest.A0 = fixRequestTick / 6L;
        }
        if (locationRequest.G0 == locationRequest.z0) {
            locationRequest.G0 = fixRequestTick;
        }
        locationRequest.z0 = fixRequestTick;

        float locationRequestAccuracy = this.settings.getAccuracy();
        // The accuracy setting becomes the minimum displacement, so a negative value throws.
        if (locationRequestAccuracy < 0.0F) {
            throw new IllegalArgumentException("invalid displacement: " + locationRequestAccuracy);
        }
        locationRequest.E0 = locationRequestAccuracy;

        na.c_2.D2(100);
        locationRequest.y0 = 100;

        // Calls directly when b_2 is an interface. Otherwise the method is looked up by name, and
        // any lookup or call failure is ignored, so no updates are requested.
        if (b_2.class.isInterface()) {
            fusedClient.b(locationRequest, callback, handlerThread.getLooper());
        } else {
            try {
                b_2.class.getMethod("b", LocationRequest.class, c_2.class, Looper.class)
                        .invoke(fusedClient, locationRequest, callback, handlerThread.getLooper());
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    public void stopLocationUpdates() {
        // Same dispatch as the request. A failed removal is ignored and updates may keep arriving.
        if (b_2.class.isInterface()) {
            fusedClient.a(callback);
        } else {
            try {
                b_2.class.getMethod("a", c_2.class)
                        .invoke(fusedClient, callback);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    public static GnssSnapshotHolder getSnapshotHolder(FusedLocationLogger owner) {
        return owner.snapshotHolder;
    }

}
