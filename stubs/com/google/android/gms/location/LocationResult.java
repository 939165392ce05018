// Stand-in for Play services' LocationResult (play-services-location, not on the class path): the fixes of one batch.
package com.google.android.gms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(new ArrayList<>(locations));
    }

    public List<Location> getLocations() { return locations; }

    /** The newest fix of the batch (its last), or null for an empty batch. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public String toString() { return "LocationResult" + locations; }
}
