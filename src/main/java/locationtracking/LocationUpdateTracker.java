package locationtracking;

/**
 * Marks that a location update came in since the flag was last cleared.
 */
public final class LocationUpdateTracker {
    public boolean updated;
}
