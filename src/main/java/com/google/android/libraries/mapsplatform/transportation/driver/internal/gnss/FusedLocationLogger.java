package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

/**
 * Requests fused location updates on its own handler thread and passes results to the snapshot
 * holder through one callback instance.
 */
final class FusedLocationLogger {

    private final HandlerThread handlerThread = new HandlerThread("FusedLocationLogger.HandlerThread");

    private final FusedLocationProviderClient fusedClient;

    private final zzn settings;

    private final GnssSnapshotHolder snapshotHolder;

    private final LocationCallback callback;

    public FusedLocationLogger(FusedLocationProviderClient client, zzn settings, GnssSnapshotHolder snapshotHolder) {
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

        // The interval is replaced from settings below. The defaults are an interval of one hour
        // (3_600_000 ms) and a fastest interval of ten minutes (600_000 ms).
        LocationRequest locationRequest = LocationRequest.create();

        long fixRequestTick = this.settings.zzb();
        // The settings timestamp is used as the interval in milliseconds and must not be negative
        // (setInterval throws otherwise). The fastest interval, still one sixth of the old
        // interval, becomes one sixth of the new one, so 60_000 gives 10_000.
        locationRequest.setInterval(fixRequestTick);

        float locationRequestAccuracy = this.settings.zza();
        // The accuracy setting becomes the minimum displacement, so a negative value throws.
        if (locationRequestAccuracy < 0.0F) {
            throw new IllegalArgumentException("invalid displacement: " + locationRequestAccuracy);
        }
        locationRequest.setSmallestDisplacement(locationRequestAccuracy);

        locationRequest.setPriority(100);

        // Calls directly when FusedLocationProviderClient is an interface. Otherwise the method is looked up by name, and
        // any lookup or call failure is ignored, so no updates are requested.
        if (FusedLocationProviderClient.class.isInterface()) {
            fusedClient.requestLocationUpdates(locationRequest, callback, handlerThread.getLooper());
        } else {
            try {
                FusedLocationProviderClient.class.getMethod("requestLocationUpdates", LocationRequest.class, LocationCallback.class, Looper.class)
                        .invoke(fusedClient, locationRequest, callback, handlerThread.getLooper());
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    public void stopLocationUpdates() {
        // Same dispatch as the request. A failed removal is ignored and updates may keep arriving.
        if (FusedLocationProviderClient.class.isInterface()) {
            fusedClient.removeLocationUpdates(callback);
        } else {
            try {
                FusedLocationProviderClient.class.getMethod("removeLocationUpdates", LocationCallback.class)
                        .invoke(fusedClient, callback);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    public static GnssSnapshotHolder getSnapshotHolder(FusedLocationLogger owner) {
        return owner.snapshotHolder;
    }

}
