/*
 * Watches GNSS satellite status and converts each update into a list of GnssStatusRecord values,
 * filtered by a StatusFieldMask. startMonitoring and stopMonitoring post register and unregister
 * to the main looper, so the GnssStatusCallback is registered on the main thread and receives
 * updates there. Each update calls buildStatusList and stores the list in the shared
 * GnssSnapshotHolder. Registering and unregistering use the same callback instance, so
 * stopMonitoring removes exactly what startMonitoring added.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import app.transport.GnssStatusRecord;
import app.transport.GnssTimestamp;
import app.transport.Preconditions;
import app.transport.Timestamps;

final class GnssStatusMonitor {

    /**
     * LocationManager.registerGnssStatusCallback without a handler must run on a looper thread and
     * reports on that looper, which this handler makes the main one.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationManager locationManager;
    private final StatusFieldMask filter;
    private final GnssStatus.Callback callback;

    public GnssStatusMonitor(LocationManager locationManager, GnssSnapshotHolder snapshotHolder, StatusFieldMask filter) {
        this.locationManager = locationManager;
        this.filter = filter;
        this.callback = new GnssStatusCallback(this, snapshotHolder);
    }

    /**
     * Builds one record per satellite index, in index order; zero satellites give an empty list.
     */
    public static ImmutableList buildStatusList(GnssStatusMonitor monitor, GnssStatus status) {
        GnssStatusRecord record;
        Preconditions.checkNonnegative(4, "initialCapacity");
        Object[] records = new Object[4];
        int count = 0;

        for (int i = 0; i < status.getSatelliteCount(); i++) {
            // This default timestamp stays in place unless the mask asks for the recorded time.
            GnssTimestamp timestamp = GnssTimestamp.getDefaultInstance();
            if (timestamp == null) {
                throw new NullPointerException("Null statusRecordedTime");
            }
            // Every field starts at zero or false with its bit already set, so a field the mask
            // excludes is recorded with that default. Bits here run from azimuthDegrees 1 to
            // usedInFix 256 with no bit for the timestamp, unlike the builder's layout.
            short setFlags = (short) 0;
            float azimuthDegrees = 0;
            setFlags = (short) (setFlags | 1);
            float basebandCn0DbHz = 0;
            setFlags = (short) (setFlags | 2);
            float carrierFrequencyHz = 0;
            setFlags = (short) (setFlags | 4);
            float cn0DbHz = 0;
            setFlags = (short) (setFlags | 8);
            int constellationType = 0;
            setFlags = (short) (setFlags | 16);
            float elevationDegrees = 0;
            setFlags = (short) (setFlags | 32);
            int satelliteCount = 0;
            setFlags = (short) (setFlags | 64);
            int svid = 0;
            setFlags = (short) (setFlags | 128);
            boolean usedInFix = false;
            setFlags = (short) (setFlags | 256);

            if (monitor.filter.hasStatusRecordedTime()) {
                try {
                    // Each satellite reads the wall clock separately, so records from one update
                    // can carry different times. A ClassCastException keeps the default timestamp.
                    timestamp = Timestamps.fromMillis(System.currentTimeMillis());
                } catch (ClassCastException ignored) {
                }
            }
            if (monitor.filter.hasAzimuthDegrees()) {
                azimuthDegrees = status.getAzimuthDegrees(i);
                setFlags = (short) (setFlags | 1);
            }
            // getBasebandCn0DbHz exists only from API 30 (R), so on older devices this value stays
            // 0 even when the mask asks for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && monitor.filter.hasBasebandCn0DbHz()) {
                basebandCn0DbHz = status.getBasebandCn0DbHz(i);
                setFlags = (short) (setFlags | 2);
            }
            if (monitor.filter.hasCarrierFrequencyHz()) {
                carrierFrequencyHz = status.getCarrierFrequencyHz(i);
                setFlags = (short) (setFlags | 4);
            }
            if (monitor.filter.hasCn0DbHz()) {
                cn0DbHz = status.getCn0DbHz(i);
                setFlags = (short) (setFlags | 8);
            }
            if (monitor.filter.hasConstellationType()) {
                constellationType = status.getConstellationType(i);
                setFlags = (short) (setFlags | 16);
            }
            if (monitor.filter.hasElevationDegrees()) {
                elevationDegrees = status.getElevationDegrees(i);
                setFlags = (short) (setFlags | 32);
            }
            if (monitor.filter.hasSatelliteCount()) {
                // Every record gets the total satellite count of the whole status, not a
                // per-satellite value.
                satelliteCount = status.getSatelliteCount();
                setFlags = (short) (setFlags | 64);
            }
            if (monitor.filter.hasSvid()) {
                svid = status.getSvid(i);
                setFlags = (short) (setFlags | 128);
            }
            if (monitor.filter.hasUsedInFix()) {
                usedInFix = status.usedInFix(i);
                setFlags = (short) (setFlags | 256);
            }
            // 511 is the nine bits from 1 through 256 together.
            if (setFlags == 511) {
                record = new GnssStatusRecord(
                        timestamp,
                        azimuthDegrees,
                        basebandCn0DbHz,
                        carrierFrequencyHz,
                        cn0DbHz,
                        constellationType,
                        elevationDegrees,
                        satelliteCount,
                        svid,
                        usedInFix
                );
            } else {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" azimuthDegrees");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" basebandCn0DbHz");
                }
                if ((setFlags & 4) == 0) {
                    missing.append(" carrierFrequencyHz");
                }
                if ((setFlags & 8) == 0) {
                    missing.append(" cn0DbHz");
                }
                if ((setFlags & 16) == 0) {
                    missing.append(" constellationType");
                }
                if ((setFlags & 32) == 0) {
                    missing.append(" elevationDegrees");
                }
                if ((setFlags & 64) == 0) {
                    missing.append(" satelliteCount");
                }
                if ((setFlags & 128) == 0) {
                    missing.append(" svid");
                }
                if ((setFlags & 256) == 0) {
                    missing.append(" usedInFix");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            int newCount = count + 1;
            // When the array is full it grows to old length * 1.5 + 1: 4 becomes 7 at the fifth
            // satellite, 11 at the eighth and 17 at the twelfth.
            if (records.length < newCount) {
                records = Arrays.copyOf(records, Math.max(records.length + (records.length >> 1) + 1, newCount));
            }
            records[count] = record;
            count = newCount;
        }
        // Trims the array to the filled count before copying it into an immutable list.
        return ImmutableList.copyOf(Arrays.copyOf(records, count));
    }

    public void register() {
        locationManager.registerGnssStatusCallback(callback);
    }

    public void unregister() {
        locationManager.unregisterGnssStatusCallback(callback);
    }

    public void startMonitoring() {
        // Posting lets callers on any thread start monitoring. Posts run in order, so a start
        // followed by a stop from one thread registers before it unregisters.
        mainHandler.post(this::register);
    }

    public void stopMonitoring() {
        mainHandler.post(this::unregister);
    }

}
