// Stand-in for the Navigation SDK's RouteSegment (not served): the straight leg from the last location to the next destination.
package com.google.android.libraries.navigation;

public final class RouteSegment {
    private final Waypoint destination;

    RouteSegment(Waypoint destination) {
        this.destination = destination;
    }

    public Waypoint getDestinationWaypoint() {
        return destination;
    }
}
