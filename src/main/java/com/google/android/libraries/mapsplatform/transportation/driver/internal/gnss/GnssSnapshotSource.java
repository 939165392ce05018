/*
 * Read side of GnssSnapshotHolder; each take returns a pending value once, or null.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import app.transport.AdditionalLocationSignals;

public interface GnssSnapshotSource {
    AdditionalLocationSignals takeStatus();

    zzy takeLocation();

}
