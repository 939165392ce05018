package app.transport;

/** The sensor of a location as the location message stores it, by number. */
public enum LocationSensorValue {
  UNKNOWN_SENSOR(0),
  GPS(1),
  NETWORK(2),
  PASSIVE(3),
  ROAD_SNAPPED_LOCATION_PROVIDER(4),
  FUSED_LOCATION_PROVIDER(5),
  UNRECOGNIZED(-1);

  private final int number;

  LocationSensorValue(int number) {
    this.number = number;
  }

  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }
}
