package app.transport;

/**
 * Builder of {@link VehicleLocation}, under the names of its properties. The location, times and sensors may stay
 * null; every numeric and boolean property must be set (its bit in bitField), or build() throws.
 */
public final class VehicleLocationBuilder {
  /** The bits of the numeric and boolean properties, in the order of VehicleLocation's constructor. */
  private static final short ALL_SET = 0x7fff;

  public DoubleMessage location;
  public double latLngAccuracy;
  public int heading;
  public double headingAccuracy;
  public double altitude;
  public double altitudeAccuracy;
  public double speed;
  public double speedAccuracy;
  public GnssTimestamp updateTime;
  public LocationSensor locationSensor;
  public boolean isRoadSnapped;
  public boolean isGpsSensorEnabled;
  public int timeSinceUpdate;
  public int numStaleUpdates;
  public DoubleMessage rawLocation;
  public GnssTimestamp rawLocationTime;
  public LocationSensor rawLocationSensor;
  public double rawLocationAccuracy;
  public DoubleMessage flpLocation;
  public GnssTimestamp flpUpdateTime;
  public double flpLatLngAccuracyMeters;
  public int flpHeadingDegrees;
  public AdditionalLocationSignals additionalLocationSignals;
  public DoubleMessage supplementalLocation;
  public GnssTimestamp supplementalLocationTime;
  public LocationSensor supplementalLocationSensor;
  public double supplementalLocationAccuracy;

  /**
   * Which properties are set: 1 latLngAccuracy, 2 heading, 4 headingAccuracy, 8 altitude, 0x10 altitudeAccuracy,
   * 0x20 speed, 0x40 speedAccuracy, 0x80 isRoadSnapped, 0x100 isGpsSensorEnabled, 0x200 timeSinceUpdate,
   * 0x400 numStaleUpdates, 0x800 rawLocationAccuracy, 0x1000 flpLatLngAccuracyMeters, 0x2000 flpHeadingDegrees,
   * 0x4000 supplementalLocationAccuracy.
   */
  public short bitField;

  public VehicleLocationBuilder() {
  }

  /** A builder holding every property of the location. */
  public VehicleLocationBuilder(VehicleLocation source) {
    location = source.location;
    latLngAccuracy = source.latLngAccuracy;
    heading = source.heading;
    headingAccuracy = source.headingAccuracy;
    altitude = source.altitude;
    altitudeAccuracy = source.altitudeAccuracy;
    speed = source.speed;
    speedAccuracy = source.speedAccuracy;
    updateTime = source.updateTime;
    locationSensor = source.locationSensor;
    isRoadSnapped = source.isRoadSnapped;
    isGpsSensorEnabled = source.isGpsSensorEnabled;
    timeSinceUpdate = source.timeSinceUpdate;
    numStaleUpdates = source.numStaleUpdates;
    rawLocation = source.rawLocation;
    rawLocationTime = source.rawLocationTime;
    rawLocationSensor = source.rawLocationSensor;
    rawLocationAccuracy = source.rawLocationAccuracy;
    flpLocation = source.flpLocation;
    flpUpdateTime = source.flpUpdateTime;
    flpLatLngAccuracyMeters = source.flpLatLngAccuracyMeters;
    flpHeadingDegrees = source.flpHeadingDegrees;
    additionalLocationSignals = source.additionalLocationSignals;
    supplementalLocation = source.supplementalLocation;
    supplementalLocationTime = source.supplementalLocationTime;
    supplementalLocationSensor = source.supplementalLocationSensor;
    supplementalLocationAccuracy = source.supplementalLocationAccuracy;
    bitField = ALL_SET;
  }

  public VehicleLocationBuilder setFlpLatLngAccuracyMeters(double value) {
    flpLatLngAccuracyMeters = value;
    bitField |= 0x1000;
    return this;
  }

  public VehicleLocationBuilder setFlpHeadingDegrees(int value) {
    flpHeadingDegrees = value;
    bitField |= 0x2000;
    return this;
  }

  /** @throws IllegalStateException naming the first property that was never set */
  public VehicleLocation build() {
    if (bitField != ALL_SET) {
      String[] names = {"latLngAccuracy", "heading", "headingAccuracy", "altitude", "altitudeAccuracy", "speed",
          "speedAccuracy", "isRoadSnapped", "isGpsSensorEnabled", "timeSinceUpdate", "numStaleUpdates",
          "rawLocationAccuracy", "flpLatLngAccuracyMeters", "flpHeadingDegrees", "supplementalLocationAccuracy"};
      for (int i = 0; i < names.length; i++) {
        if ((bitField & (1 << i)) == 0) {
          throw new IllegalStateException("Missing required property: " + names[i]);
        }
      }
    }
    return new VehicleLocation(location, latLngAccuracy, heading, headingAccuracy, altitude, altitudeAccuracy, speed,
        speedAccuracy, updateTime, locationSensor, isRoadSnapped, isGpsSensorEnabled, timeSinceUpdate,
        numStaleUpdates, rawLocation, rawLocationTime, rawLocationSensor, rawLocationAccuracy, flpLocation,
        flpUpdateTime, flpLatLngAccuracyMeters, flpHeadingDegrees, additionalLocationSignals, supplementalLocation,
        supplementalLocationTime, supplementalLocationSensor, supplementalLocationAccuracy);
  }
}
