package app.transport;

import android.os.SystemClock;

public final class LocationProviderMapper {
    /**
     * Wall-clock time at boot, computed once at class load. Example: now 1,000,000 ms with 400,000
     * ms elapsed gives 600,000.
     */
    public static final long BOOT_TIME_MILLIS = (System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() / 1000000));
    public long lastElapsed = 0;
    public long lastFixTime = 0;
    public int sampleCount = 0;

    public static LocationSource fromProviderName(String providerName) {
        if (providerName == null) {
            return LocationSource.UNKNOWN;
        }
        int index = -1;
        // Matching ignores ASCII case. Null and unrecognized names map to UNKNOWN.
        switch (a6.CommonUtils.toLowerAscii(providerName)) {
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
        if (index == 0) {
            return LocationSource.FUSED_LOCATION_PROVIDER;
        }
        if (index == 1) {
            return LocationSource.ROAD_SNAPPED_LOCATION_PROVIDER;
        }
        if (index == 2) {
            return LocationSource.GPS;
        }
        if (index == 3) {
            return LocationSource.NETWORK;
        }
        if (index == 4) {
            return LocationSource.PASSIVE;
        }
        return LocationSource.UNKNOWN;
    }
}
