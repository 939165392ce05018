// Stand-in for Play services' LocationRequest (play-services-location, not on the class path): the members the app
// and the copied Driver SDK call; LocationManagerFusedClient reads its interval and displacement.
package com.google.android.gms.location;

public final class LocationRequest {
    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 3_600_000L;
    private long minUpdateIntervalMillis = 600_000L;
    private float minUpdateDistanceMeters = 0f;

    /** The deprecated factory: an interval of one hour and a fastest interval of ten minutes. */
    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** Sets the interval; the fastest interval stays one sixth of it, as Play services keeps it. */
    @Deprecated
    public LocationRequest setInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("invalid interval: " + millis);
        intervalMillis = millis;
        minUpdateIntervalMillis = millis / 6;
        return this;
    }

    @Deprecated
    public LocationRequest setSmallestDisplacement(float meters) {
        if (meters < 0f) throw new IllegalArgumentException("invalid displacement: " + meters);
        minUpdateDistanceMeters = meters;
        return this;
    }

    @Deprecated
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() { return priority; }

    public long getIntervalMillis() { return intervalMillis; }

    public long getMinUpdateIntervalMillis() { return minUpdateIntervalMillis; }

    public float getMinUpdateDistanceMeters() { return minUpdateDistanceMeters; }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            this(intervalMillis);
            request.priority = priority;
        }

        public Builder(long intervalMillis) {
            request.intervalMillis = intervalMillis;
            request.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            request.minUpdateIntervalMillis = millis;
            return this;
        }

        public LocationRequest build() {
            LocationRequest built = new LocationRequest();
            built.priority = request.priority;
            built.intervalMillis = request.intervalMillis;
            built.minUpdateIntervalMillis = request.minUpdateIntervalMillis;
            built.minUpdateDistanceMeters = request.minUpdateDistanceMeters;
            return built;
        }
    }
}
