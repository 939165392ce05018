package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import app.transport.GnssStatusSnapshot;

/**
 * Each take returns the newest value once, or null.
 */
public interface GnssSnapshotSource {
    GnssStatusSnapshot takeStatus();

    GnssConfig takeLocation();

}
