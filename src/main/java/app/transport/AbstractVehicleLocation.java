package app.transport;

/**
 * A vehicle's location readings as the reporters read them: the road-snapped, raw, fused (FLP) and
 * supplemental locations with their times, sensors and accuracies. Two implementations with the same
 * readings are equal (see {@link VehicleLocation#equals}).
 */
public abstract class AbstractVehicleLocation {
  public abstract DoubleMessage getLocation();

  public abstract DoubleMessage getRawLocation();

  public abstract DoubleMessage getSupplementalLocation();

  public abstract boolean isGpsSensorEnabled();

  public abstract boolean isRoadSnapped();

  public abstract double getAltitude();

  public abstract double getAltitudeAccuracy();

  public abstract double getFlpLatLngAccuracyMeters();

  public abstract double getHeadingAccuracy();

  public abstract double getLatLngAccuracy();

  public abstract double getRawLocationAccuracy();

  public abstract double getSpeed();

  public abstract double getSpeedAccuracy();

  public abstract double getSupplementalLocationAccuracy();

  public abstract int getFlpHeadingDegrees();

  public abstract int getHeading();

  public abstract int getNumStaleUpdates();

  public abstract int getTimeSinceUpdate();

  public abstract AdditionalLocationSignals getAdditionalLocationSignals();

  public abstract LocationSensor getLocationSensor();

  public abstract LocationSensor getRawLocationSensor();

  public abstract LocationSensor getSupplementalLocationSensor();

  public abstract GnssTimestamp getFlpUpdateTime();

  public abstract GnssTimestamp getRawLocationTime();

  public abstract void getServerTime();

  public abstract GnssTimestamp getSupplementalLocationTime();

  public abstract GnssTimestamp getUpdateTime();

  public abstract DoubleMessage getFlpLocation();
}
