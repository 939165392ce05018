/*
 * Location and sensor state message with thirty-three fields: timestamps, config values,
 * coordinates, measurement values, flags, sensor codes and a boolean. Writes go through static
 * setters on a given instance. The two getters shown fall back to a default instance when a field
 * is unset. dynamicMethod serves the runtime's numbered requests and creates a parser once under a
 * lock.
 */
package app.transport;

public final class SettingsMessage extends BaseMessage implements SchemaMessage {
  private static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private GnssTimestamp locationTime;
  private GnssTimestamp rawLocationTime;
  private GnssTimestamp fusedLocationTime;
  private GnssTimestamp supplementalLocationTime;
  /**
   * Each ConfigMessage field wraps a single int level.
   */
  private ConfigMessage heading;
  private ConfigMessage timeSinceUpdate;
  private ConfigMessage staleUpdateCount;
  private ConfigMessage fusedHeading;
  private ConfigMessage tailLevel;
  private DoubleMessage location;
  private DoubleMessage rawLocation;
  private DoubleMessage fusedLocation;
  private DoubleMessage supplementalLocation;
  private EntryList gnssSignals;
  private MeasurementValue accuracy;
  private MeasurementValue headingAccuracy;
  private MeasurementValue altitude;
  private MeasurementValue verticalAccuracy;
  private MeasurementValue speed;
  private MeasurementValue speedAccuracy;
  private MeasurementValue rawLocationAccuracy;
  private MeasurementValue fusedLocationAccuracy;
  private MeasurementValue supplementalLocationAccuracy;
  private MeasurementValue octonaryRange;
  private MeasurementValue nonaryRange;
  private MeasurementValue extraRange;
  private FlagMessage2 roadSnapped;
  private FlagMessage2 gpsSensorEnabled;
  /**
   * The three sensor fields hold the numeric code of a LocationSensorValue, taken from
   * getNumber(), rather than the enum itself.
   */
  private int locationSensor;
  private int rawLocationSensor;
  private int supplementalLocationSensor;
  private GnssTimestamp timestamp;
  private boolean enabled;

