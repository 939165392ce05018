package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import a6.a_2;

import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.g_2;
import com.google.common.collect.h_2;

import java.util.Arrays;

import app.transport.GnssStatusRecord;
import app.transport.i0_2;
import app.transport.s_2;
import app.transport.sm_2;

/**
 * Registers a GNSS status callback and builds one record per satellite, reading only the fields
 * the mask selects.
 */
final class GnssStatusMonitor {

    /**
     * Registration and removal are posted here, so both run on the main looper, which then
     * delivers the callbacks.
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

    public static h_2 buildStatusList(GnssStatusMonitor monitor, GnssStatus status) {
        GnssStatusRecord record;
        h_2.b_2 listConstant = h_2.z0;
        // Room for four records at first. The array grows as needed, and only the first count
        // slots form the list, so 10 satellites give 10 records.
        a_2.g(4, "initialCapacity");
        Object[] records = new Object[4];
        int count = 0;

        for (int i = 0; i < status.getSatelliteCount(); i++) {
            s_2 timestamp = s_2.e();
            if (timestamp == null) {
                throw new NullPointerException("Null statusRecordedTime");
            }
            // Bits 1 to 256 cover the nine value fields, 511 in total; the timestamp is checked
            // for null instead. Fields the mask leaves out keep 0 or false.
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

            // On ClassCastException the default timestamp is kept.
            if (monitor.filter.hasStatusRecordedTime()) {
                try {
                    timestamp = i0_2.b(new sm_2().y0);
                } catch (ClassCastException ignored) {
                }
            }
            if (monitor.filter.hasAzimuthDegrees()) {
                azimuthDegrees = status.getAzimuthDegrees(i);
                setFlags = (short) (setFlags | 1);
            }
            // getBasebandCn0DbHz exists only from API 30 (R) on. Older devices keep 0.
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
                // Every record gets the same total, so 12 satellites give 12 records that each
                // hold 12.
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
            if (records.length < newCount) {
                records = Arrays.copyOf(records, g_2.b_2.a(records.length, newCount));
            }
            records[count] = record;
            count = newCount;
        }
        return h_2.t(count, records);
    }

    public void register() {
        locationManager.registerGnssStatusCallback(callback);
    }

    public void unregister() {
        locationManager.unregisterGnssStatusCallback(callback);
    }

    public void startMonitoring() {
        // Returns before registration happens. Statuses can still arrive after stopMonitoring
        // until the posted removal runs.
        mainHandler.post(this::register);
    }

    public void stopMonitoring() {
        mainHandler.post(this::unregister);
    }

}
