// Stand-in for the Navigation SDK's ArrivalEvent (not served): the waypoint reached and whether it was the last.
package com.google.android.libraries.navigation;

public final class ArrivalEvent {
    private final Waypoint waypoint;
    private final boolean finalDestination;

    ArrivalEvent(Waypoint waypoint, boolean finalDestination) {
        this.waypoint = waypoint;
        this.finalDestination = finalDestination;
    }

    public Waypoint getWaypoint() {
        return waypoint;
    }

    public boolean isFinalDestination() {
        return finalDestination;
    }
}
