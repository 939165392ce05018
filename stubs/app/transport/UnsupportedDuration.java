// Stand-in for the Driver SDK's copy of Joda-Time's UnsupportedDurationField: the duration field of a unit that a
// chronology does not support (one shared instance a unit type); every calculation throws.
package app.transport;

import java.util.HashMap;

public final class UnsupportedDuration extends DurationField {
  private static HashMap<DateTimeZone2, UnsupportedDuration> cache;

  public final DateTimeZone2 type;

  private UnsupportedDuration(DateTimeZone2 type) {
    this.type = type;
  }

  public static synchronized UnsupportedDuration getInstance(DateTimeZone2 type) {
    if (cache == null) {
      cache = new HashMap<>(7);
    }
    UnsupportedDuration field = cache.get(type);
    if (field == null) {
      field = new UnsupportedDuration(type);
      cache.put(type, field);
    }
    return field;
  }

  private UnsupportedOperationException unsupported() {
    return new UnsupportedOperationException(type + " field is unsupported");
  }

  @Override
  public long add(int value, long instant) {
    throw unsupported();
  }

  @Override
  public long addWrapped(long instant, long value) {
    throw unsupported();
  }

  @Override
  public long getUnitMillis() {
    return 0;
  }

  @Override
  public DateTimeZone2 getType() {
    return type;
  }

  @Override
  public boolean isPrecise() {
    return true;
  }

  @Override
  public boolean isSupported() {
    return false;
  }

  /** All unsupported durations are alike in length. */
  @Override
  public int compareTo(Object other) {
    return 0;
  }

  @Override
  public String toString() {
    return "UnsupportedDurationField[" + type + "]";
  }
}
