// Stand-in for Play services' fused location provider: answers from Android's LocationManager (which Robolectric's
// ShadowLocationManager feeds in tests). It listens on the passive provider, which receives every provider's fixes;
// the last location is the newest last-known fix of any provider.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Play services' fused provider, this stub fuses nothing and never calls
 * onLocationAvailability; it hands on only the passive provider's fixes, one location per
 * LocationResult.
 */
@SuppressLint("MissingPermission")
final class LocationManagerFusedClient implements FusedLocationProviderClient {
    /** A cached fix younger than this answers getCurrentLocation (CurrentLocationRequest's default max age). */
    private static final long MAX_UPDATE_AGE_MILLIS = 60_000L;

    /** The listener registered for each callback, whichever client registered it. */
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private final LocationManager locationManager;

    LocationManagerFusedClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(newestKnownLocation());
        return source.getTask();
    }

    /**
     * The priority argument is ignored here, while Play services uses it to choose which location
     * sources answer.
     */
    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        Location known = newestKnownLocation();
        long ageMillis = known == null ? Long.MAX_VALUE
                : (SystemClock.elapsedRealtimeNanos() - known.getElapsedRealtimeNanos()) / 1_000_000L;
        if (known != null && ageMillis <= MAX_UPDATE_AGE_MILLIS) {
            source.setResult(known);
            return source.getTask();
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationManager.removeUpdates(this);
                source.trySetResult(location);
            }
        };
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
        cancellationToken.onCanceledRequested(() -> {
            locationManager.removeUpdates(listener);
            source.trySetResult(null);
        });
        return source.getTask();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        // Only the minimum interval and distance are taken from the request; its priority and
        // desired interval are ignored, unlike Play services.
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.getMinUpdateIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, looper == null ? Looper.myLooper() : looper);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) locationManager.removeUpdates(listener);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private Location newestKnownLocation() {
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos()
                    || location.getElapsedRealtimeNanos() == newest.getElapsedRealtimeNanos() && location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
