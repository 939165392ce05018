/*
 * Maps navigation states to wire numbers; UNRECOGNIZED carries -1 and has no number it can give.
 */
package app.transport;

/**
 * Enum that represents the driver/vehicle navigation status.
 */
public enum NavigationStatus2 implements Numbered {
  UNKNOWN_NAVIGATION_STATUS(0),
  NO_GUIDANCE(1),
  ENROUTE_TO_DESTINATION(2),
  OFF_ROUTE(3),
  ARRIVED_AT_DESTINATION(4),
  UNRECOGNIZED(-1);
  
  public final int value;

  NavigationStatus2(int i) {
    this.value = i;
  }

  @Override
  public final int getTag() {
    if (this != UNRECOGNIZED) {
      return this.value;
    }
    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
  }

  @Override
  public final String toString() {
    // Prints the number, so OFF_ROUTE gives "3". UNRECOGNIZED prints its name instead, because
    // getTag would throw for it.
    return this == UNRECOGNIZED ? name() : Integer.toString(getTag());
  }
}
