// Stand-in for the Driver SDK's copy of Joda-Time's BaseDurationField, the base of the copied DurationFieldAdapter:
// a supported duration field of one unit type whose additions go to addInt/addLong, ordered by unit length.
package app.transport;

public abstract class DurationFieldBase extends DurationField {
  public final DateTimeZone2 type;

  protected DurationFieldBase(DateTimeZone2 type) {
    if (type == null) {
      throw new IllegalArgumentException("The type must not be null");
    }
    this.type = type;
  }

  /** The instant plus value units. */
  public abstract long addInt(int value, long instant);

  /** The instant plus value units. */
  public abstract long addLong(long value, long instant);

  @Override
  public long add(int value, long instant) {
    return addInt(value, instant);
  }

  @Override
  public long addWrapped(long instant, long value) {
    return addLong(value, instant);
  }

  @Override
  public DateTimeZone2 getType() {
    return type;
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  /** Shorter units first. */
  @Override
  public int compareTo(Object other) {
    return Long.compare(getUnitMillis(), ((DurationField) other).getUnitMillis());
  }

  @Override
  public String toString() {
    return "DurationField[" + type + "]";
  }
}
