// Stand-in for the Navigation SDK's guidance engine (not served): takes destinations, follows the device's locations, reports remaining time/distance and arrival, and draws nothing.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class GuidanceHost implements Navigator, RoadSnappedLocationProvider, LocationListener {
    /** Within this many meters of a destination the driver has arrived. */
    static final float ARRIVAL_RADIUS_METERS = 50f;
    /** The speed assumed while the location carries none (about 30 mph). */
    static final float DEFAULT_SPEED_METERS_PER_SECOND = 13.4f;

    private final List<Waypoint> destinations = new ArrayList<>();
    private final List<RoadSnappedLocationProvider.LocationListener> locationListeners = new CopyOnWriteArrayList<>();
    private final List<ArrivalListener> arrivalListeners = new CopyOnWriteArrayList<>();
    private final List<RouteChangedListener> routeChangedListeners = new CopyOnWriteArrayList<>();
    private final Map<RemainingTimeOrDistanceChangedListener, int[]> remainingListeners = new LinkedHashMap<>();
    private final Map<RemainingTimeOrDistanceChangedListener, TimeAndDistance> remainingTold = new HashMap<>();
    private final List<NavigationSessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    private boolean guidanceRunning;
    private Location lastLocation;
    private TimeAndDistance remaining;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The application whose device locations this host follows. */
    final Context context;

    GuidanceHost(Context context) {
        this.context = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Guidance starts from the device's last fix, as the Navigation SDK does, then follows the new ones.
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException noLocation) {
            // Without location permission or provider the host waits for none.
        }
    }

    @Override
    public synchronized ListenableResultFuture<RouteStatus> setDestination(Waypoint destination) {
        List<Waypoint> single = new ArrayList<>();
        single.add(destination);
        return route(single);
    }

    @Override
    public synchronized ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> destinations, CustomRoutesOptions options) {
        return route(destinations);
    }

    private ListenableResultFuture<RouteStatus> route(List<Waypoint> waypoints) {
        ListenableResultFuture<RouteStatus> future = new ListenableResultFuture<>();
        if (waypoints.isEmpty() || waypoints.contains(null)) {
            future.set(RouteStatus.WAYPOINT_ERROR);
            return future;
        }
        destinations.clear();
        destinations.addAll(waypoints);
        for (NavigationSessionListener listener : sessionListeners) {
            listener.onNewNavigationSession();
        }
        for (RouteChangedListener listener : routeChangedListeners) {
            listener.onRouteChanged();
        }
        updateRemaining();
        future.set(lastLocation == null ? RouteStatus.LOCATION_UNKNOWN : RouteStatus.OK);
        return future;
    }

    @Override
    public synchronized void clearDestinations() {
        destinations.clear();
        remaining = null;
        guidanceRunning = false;
    }

    @Override
    public synchronized void startGuidance() {
        guidanceRunning = !destinations.isEmpty();
    }

    @Override
    public synchronized void stopGuidance() {
        guidanceRunning = false;
    }

    @Override
    public synchronized boolean isGuidanceRunning() {
        return guidanceRunning;
    }

    @Override
    public void setAudioGuidance(int audioGuidance) {
        // Guidance speaks no instructions here.
    }

    @Override
    public synchronized TimeAndDistance getCurrentTimeAndDistance() {
        return remaining;
    }

    @Override
    public synchronized RouteSegment getCurrentRouteSegment() {
        return destinations.isEmpty() ? null : new RouteSegment(lastLocation, destinations.get(0));
    }

    @Override
    public void setTransactionIds(List<String> transactionIds) {
        // No trips are billed here.
    }

    /**
     * The host hands a new fix to each of its listeners in turn: guidance follows it after them (as the Navigation SDK reports
     * from its own snapped location, later), so that an arrival finds the app's own location callbacks with the same fix.
     */
    @Override
    public void onLocationChanged(Location location) {
        handler.post(() -> follow(location));
    }

    /** Follows a new location: tells the location listeners, then moves the guidance on. */
    private void follow(Location location) {
        for (RoadSnappedLocationProvider.LocationListener listener : locationListeners) {
            listener.onRawLocationUpdate(location);
            listener.onLocationChanged(location);
        }
        ArrivalEvent arrival = null;
        synchronized (this) {
            lastLocation = location;
            if (!destinations.isEmpty() && distanceTo(destinations.get(0)) <= ARRIVAL_RADIUS_METERS) {
                Waypoint reached = destinations.remove(0);
                arrival = new ArrivalEvent(reached, destinations.isEmpty());
                if (destinations.isEmpty()) {
                    guidanceRunning = false;
                }
            }
            updateRemaining();
        }
        if (arrival != null) {
            for (ArrivalListener listener : arrivalListeners) {
                listener.onArrival(arrival);
            }
        }
    }

    private float distanceTo(Waypoint waypoint) {
        float[] results = new float[1];
        Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(), waypoint.latitude, waypoint.longitude, results);
        return results[0];
    }

    /**
     * Remaining distance along the destinations in order; time at the location's speed. Each listener is told the first
     * value it has not had, then a change by its thresholds from what it was last told.
     */
    private void updateRemaining() {
        if (lastLocation == null || destinations.isEmpty()) {
            remaining = null;
            return;
        }
        float meters = distanceTo(destinations.get(0));
        for (int i = 1; i < destinations.size(); i++) {
            float[] leg = new float[1];
            Waypoint from = destinations.get(i - 1);
            Waypoint to = destinations.get(i);
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, leg);
            meters += leg[0];
        }
        float speed = lastLocation.hasSpeed() && lastLocation.getSpeed() > 0f ? lastLocation.getSpeed() : DEFAULT_SPEED_METERS_PER_SECOND;
        remaining = new TimeAndDistance(Math.round(meters / speed), Math.round(meters));
        for (Map.Entry<RemainingTimeOrDistanceChangedListener, int[]> entry : new ArrayList<>(remainingListeners.entrySet())) {
            int[] thresholds = entry.getValue();
            TimeAndDistance told = remainingTold.get(entry.getKey());
            if (told == null
                    || Math.abs(told.getSeconds() - remaining.getSeconds()) >= thresholds[0]
                    || Math.abs(told.getMeters() - remaining.getMeters()) >= thresholds[1]) {
                remainingTold.put(entry.getKey(), remaining);
                entry.getKey().onRemainingTimeOrDistanceChanged();
            }
        }
    }

    @Override
    public void addLocationListener(RoadSnappedLocationProvider.LocationListener listener) {
        locationListeners.add(listener);
    }

    @Override
    public void removeLocationListener(RoadSnappedLocationProvider.LocationListener listener) {
        locationListeners.remove(listener);
    }

    @Override
    public void addArrivalListener(ArrivalListener listener) {
        arrivalListeners.add(listener);
    }

    @Override
    public void removeArrivalListener(ArrivalListener listener) {
        arrivalListeners.remove(listener);
    }

    @Override
    public void addRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.add(listener);
    }

    @Override
    public void removeRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.remove(listener);
    }

    @Override
    public synchronized void addRemainingTimeOrDistanceChangedListener(int secondsThreshold, int metersThreshold, RemainingTimeOrDistanceChangedListener listener) {
        remainingListeners.put(listener, new int[] {secondsThreshold, metersThreshold});
    }

    @Override
    public synchronized void removeRemainingTimeOrDistanceChangedListener(RemainingTimeOrDistanceChangedListener listener) {
        remainingListeners.remove(listener);
        remainingTold.remove(listener);
    }

    @Override
    public void addReroutingListener(ReroutingListener listener) {
        // The straight legs are never left, so no rerouting is requested.
    }

    @Override
    public void removeReroutingListener(ReroutingListener listener) {
    }

    @Override
    public void addTrafficUpdatedListener(TrafficUpdatedListener listener) {
        // No traffic data is known here.
    }

    @Override
    public void removeTrafficUpdatedListener(TrafficUpdatedListener listener) {
    }

    @Override
    public void addNavigationSessionListener(NavigationSessionListener listener) {
        sessionListeners.add(listener);
    }

    @Override
    public void removeNavigationSessionListener(NavigationSessionListener listener) {
        sessionListeners.remove(listener);
    }

    /** Free navigation has no snapping state here to reset: the host hands on the locations it is given. */
    @Override
    public void resetFreeNav() {
    }
}
