package app.transport;

/** The sensor or provider that produced a vehicle location (from the Android provider's name). */
public enum LocationSensor {
  UNKNOWN,
  GPS,
  NETWORK,
  PASSIVE,
  ROAD_SNAPPED_LOCATION_PROVIDER,
  FUSED_LOCATION_PROVIDER
}
