// Stand-in for the Driver SDK's copy of Joda-Time's BasicChronology, as far as the copied era and year-of-era
// fields use it: the year of an instant in the ISO (proleptic Gregorian) calendar in UTC, setting the year with
// the month, day and time kept (29 February becomes the 28th in a common year), and the (unsupported) eras unit.
package app.transport;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class Chronology {
  public final DurationField eras = UnsupportedDuration.getInstance(DateTimeZone2.A0);

  /** The year of the instant (0 is 1 BC, -1 is 2 BC). */
  public int getYear(long instant) {
    return Instant.ofEpochMilli(instant).atZone(ZoneOffset.UTC).getYear();
  }

  /** The instant with its year set to year. */
  public long addYears(int year, long instant) {
    ZonedDateTime dateTime = Instant.ofEpochMilli(instant).atZone(ZoneOffset.UTC);
    return dateTime.withYear(year).toInstant().toEpochMilli();
  }
}
