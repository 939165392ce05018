/*
 * Collects the ten StatusFieldMask flags and builds a GnssStatusFieldMaskImpl from them. Each
 * setter stores its flag and sets one bit in presentFields, and build requires all ten bits, so a
 * flag set to false still counts as present. If any flag is missing, build throws and lists the
 * missing names.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

final class GnssStatusFieldMaskBuilder extends FilterConfigBuilder {
    /**
     * One bit per setter: statusRecordedTime 1, azimuthDegrees 2, basebandCn0DbHz 4,
     * carrierFrequencyHz 8, cn0DbHz 16, constellationType 32, elevationDegrees 64, satelliteCount
     * 128, svid 256, usedInFix 512. All ten together give 1023, which fits in a short.
     */
    private short presentFields;
    private boolean statusRecordedTime;
    private boolean azimuthDegrees;
    private boolean basebandCn0DbHz;
    private boolean carrierFrequencyHz;
    private boolean cn0DbHz;
    private boolean constellationType;
    private boolean elevationDegrees;
    private boolean satelliteCount;
    private boolean svid;
    private boolean usedInFix;

    public GnssStatusFieldMaskBuilder() {
    }

    @Override
    public StatusFieldMask build() {
        // For example, calling every setter except setSvid gives 1023 - 256 = 767. The checks
        // below then add only " hasSvid", so the message is "Missing required properties:
        // hasSvid".
        if (presentFields != 1023) {
            StringBuilder missing = new StringBuilder();
            if ((presentFields & 1) == 0) {
                missing.append(" hasStatusRecordedTime");
            }
            if ((presentFields & 2) == 0) {
                missing.append(" hasAzimuthDegrees");
            }
            if ((presentFields & 4) == 0) {
                missing.append(" hasBasebandCn0DbHz");
            }
            if ((presentFields & 8) == 0) {
                missing.append(" hasCarrierFrequencyHz");
            }
            if ((presentFields & 16) == 0) {
                missing.append(" hasCn0DbHz");
            }
            if ((presentFields & 32) == 0) {
                missing.append(" hasConstellationType");
            }
            if ((presentFields & 64) == 0) {
                missing.append(" hasElevationDegrees");
            }
            if ((presentFields & 128) == 0) {
                missing.append(" hasSatelliteCount");
            }
            if ((presentFields & 256) == 0) {
                missing.append(" hasSvid");
            }
            if ((presentFields & 512) == 0) {
                missing.append(" hasUsedInFix");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Arguments follow the constructor's order, which begins with statusRecordedTime; the
        // builder never supplies a GnssStatusFieldMaskExtras.
        return new GnssStatusFieldMaskImpl(
                this.statusRecordedTime,
                this.azimuthDegrees,
                this.basebandCn0DbHz,
                this.carrierFrequencyHz,
                this.cn0DbHz,
                this.constellationType,
                this.elevationDegrees,
                this.satelliteCount,
                this.svid,
                this.usedInFix,
                null
        );
    }

    /**
     * Setters return this for chaining. Calling a setter twice keeps the last value, and its bit,
     * already set, stays set.
     */
    @Override
    public FilterConfigBuilder setAzimuth(boolean value) {
        this.azimuthDegrees = value;
        this.presentFields = (short) (this.presentFields | 2);
        return this;
    }

    @Override
    public FilterConfigBuilder setBasebandCn0DbHz(boolean value) {
        this.basebandCn0DbHz = value;
        this.presentFields = (short) (this.presentFields | 4);
        return this;
    }

    @Override
    public FilterConfigBuilder setCarrierFrequency(boolean value) {
        this.carrierFrequencyHz = value;
        this.presentFields = (short) (this.presentFields | 8);
        return this;
    }

    @Override
    public FilterConfigBuilder setCn0DbHz(boolean value) {
        this.cn0DbHz = value;
        this.presentFields = (short) (this.presentFields | 16);
        return this;
    }

    @Override
    public FilterConfigBuilder setConstellationType(boolean value) {
        this.constellationType = value;
        this.presentFields = (short) (this.presentFields | 32);
        return this;
    }

    @Override
    public FilterConfigBuilder setElevation(boolean value) {
        this.elevationDegrees = value;
        this.presentFields = (short) (this.presentFields | 64);
        return this;
    }

    @Override
    public FilterConfigBuilder setSatelliteCount(boolean value) {
        this.satelliteCount = value;
        this.presentFields = (short) (this.presentFields | 128);
        return this;
    }

    /**
     * statusRecordedTime owns the lowest bit, 1, even though its setter is declared near the end
     * of the class.
     */
    @Override
    public FilterConfigBuilder setStatusRecordedTime(boolean value) {
        this.statusRecordedTime = value;
        this.presentFields = (short) (this.presentFields | 1);
        return this;
    }

    @Override
    public FilterConfigBuilder setSvid(boolean value) {
        this.svid = value;
        this.presentFields = (short) (this.presentFields | 256);
        return this;
    }

    /**
     * usedInFix owns the highest bit, 512. Another flag would need a new bit and a matching change
     * to the 1023 required by build.
     */
    @Override
    public FilterConfigBuilder setUsedInFix(boolean value) {
        this.usedInFix = value;
        this.presentFields = (short) (this.presentFields | 512);
        return this;
    }

}
