/*
 * Holds one vehicle location snapshot in final fields and gives it value semantics. equals
 * compares it field by field against any AbstractVehicleLocation through its getters, hashCode
 * mixes the same fields in the same order, and toString prints them all. Besides the primary fix
 * with its accuracies, heading, altitude, speed and timing counters, it carries separate raw, flp
 * and supplemental location groups plus additional signals. Server time has no stored value here:
 * it never affects equality or the hash, and toString prints it as null. Each other getter returns
 * the field set by the constructor.
 */
package app.transport;

public final class VehicleLocation extends AbstractVehicleLocation
{

    /**
     * Primary position. It may be null, which equals handles and which hashCode counts as 0.
     */
    public final DoubleMessage location;

    /**
     * Double fields are compared by their bit patterns in equals, so NaN equals NaN while 0.0 and
     * -0.0 differ.
     */
    public final double latLngAccuracy;

    /**
     * Int fields go into equals as plain inequality checks and into hashCode without folding.
     */
    public final int heading;

    public final double headingAccuracy;

    public final double altitude;

    public final double altitudeAccuracy;

    public final double speed;

    public final double speedAccuracy;

    /**
     * Timestamp of the primary fix; compared null-aware in equals and printed as null by toString
     * when absent.
     */
    public final GnssTimestamp updateTime;

    public final LocationSensor locationSensor;

    /**
     * Boolean flags hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
     * uses.
     */
    public final boolean isRoadSnapped;

    public final boolean isGpsSensorEnabled;

    public final int timeSinceUpdate;

    public final int numStaleUpdates;

    /**
     * Start of the raw group: location, time, sensor and accuracy, each compared and hashed like
     * its primary counterpart.
     */
    public final DoubleMessage rawLocation;

    public final GnssTimestamp rawLocationTime;

    public final LocationSensor rawLocationSensor;

    public final double rawLocationAccuracy;

    /**
     * The flp group has its own location, time, accuracy in meters and heading in degrees, and no
     * sensor field.
     */
    public final DoubleMessage flpLocation;

    public final GnssTimestamp flpUpdateTime;

    public final double flpLatLngAccuracyMeters;

    public final int flpHeadingDegrees;

    /**
     * Compared with its own equals and hashed with its own hashCode, or 0 when null.
     */
    public final AdditionalLocationSignals additionalLocationSignals;

    /**
     * The supplemental group repeats the raw group's shape: location, time, sensor and accuracy.
     */
    public final DoubleMessage supplementalLocation;

    public final GnssTimestamp supplementalLocationTime;

    public final LocationSensor supplementalLocationSensor;

    public final double supplementalLocationAccuracy;

