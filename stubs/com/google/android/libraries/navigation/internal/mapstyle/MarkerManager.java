// Stand-in for the Maps SDK's marker manager (not served): keeps the map's markers and the one whose info window
// is shown; a marker's changes are counted on the marker (updateCounter) for the map to redraw it.
package com.google.android.libraries.navigation.internal.mapstyle;

import java.util.LinkedHashSet;
import java.util.Set;

public class MarkerManager {
    public final boolean advancedMarkersEnabled;
    private final Set<MarkerImpl> markers = new LinkedHashSet<>();
    private MarkerImpl infoWindowMarker;

    public MarkerManager(boolean advancedMarkersEnabled) {
        this.advancedMarkersEnabled = advancedMarkersEnabled;
    }

    public synchronized void add(MarkerImpl marker) {
        markers.add(marker);
    }

    public synchronized void remove(MarkerImpl marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
        }
    }

    public synchronized boolean isInfoWindowAllowed(MarkerImpl marker) {
        return infoWindowMarker == marker;
    }

    /** Shows the marker's info window in place of any other; focus says whether it takes accessibility focus. */
    public synchronized void showInfoWindow(MarkerImpl marker, boolean focus) {
        infoWindowMarker = marker;
    }

    public synchronized void hideInfoWindow(MarkerImpl marker) {
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
        }
    }

    public synchronized void notifyChanged(MarkerImpl marker, int attribute) {
        marker.updateCounter++;
    }
}
