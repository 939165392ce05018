// Stand-in for the Navigation SDK's Navigator (not served): the calls the app and the Driver SDK make on the guidance host (GuidanceHost).
package com.google.android.libraries.navigation;

import java.util.List;

public interface Navigator {
    enum RouteStatus {
        OK,
        NO_ROUTE_FOUND,
        NETWORK_ERROR,
        ROUTE_CANCELED,
        LOCATION_UNKNOWN,
        WAYPOINT_ERROR
    }

    interface ArrivalListener {
        void onArrival(ArrivalEvent arrivalEvent);
    }

    interface RouteChangedListener {
        void onRouteChanged();
    }

    interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }

    interface ReroutingListener {
        void onReroutingRequestedByOffRoute();
    }

    interface TrafficUpdatedListener {
        void onTrafficUpdated();
    }

    interface NavigationSessionListener {
        void onNewNavigationSession();
    }

    ListenableResultFuture<RouteStatus> setDestination(Waypoint destination);

    ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> destinations, CustomRoutesOptions options);

    void clearDestinations();

    void startGuidance();

    void stopGuidance();

    boolean isGuidanceRunning();

    void setAudioGuidance(int audioGuidance);

    /** Remaining time and distance to the next destination, or null without one. */
    TimeAndDistance getCurrentTimeAndDistance();

    /** The leg from the last location to the next destination, or null without one. */
    RouteSegment getCurrentRouteSegment();

    void setTransactionIds(List<String> transactionIds);

    void addArrivalListener(ArrivalListener listener);

    void removeArrivalListener(ArrivalListener listener);

    void addRouteChangedListener(RouteChangedListener listener);

    void removeRouteChangedListener(RouteChangedListener listener);

    void addRemainingTimeOrDistanceChangedListener(int secondsThreshold, int metersThreshold, RemainingTimeOrDistanceChangedListener listener);

    void removeRemainingTimeOrDistanceChangedListener(RemainingTimeOrDistanceChangedListener listener);

    void addReroutingListener(ReroutingListener listener);

    void removeReroutingListener(ReroutingListener listener);

    void addTrafficUpdatedListener(TrafficUpdatedListener listener);

    void removeTrafficUpdatedListener(TrafficUpdatedListener listener);

    void addNavigationSessionListener(NavigationSessionListener listener);

    void removeNavigationSessionListener(NavigationSessionListener listener);
}
