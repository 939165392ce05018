// Stand-in for the Navigation SDK's RouteSegment (not served): the straight leg from the last location to the next destination.
package com.google.android.libraries.navigation;

public final class RouteSegment {
    private final Waypoint destination;
    private android.location.Location origin;

    RouteSegment(Waypoint destination) {
        this.destination = destination;
    }

    RouteSegment(android.location.Location origin, Waypoint destination) {
        this(destination);
        this.origin = origin;
    }

    public Waypoint getDestinationWaypoint() {
        return destination;
    }

    /** The leg's points: the last location, when there is one, and the destination. */
    public java.util.List<maps.model.CoordinateKey> getLatLngs() {
        java.util.List<maps.model.CoordinateKey> points = new java.util.ArrayList<>();
        if (origin != null) {
            points.add(new maps.model.CoordinateKey(origin.getLatitude(), origin.getLongitude()));
        }
        points.add(destination.getPosition());
        return points;
    }

    /** The host knows no traffic: null, as the SDK answers when it has no traffic data for the segment. */
    public NavigationTrafficData getTrafficData() {
        return null;
    }
}
