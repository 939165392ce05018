package app.navigation.guidance;

/** One step of the route in a navigation status message (its repeated steps); nothing in the tree reads one. */
public final class RouteStep {
}
