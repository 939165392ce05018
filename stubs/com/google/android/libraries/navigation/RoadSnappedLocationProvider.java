// Stand-in for the Navigation SDK's RoadSnappedLocationProvider (not served): hands the guidance host's locations to its listeners.
package com.google.android.libraries.navigation;

import android.location.Location;

public interface RoadSnappedLocationProvider {
    interface LocationListener {
        void onLocationChanged(Location location);

        void onRawLocationUpdate(Location location);
    }

    void addLocationListener(LocationListener listener);

    void removeLocationListener(LocationListener listener);

    /** Resets the road snapping of free navigation (no destination set). */
    void resetFreeNav();
}
