// Stand-in for the Driver SDK's copies of Joda-Time's ISO unit durations (the chronology's years(), months(),
// days(), ... duration fields): adding whole units of one kind to an instant in the ISO calendar in UTC, on
// java.time; units up to weeks have a fixed length, months and longer an average one.
package app.transport;

import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalUnit;

public final class CalendarDuration extends DurationFieldBase {
  public final TemporalUnit unit;

  public CalendarDuration(DateTimeZone2 type, TemporalUnit unit) {
    super(type);
    this.unit = unit;
  }

  @Override
  public long addInt(int value, long instant) {
    return addLong(value, instant);
  }

  @Override
  public long addLong(long value, long instant) {
    return CalendarField.toMillis(CalendarField.toDateTime(instant).plus(value, unit));
  }

  @Override
  public long getUnitMillis() {
    return unit.getDuration().toMillis();
  }

  @Override
  public boolean isPrecise() {
    return unit instanceof ChronoUnit && ((ChronoUnit) unit).compareTo(ChronoUnit.WEEKS) <= 0;
  }
}