    @Override
    public final boolean equals(Object o)
    {
        // The same reference is equal at once, skipping every field check.
        if (o == this) {
            return true;
        }

        // Any AbstractVehicleLocation may compare equal, not only a VehicleLocation, because the
        // other side is read only through its getters.
        if (!(o instanceof AbstractVehicleLocation)) {
            return false;
        }
        AbstractVehicleLocation vehiclelocation = (AbstractVehicleLocation)o;

        // Object fields use a null-aware pattern: both null is a match, one null is a mismatch,
        // and otherwise the field's own equals decides.
        if ((location == null) ?
                vehiclelocation.getLocation() != null :
                !location.equals(vehiclelocation.getLocation()))
            return false;
        // Comparing doubleToLongBits rather than using == keeps this check in agreement with
        // hashCode, which hashes those same bits.
        if (Double.doubleToLongBits(latLngAccuracy) != Double.doubleToLongBits(vehiclelocation.getLatLngAccuracy()))
        {
            return false;
        }
        if (heading != vehiclelocation.getHeading()) {
            return false;
        }
        if (Double.doubleToLongBits(headingAccuracy) != Double.doubleToLongBits(vehiclelocation.getHeadingAccuracy())) {
            return false;
        }
        if (Double.doubleToLongBits(altitude) != Double.doubleToLongBits(vehiclelocation.getAltitude())) {
            return false;
        }
        if (Double.doubleToLongBits(altitudeAccuracy) != Double.doubleToLongBits(vehiclelocation.getAltitudeAccuracy())) {
            return false;
        }
        if (Double.doubleToLongBits(speed) != Double.doubleToLongBits(vehiclelocation.getSpeed())) {
            return false;
        }
        if (Double.doubleToLongBits(speedAccuracy) != Double.doubleToLongBits(vehiclelocation.getSpeedAccuracy())) {
            return false;
        }
        // Checks run in the same order hashCode mixes the fields. The first mismatch returns false
        // without reading later getters.
        if ((updateTime == null) ?
                vehiclelocation.getUpdateTime() != null :
                !updateTime.equals(vehiclelocation.getUpdateTime()))
            return false;
        vehiclelocation.getServerTime();
        if ((locationSensor == null) ?
                vehiclelocation.getLocationSensor() != null :
                !locationSensor.equals(vehiclelocation.getLocationSensor()))
            return false;
        // Flags and counters compare with plain inequality.
        if (isRoadSnapped != vehiclelocation.isRoadSnapped()) {
            return false;
        }
        if (isGpsSensorEnabled != vehiclelocation.isGpsSensorEnabled()) {
            return false;
        }
        if (timeSinceUpdate != vehiclelocation.getTimeSinceUpdate()) {
            return false;
        }
        if (numStaleUpdates != vehiclelocation.getNumStaleUpdates()) {
            return false;
        }
        if ((rawLocation == null) ?
                vehiclelocation.getRawLocation() != null :
                !rawLocation.equals(vehiclelocation.getRawLocation()))
            return false;
        if ((rawLocationTime == null) ?
                vehiclelocation.getRawLocationTime() != null :
                !rawLocationTime.equals(vehiclelocation.getRawLocationTime()))
            return false;
        if ((rawLocationSensor == null) ?
                vehiclelocation.getRawLocationSensor() != null :
                !rawLocationSensor.equals(vehiclelocation.getRawLocationSensor()))
            return false;
        if (Double.doubleToLongBits(rawLocationAccuracy) != Double.doubleToLongBits(vehiclelocation.getRawLocationAccuracy())) {
            return false;
        }
        if ((flpLocation == null) ?
                vehiclelocation.getFlpLocation() != null :
                !flpLocation.equals(vehiclelocation.getFlpLocation()))
            return false;
        if ((flpUpdateTime == null) ?
                vehiclelocation.getFlpUpdateTime() != null :
                !flpUpdateTime.equals(vehiclelocation.getFlpUpdateTime()))
            return false;
        if (Double.doubleToLongBits(flpLatLngAccuracyMeters) != Double.doubleToLongBits(vehiclelocation.getFlpLatLngAccuracyMeters())) {
            return false;
        }
        if (flpHeadingDegrees != vehiclelocation.getFlpHeadingDegrees()) {
            return false;
        }
        if ((additionalLocationSignals == null) ?
                vehiclelocation.getAdditionalLocationSignals() != null :
                !additionalLocationSignals.equals(vehiclelocation.getAdditionalLocationSignals()))
            return false;
        if ((supplementalLocation == null) ?
                vehiclelocation.getSupplementalLocation() != null :
                !supplementalLocation.equals(vehiclelocation.getSupplementalLocation()))
            return false;
        if ((supplementalLocationTime == null) ?
                vehiclelocation.getSupplementalLocationTime() != null :
                !supplementalLocationTime.equals(vehiclelocation.getSupplementalLocationTime()))
            return false;
        if ((supplementalLocationSensor == null) ?
                vehiclelocation.getSupplementalLocationSensor() != null :
                !supplementalLocationSensor.equals(vehiclelocation.getSupplementalLocationSensor()))
            return false;
        // Reaching the final return means every compared field matched.
        if (Double.doubleToLongBits(supplementalLocationAccuracy) != Double.doubleToLongBits(vehiclelocation.getSupplementalLocationAccuracy()))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Seeds the hash with the location's hash xored with 1000003, so a null location starts at
        // 1000003. Every later step multiplies by 1000003 and xors in the next field, with int
        // overflow simply wrapping around.
        int result = (location == null ? 0 : location.hashCode()) ^ 1000003;
        // A double folds into an int by xoring its high and low 32-bit halves. For example, 1.0
        // has bits 0x3FF0000000000000, so the folded value is 0x3FF00000, which is 1072693248.
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(latLngAccuracy) >>> 32 ^ Double.doubleToLongBits(latLngAccuracy));
        result = result * 1000003 ^ heading;
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(headingAccuracy) >>> 32 ^ Double.doubleToLongBits(headingAccuracy));
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(altitude) >>> 32 ^ Double.doubleToLongBits(altitude));
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(altitudeAccuracy) >>> 32 ^ Double.doubleToLongBits(altitudeAccuracy));
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(speed) >>> 32 ^ Double.doubleToLongBits(speed));
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(speedAccuracy) >>> 32 ^ Double.doubleToLongBits(speedAccuracy));
        result = result * 1000003 ^ (updateTime == null ? 0 : updateTime.hashCode());
        // The always-null server time adds a zero term, leaving 1000003 * 1000003 as the multiplier.
        result = result * -721379959 ^ (locationSensor == null ? 0 : locationSensor.hashCode());
        result = result * 1000003 ^ (isRoadSnapped ? 1231 : 1237);
        result = result * 1000003 ^ (isGpsSensorEnabled ? 1231 : 1237);
        result = result * 1000003 ^ timeSinceUpdate;
        result = result * 1000003 ^ numStaleUpdates;
        result = result * 1000003 ^ (rawLocation == null ? 0 : rawLocation.hashCode());
        result = result * 1000003 ^ (rawLocationTime == null ? 0 : rawLocationTime.hashCode());
        result = result * 1000003 ^ (rawLocationSensor == null ? 0 : rawLocationSensor.hashCode());
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(rawLocationAccuracy) >>> 32 ^ Double.doubleToLongBits(rawLocationAccuracy));
        result = result * 1000003 ^ (flpLocation == null ? 0 : flpLocation.hashCode());
        result = result * 1000003 ^ (flpUpdateTime == null ? 0 : flpUpdateTime.hashCode());
        result = result * 1000003 ^ (int)(Double.doubleToLongBits(flpLatLngAccuracyMeters) >>> 32 ^ Double.doubleToLongBits(flpLatLngAccuracyMeters));
        result = result * 1000003 ^ flpHeadingDegrees;
        result = result * 1000003 ^ (additionalLocationSignals == null ? 0 : additionalLocationSignals.hashCode());
        result = result * 1000003 ^ (supplementalLocation == null ? 0 : supplementalLocation.hashCode());
        result = result * 1000003 ^ (supplementalLocationTime == null ? 0 : supplementalLocationTime.hashCode());
        result = result * 1000003 ^ (supplementalLocationSensor == null ? 0 : supplementalLocationSensor.hashCode());
        // Fields are mixed in exactly the order equals checks them. Adding a field means updating
        // equals, hashCode and toString together.
        return result * 1000003 ^ (int)(Double.doubleToLongBits(supplementalLocationAccuracy) >>> 32 ^ Double.doubleToLongBits(supplementalLocationAccuracy));
    }

    @Override
    public final String toString()
    {
        // Reads every field into a local before building the string. The output has the form
        // VehicleLocation{location=..., latLngAccuracy=..., ...}, with the fields in declaration
        // order.
        String locationText = String.valueOf(location);
        double latLngAccuracyValue = latLngAccuracy;
        int headingValue = heading;
        double headingAccuracyValue = headingAccuracy;
        double altitudeValue = altitude;
        double altitudeAccuracyValue = altitudeAccuracy;
        double speedValue = speed;
        double speedAccuracyValue = speedAccuracy;
        // String.valueOf turns a null object field into the text null instead of throwing.
        String updateTimeText = String.valueOf(updateTime);
        String locationSensorText = String.valueOf(locationSensor);
        boolean roadSnapped = isRoadSnapped;
        boolean gpsSensorEnabled = isGpsSensorEnabled;
        int timeSinceUpdateValue = timeSinceUpdate;
        int numStaleUpdatesValue = numStaleUpdates;

        String rawLocationText = String.valueOf(rawLocation);
        String rawLocationTimeText = String.valueOf(rawLocationTime);
        String rawLocationSensorText = String.valueOf(rawLocationSensor);
        double rawLocationAccuracyValue = rawLocationAccuracy;
        String flpLocationText = String.valueOf(flpLocation);
        String flpUpdateTimeText = String.valueOf(flpUpdateTime);
        double flpLatLngAccuracyValue = flpLatLngAccuracyMeters;
        int flpHeadingValue = flpHeadingDegrees;
        String additionalSignalsText = String.valueOf(additionalLocationSignals);
        String supplementalLocationText = String.valueOf(supplementalLocation);
        String supplementalLocationTimeText = String.valueOf(supplementalLocationTime);
        String supplementalLocationSensorText = String.valueOf(supplementalLocationSensor);
        double supplementalLocationAccuracyValue = supplementalLocationAccuracy;

        StringBuilder builder = new StringBuilder();

        builder.append("VehicleLocation{location=");
        builder.append(locationText);
        builder.append(", latLngAccuracy=");
        // Doubles are appended in Double.toString form, so 1.0 prints as 1.0 and NaN prints as
        // NaN.
        builder.append(latLngAccuracyValue);
        builder.append(", heading=");
        builder.append(headingValue);
        builder.append(", headingAccuracy=");
        builder.append(headingAccuracyValue);
        builder.append(", altitude=");
        builder.append(altitudeValue);
        builder.append(", altitudeAccuracy=");
        builder.append(altitudeAccuracyValue);
        builder.append(", speed=");
        builder.append(speedValue);
        builder.append(", speedAccuracy=");
        builder.append(speedAccuracyValue);
        builder.append(", updateTime=");
        builder.append(updateTimeText);
        // serverTime is printed as the literal null because no server time is stored.
        builder.append(", serverTime=");
        builder.append("null");
        builder.append(", locationSensor=");
        builder.append(locationSensorText);
        builder.append(", isRoadSnapped=");
        builder.append(roadSnapped);
        builder.append(", isGpsSensorEnabled=");
        builder.append(gpsSensorEnabled);
        builder.append(", timeSinceUpdate=");
        builder.append(timeSinceUpdateValue);
        builder.append(", numStaleUpdates=");
        builder.append(numStaleUpdatesValue);
        builder.append(", rawLocation=");
        builder.append(rawLocationText);
        builder.append(", rawLocationTime=");
        builder.append(rawLocationTimeText);
        builder.append(", rawLocationSensor=");
        builder.append(rawLocationSensorText);
        builder.append(", rawLocationAccuracy=");
        builder.append(rawLocationAccuracyValue);
        builder.append(", flpLocation=");
        builder.append(flpLocationText);
        builder.append(", flpUpdateTime=");
        builder.append(flpUpdateTimeText);
        builder.append(", flpLatLngAccuracyMeters=");
        builder.append(flpLatLngAccuracyValue);
        builder.append(", flpHeadingDegrees=");
        builder.append(flpHeadingValue);
        builder.append(", additionalLocationSignals=");
        builder.append(additionalSignalsText);
        builder.append(", supplementalLocation=");
        builder.append(supplementalLocationText);
        builder.append(", supplementalLocationTime=");
        builder.append(supplementalLocationTimeText);
        builder.append(", supplementalLocationSensor=");
        builder.append(supplementalLocationSensorText);
        builder.append(", supplementalLocationAccuracy=");
        builder.append(supplementalLocationAccuracyValue);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Stores each argument as given, with no checks or copies. Null objects and any double,
     * including NaN, are accepted.
     */
    public VehicleLocation(
            DoubleMessage location,
            double latLngAccuracy,
            int heading,
            double headingAccuracy,
            double altitude,
            double altitudeAccuracy,
            double speed,
            double speedAccuracy,
            GnssTimestamp updateTime,
            LocationSensor locationSensor,
            boolean isRoadSnapped,
            boolean isGpsSensorEnabled,
            int timeSinceUpdate,
            int numStaleUpdates,
            DoubleMessage rawLocation,
            GnssTimestamp rawLocationTime,
            LocationSensor rawLocationSensor,
            double rawLocationAccuracy,
            DoubleMessage flpLocation,
            GnssTimestamp flpUpdateTime,
            double flpLatLngAccuracyMeters,
            int flpHeadingDegrees,
            AdditionalLocationSignals additionalLocationSignals,
            DoubleMessage supplementalLocation,
            GnssTimestamp supplementalLocationTime,
            LocationSensor supplementalLocationSensor,
            double supplementalLocationAccuracy)
    {
        this.location = location;
        this.latLngAccuracy = latLngAccuracy;
        this.heading = heading;
        this.headingAccuracy = headingAccuracy;
        this.altitude = altitude;
        this.altitudeAccuracy = altitudeAccuracy;
        this.speed = speed;
        this.speedAccuracy = speedAccuracy;
        this.updateTime = updateTime;
        this.locationSensor = locationSensor;
        this.isRoadSnapped = isRoadSnapped;
        this.isGpsSensorEnabled = isGpsSensorEnabled;
        this.timeSinceUpdate = timeSinceUpdate;
        this.numStaleUpdates = numStaleUpdates;
        this.rawLocation = rawLocation;
        this.rawLocationTime = rawLocationTime;
        this.rawLocationSensor = rawLocationSensor;
        this.rawLocationAccuracy = rawLocationAccuracy;
        this.flpLocation = flpLocation;
        this.flpUpdateTime = flpUpdateTime;
        this.flpLatLngAccuracyMeters = flpLatLngAccuracyMeters;
        this.flpHeadingDegrees = flpHeadingDegrees;
        this.additionalLocationSignals = additionalLocationSignals;
        this.supplementalLocation = supplementalLocation;
        this.supplementalLocationTime = supplementalLocationTime;
        this.supplementalLocationSensor = supplementalLocationSensor;
        this.supplementalLocationAccuracy = supplementalLocationAccuracy;
    }

    /**
     * Getters return the stored fields unchanged. Because equals calls them on the other object,
     * they define what another implementation must match.
     */
    @Override
    public final DoubleMessage getLocation()
    {
        return location;
    }

    @Override
    public final DoubleMessage getRawLocation()
    {
        return rawLocation;
    }

    @Override
    public final DoubleMessage getSupplementalLocation()
    {
        return supplementalLocation;
    }

    @Override
    public final boolean isGpsSensorEnabled()
    {
        return isGpsSensorEnabled;
    }

    @Override
    public final boolean isRoadSnapped()
    {
        return isRoadSnapped;
    }

    @Override
    public final double getAltitude()
    {
        return altitude;
    }

    @Override
    public final double getAltitudeAccuracy()
    {
        return altitudeAccuracy;
    }

    @Override
    public final double getFlpLatLngAccuracyMeters()
    {
        return flpLatLngAccuracyMeters;
    }

    @Override
    public final double getHeadingAccuracy()
    {
        return headingAccuracy;
    }

    @Override
    public final double getLatLngAccuracy()
    {
        return latLngAccuracy;
    }

    @Override
    public final double getRawLocationAccuracy()
    {
        return rawLocationAccuracy;
    }

    @Override
    public final double getSpeed()
    {
        return speed;
    }

    @Override
    public final double getSpeedAccuracy()
    {
        return speedAccuracy;
    }

    @Override
    public final double getSupplementalLocationAccuracy()
    {
        return supplementalLocationAccuracy;
    }

    @Override
    public final int getFlpHeadingDegrees()
    {
        return flpHeadingDegrees;
    }

    @Override
    public final int getHeading()
    {
        return heading;
    }

    @Override
    public final int getNumStaleUpdates()
    {
        return numStaleUpdates;
    }

    @Override
    public final int getTimeSinceUpdate()
    {
        return timeSinceUpdate;
    }

    @Override
    public final AdditionalLocationSignals getAdditionalLocationSignals()
    {
        return additionalLocationSignals;
    }

    @Override
    public final LocationSensor getLocationSensor()
    {
        return locationSensor;
    }

    @Override
    public final LocationSensor getRawLocationSensor()
    {
        return rawLocationSensor;
    }

    @Override
    public final LocationSensor getSupplementalLocationSensor()
    {
        return supplementalLocationSensor;
    }

    @Override
    public final GnssTimestamp getFlpUpdateTime()
    {
        return flpUpdateTime;
    }

    @Override
    public final GnssTimestamp getRawLocationTime()
    {
        return rawLocationTime;
    }

    /**
     * Declared void and left empty: this class keeps no server time, so the call has no effect.
     */
    @Override
    public final void getServerTime()
    {
    }

    @Override
    public final GnssTimestamp getSupplementalLocationTime()
    {
        return supplementalLocationTime;
    }

    @Override
    public final GnssTimestamp getUpdateTime()
    {
        return updateTime;
    }

    /**
     * Returns the flp location, which equals compares null-aware against the other object's
     * getFlpLocation.
     */
    @Override
    public final DoubleMessage getFlpLocation()
    {
        return flpLocation;
    }
}
