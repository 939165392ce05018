/*
 * Lists vehicle reporter kinds with their wire numbers; UNRECOGNIZED carries -1 and has no number
 * it can give.
 */
package app.transport;

/**
 * Enum that represents a type of vehicle reporter.
 */
public enum VehicleReporterType implements Numbered
{

  NAVIGATION_VEHICLE_REPORTER(0),

  TRANSACTION_VEHICLE_REPORTER(1),

  RIDESHARING_VEHICLE_REPORTER(2),

  DELIVERY_VEHICLE_REPORTER(3),

  UNRECOGNIZED(-1);
  public final int number;

  VehicleReporterType(int value) {
    number = value;
  }


  @Override
  public final int getTag() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
    }
    return number;
  }

  @Override
  public final String toString() {
    // UNRECOGNIZED prints its name because getTag throws for it. Every other value prints its
    // number, so DELIVERY_VEHICLE_REPORTER gives "3".
    return this == UNRECOGNIZED ? name() : Integer.toString(getTag());
  }
}
