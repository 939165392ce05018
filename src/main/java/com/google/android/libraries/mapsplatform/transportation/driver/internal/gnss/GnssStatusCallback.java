/*
 * Receives satellite status from LocationManager and turns each update into a record list via
 * GnssStatusMonitor.buildStatusList. The list is stored in the holder, replacing any list not yet
 * taken. Start, stop and first-fix events do nothing.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.GnssStatus;

final class GnssStatusCallback extends GnssStatus.Callback {

    public final GnssStatusMonitor monitor;
    public final GnssSnapshotHolder holder;

    public GnssStatusCallback(GnssStatusMonitor monitor, GnssSnapshotHolder holder) {
        this.monitor = monitor;
        this.holder = holder;
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        holder.setStatusList(GnssStatusMonitor.buildStatusList(monitor, status));
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onFirstFix(int ttffMillis) {
    }

    @Override
    public void onStarted() {
    }

}
