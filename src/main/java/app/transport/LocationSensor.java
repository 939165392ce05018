package app.transport;

/** The sensor or provider that produced a vehicle location (from the Android provider's name). */
public enum LocationSensor {
  UNKNOWN,
  GPS,
  NETWORK,
  PASSIVE,
  ROAD_SNAPPED_LOCATION_PROVIDER,
  FUSED_LOCATION_PROVIDER;

  /** The location message's sensor value of each sensor. */
  public static final java.util.Map<LocationSensor, LocationSensorValue> PROTO_VALUES;

  static {
    java.util.Map<LocationSensor, LocationSensorValue> values = new java.util.EnumMap<>(LocationSensor.class);
    values.put(UNKNOWN, LocationSensorValue.UNKNOWN_SENSOR);
    for (LocationSensor sensor : values()) {
      if (sensor != UNKNOWN) {
        values.put(sensor, LocationSensorValue.valueOf(sensor.name()));
      }
    }
    PROTO_VALUES = java.util.Collections.unmodifiableMap(values);
  }
}