  /**
   * value.getClass() acts as a null check: a null argument throws NullPointerException and leaves
   * the field unchanged. The same guard is in every setter here for ConfigMessage,
   * MeasurementValue and FlagMessage2 fields.
   */
  public static void setAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.accuracy = value;
  }

  public static void setSpeedAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.speedAccuracy = value;
  }

  public static void setFusedLocationAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.fusedLocationAccuracy = value;
  }

  public static void setStaleUpdateCount(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.staleUpdateCount = value;
  }

  public static void setRawLocationAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.rawLocationAccuracy = value;
  }

  public static void setSupplementalLocationAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.supplementalLocationAccuracy = value;
  }

  public static void setOctonaryRange(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.octonaryRange = value;
  }

  public static void setNonaryRange(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.nonaryRange = value;
  }

  /**
   * Stores value.getNumber(), so a null value throws NullPointerException from that call. Example:
   * a sensor value whose number is 2 sets locationSensor to 2.
   */
  public static void setLocationSensor(SettingsMessage message, LocationSensorValue value) {
    message.locationSensor = value.getNumber();
  }

  public static void setRoadSnapped(SettingsMessage message, FlagMessage2 value) {
    value.getClass();
    message.roadSnapped = value;
  }

  public static void setGpsSensorEnabled(SettingsMessage message, FlagMessage2 value) {
    value.getClass();
    message.gpsSensorEnabled = value;
  }

  public static void setTimeSinceUpdate(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.timeSinceUpdate = value;
  }

  public static void setFusedHeading(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.fusedHeading = value;
  }

  /**
   * Same enum-to-number conversion as setLocationSensor, applied to the raw-location sensor.
   */
  public static void setRawLocationSensor(SettingsMessage message, LocationSensorValue value) {
    message.rawLocationSensor = value.getNumber();
  }

  public static void setExtraRange(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.extraRange = value;
  }

  public static void setHeadingAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.headingAccuracy = value;
  }

  public static void setVerticalAccuracy(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.verticalAccuracy = value;
  }

  public static void setTailLevel(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.tailLevel = value;
  }

  /**
   * Same conversion again, for the supplemental-location sensor.
   */
  public static void setSupplementalLocationSensor(SettingsMessage message, LocationSensorValue value) {
    message.supplementalLocationSensor = value.getNumber();
  }

  public static void setAltitude(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.altitude = value;
  }

  /**
   * Asks the default instance for a builder and narrows it; the cast holds only when createBuilder
   * returns a SettingsMessageBuilder.
   */
  public static SettingsMessageBuilder newBuilder() {
    MessageBuilder5 builder = ((SettingsMessage) DEFAULT_INSTANCE).createBuilder();
    return (SettingsMessageBuilder) builder;
  }

  public static void setHeading(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.heading = value;
  }

  public static void setSpeed(SettingsMessage message, MeasurementValue value) {
    value.getClass();
    message.speed = value;
  }

  /**
   * An unset location reads as DoubleMessage's default instance instead of null.
   */
  public final DoubleMessage getLocation() {
    return location == null ? DoubleMessage.getDefaultInstance() : location;
  }

  /**
   * Same fallback for the timestamp: a null field yields GnssTimestamp's default instance.
   */
  public final GnssTimestamp getTimestamp() {
    GnssTimestamp current = this.timestamp;
    if (current == null) {
      return GnssTimestamp.getDefaultInstance();
    } else {
      return current;
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    Object result;
    // Requests are numbered from 1: 1 gives byte 1, 3 schema info, 4 a new instance, 5 a builder,
    // 6 the default instance and 7 the parser; 2 and any other value give null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
      default:
        result = null;
        break;
      case 2:
        String info = "";
        // Thirty-three schema entries, the same count as the declared instance fields.
        Object[] fields = new Object[]{info, info, info, info, info, info, info, info, info, info, info,
                info, info, info, info, info, info, info, info, info, info, info,
                info, info, info, info, info, info, info, info, info, info, info};
        SettingsMessage defaultInstance = DEFAULT_INSTANCE;
        result = newMessageInfo(defaultInstance, info, fields);
        break;
      case 3:
        result = new SettingsMessage();
        break;
      case 4:
        SettingsMessageBuilder builder = new SettingsMessageBuilder(0);
        result = builder;
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        MessageParser parser = PARSER;
        result = parser;
        if (parser == null) {
          // PARSER is read again under the class lock, so only one thread creates and publishes
          // the parser.
          synchronized (SettingsMessage.class) {
            parser = PARSER;
            result = parser;
            if (parser == null) {
              SettingsMessage instance = DEFAULT_INSTANCE;
              parser = new DefaultInstanceParser(instance);
              PARSER = parser;
              result = parser;
            }
          }
        }
    }

    return result;
  }

  /**
   * Unlike the guarded setters above, the GnssTimestamp, DoubleMessage and EntryList setters
   * assign without a null check, so passing null clears the field; getTimestamp and getLocation
   * then report the default instance.
   */
  public static void setTimestamp(SettingsMessage message, GnssTimestamp value) {
    message.timestamp = value;
  }

  public static void setLocationTime(SettingsMessage message, GnssTimestamp value) {
    message.locationTime = value;
  }

  /**
   * rawLocation, fusedLocation and supplementalLocation are independent fields; setting one leaves
   * the others and their timestamps untouched.
   */
  public static void setRawLocation(SettingsMessage message, DoubleMessage value) {
    message.rawLocation = value;
  }

  public static void setRawLocationTime(SettingsMessage message, GnssTimestamp value) {
    message.rawLocationTime = value;
  }

  public static void setFusedLocation(SettingsMessage message, DoubleMessage value) {
    message.fusedLocation = value;
  }

  public static void setFusedLocationTime(SettingsMessage message, GnssTimestamp value) {
    message.fusedLocationTime = value;
  }

  /**
   * The whole list is replaced with the given one, not merged into the current list.
   */
  public static void setGnssSignals(SettingsMessage message, EntryList value) {
    message.gnssSignals = value;
  }

  public static void setSupplementalLocation(SettingsMessage message, DoubleMessage value) {
    message.supplementalLocation = value;
  }

  public static void setSupplementalLocationTime(SettingsMessage message, GnssTimestamp value) {
    message.supplementalLocationTime = value;
  }

  public static SettingsMessage getDefaultInstance() {
    // Both accessors return the same shared default instance.
    return DEFAULT_INSTANCE;
  }

  public static SettingsMessage getDefaultInstance2() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Assigning null here makes getLocation fall back to the default instance.
   */
  public static void setLocation(SettingsMessage message, DoubleMessage value) {
    message.location = value;
  }

  static {
    // Creates and registers the shared default instance when the class loads, before any getter or
    // dynamicMethod call can return it.
    SettingsMessage instance = new SettingsMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(SettingsMessage.class, instance);
  }
}
