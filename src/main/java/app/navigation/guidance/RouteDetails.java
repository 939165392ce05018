package app.navigation.guidance;

/** The route of a navigation status message; nothing in the tree reads one. */
public final class RouteDetails {
}
