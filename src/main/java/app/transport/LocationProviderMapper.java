/*
 * Converts Android location provider names to `LocationSensor` values, matching
 * case-insensitively, with null or unrecognised names giving `UNKNOWN`. It also fixes an estimated
 * wall-clock boot time once, when the class loads.
 */
package app.transport;

import android.os.SystemClock;

public final class LocationProviderMapper {
    /**
     * Wall-clock ms now minus ms since boot, with elapsed nanos divided down to ms. The result is
     * captured once and not refreshed.
     */
    public static final long BOOT_TIME_MILLIS = (System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() / 1000000));
    public long lastElapsed = 0;
    public long lastFixTime = 0;
    public int sampleCount = 0;

    public static LocationSensor fromProviderName(String providerName) {
        // The null check must come first, because a `switch` on a null `String` throws
        // `NullPointerException`.
        if (providerName == null) {
            return LocationSensor.UNKNOWN;
        }
        int index = -1;
        // Lower-casing first lets "GPS", "Gps" and "gps" all reach the `gps` case.
        switch (com.google.common.base.Ascii.toLowerCase(providerName)) {
            case "fused":
                index = 0;
                break;
            case "gmfc":
                index = 1;
                break;
            case "gps":
                index = 2;
                break;
            case "network":
                index = 3;
                break;
            case "passive":
                index = 4;
                break;
        }
        // Names matching no case leave `index` at -1, so they fall through every test to
        // `UNKNOWN`.
        if (index == 0) {
            return LocationSensor.FUSED_LOCATION_PROVIDER;
        }
        if (index == 1) {
            return LocationSensor.ROAD_SNAPPED_LOCATION_PROVIDER;
        }
        if (index == 2) {
            return LocationSensor.GPS;
        }
        if (index == 3) {
            return LocationSensor.NETWORK;
        }
        if (index == 4) {
            return LocationSensor.PASSIVE;
        }
        return LocationSensor.UNKNOWN;
    }
}
