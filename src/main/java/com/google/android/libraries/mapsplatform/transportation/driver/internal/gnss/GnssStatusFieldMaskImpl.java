/*
 * Immutable set of ten flags that tell GnssStatusMonitor.buildStatusList which GnssStatus fields
 * to read. Instances come from GnssStatusFieldMaskBuilder. equals accepts any StatusFieldMask and
 * compares all ten accessors. hashCode and toString cover the same ten flags in constructor order.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

final class GnssStatusFieldMaskImpl extends StatusFieldMask {

    /**
     * Each flag is fixed at construction and has no setter, so a different mask needs a new
     * instance from the builder.
     */
    private final boolean hasAzimuthDegrees;

    private final boolean hasBasebandCn0DbHz;

    private final boolean hasCarrierFrequencyHz;

    private final boolean hasCn0DbHz;

    private final boolean hasConstellationType;

    private final boolean hasElevationDegrees;

    private final boolean hasSatelliteCount;

    private final boolean hasStatusRecordedTime;

    private final boolean hasSvid;

    private final boolean hasUsedInFix;

    /**
     * Parameters start with hasStatusRecordedTime, unlike the field declarations above, and match
     * the builder's call. The final GnssStatusFieldMaskExtras argument is not stored.
     */
    public GnssStatusFieldMaskImpl(boolean hasStatusRecordedTime, boolean hasAzimuthDegrees, boolean hasBasebandCn0DbHz, boolean hasCarrierFrequencyHz, boolean hasCn0DbHz, boolean hasConstellationType, boolean hasElevationDegrees, boolean hasSatelliteCount, boolean hasSvid, boolean hasUsedInFix, GnssStatusFieldMaskExtras donotUseTypeName) {
        this.hasStatusRecordedTime = hasStatusRecordedTime;
        this.hasAzimuthDegrees = hasAzimuthDegrees;
        this.hasBasebandCn0DbHz = hasBasebandCn0DbHz;
        this.hasCarrierFrequencyHz = hasCarrierFrequencyHz;
        this.hasCn0DbHz = hasCn0DbHz;
        this.hasConstellationType = hasConstellationType;
        this.hasElevationDegrees = hasElevationDegrees;
        this.hasSatelliteCount = hasSatelliteCount;
        this.hasSvid = hasSvid;
        this.hasUsedInFix = hasUsedInFix;
    }

    @Override
    public boolean hasAzimuthDegrees() {
        return this.hasAzimuthDegrees;
    }

    @Override
    public boolean hasBasebandCn0DbHz() {
        return this.hasBasebandCn0DbHz;
    }

    @Override
    public boolean hasCarrierFrequencyHz() {
        return this.hasCarrierFrequencyHz;
    }

    @Override
    public boolean hasCn0DbHz() {
        return this.hasCn0DbHz;
    }

    @Override
    public boolean hasConstellationType() {
        return this.hasConstellationType;
    }

    @Override
    public boolean hasElevationDegrees() {
        return this.hasElevationDegrees;
    }

    @Override
    public boolean hasSatelliteCount() {
        return this.hasSatelliteCount;
    }

    @Override
    public boolean hasStatusRecordedTime() {
        return this.hasStatusRecordedTime;
    }

    @Override
    public boolean hasSvid() {
        return this.hasSvid;
    }

    @Override
    public boolean hasUsedInFix() {
        return this.hasUsedInFix;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the accessors, so this equals any other StatusFieldMask subclass
        // with the same ten values. Anything else, including null, is unequal.
        if (o instanceof StatusFieldMask) {
            StatusFieldMask that = (StatusFieldMask) o;
            return this.hasStatusRecordedTime == that.hasStatusRecordedTime()
                    && this.hasAzimuthDegrees == that.hasAzimuthDegrees()
                    && this.hasBasebandCn0DbHz == that.hasBasebandCn0DbHz()
                    && this.hasCarrierFrequencyHz == that.hasCarrierFrequencyHz()
                    && this.hasCn0DbHz == that.hasCn0DbHz()
                    && this.hasConstellationType == that.hasConstellationType()
                    && this.hasElevationDegrees == that.hasElevationDegrees()
                    && this.hasSatelliteCount == that.hasSatelliteCount()
                    && this.hasSvid == that.hasSvid()
                    && this.hasUsedInFix == that.hasUsedInFix();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each flag in constructor order multiplies by 1000003 and XORs 1231
        // for true or 1237 for false, the values Boolean.hashCode uses; int overflow wraps. First
        // step with hasStatusRecordedTime true: 1 * 1000003 = 1000003, and XOR 1231 gives 1001100.
        // Equal masks run identical steps, so they hash alike, as equals requires.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.hasStatusRecordedTime ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasAzimuthDegrees ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasBasebandCn0DbHz ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasCarrierFrequencyHz ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasCn0DbHz ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasConstellationType ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasElevationDegrees ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasSatelliteCount ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasSvid ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.hasUsedInFix ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        // Lists all ten flags in constructor order after the GnssStatusFieldMask prefix, e.g.
        // hasStatusRecordedTime=true, hasAzimuthDegrees=false and so on.
        return "GnssStatusFieldMask{"
                + "hasStatusRecordedTime=" + this.hasStatusRecordedTime
                + ", hasAzimuthDegrees=" + this.hasAzimuthDegrees
                + ", hasBasebandCn0DbHz=" + this.hasBasebandCn0DbHz
                + ", hasCarrierFrequencyHz=" + this.hasCarrierFrequencyHz
                + ", hasCn0DbHz=" + this.hasCn0DbHz
                + ", hasConstellationType=" + this.hasConstellationType
                + ", hasElevationDegrees=" + this.hasElevationDegrees
                + ", hasSatelliteCount=" + this.hasSatelliteCount
                + ", hasSvid=" + this.hasSvid
                + ", hasUsedInFix=" + this.hasUsedInFix
                + "}";
    }

}
