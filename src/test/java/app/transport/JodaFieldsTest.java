/*
 * Exercises date-time fields against instants built with java.time in UTC: the era field directly
 * and through a fixed +2 hour zone, the placeholder fields of a UtcZone, IsoWeekChronology's year
 * starts, leap years and zoned fields, and FieldTextParser reading and printing a month name.
 * Every expected instant comes from java.time, so the classes under test are checked against an
 * independent calendar.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Locale;
import org.junit.Test;

/** The era field (also through a zone), the fields of a chronology that supports none, the ISO chronology and month texts. */
public class JodaFieldsTest {
  /**
   * Epoch milliseconds of a UTC wall-clock time on the hour.
   */
  private static long utc(int year, int month, int day, int hour) {
    return LocalDateTime.of(year, month, day, hour, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
  }

  @Test
  public void eraFollowsTheLocalYearAndSettingItMirrorsTheYear() {
    Chronology chronology = new Chronology();
    WrappedDateTimeField era = new WrappedDateTimeField(chronology);
    // One hour before 0001-01-01T00:00 UTC, the last hour of 1 BC.
    long lastHourBc = utc(1, 1, 1, 0) - 3_600_000L;
    DateTimeZone plusTwo = new FixedZone("Test/PlusTwo", "TPT", 7_200_000, 7_200_000);
    ZonedDateTimeField zonedEra = new ZonedDateTimeField(era, plusTwo, era.getDurationField(), null, null);

    assertEquals(0, era.get(lastHourBc));
    // In the +2 hour zone the same instant is 01:00 on 1 January of year 1, so the era reads 1.
    assertEquals(1, zonedEra.get(lastHourBc));
    long summer = utc(2020, 6, 1, 12);
    // Adding 0 gives the same instant as setting "bc", with year 2020 becoming -2020; adding 1
    // leaves the AD instant unchanged.
    assertEquals(-2020, chronology.getYear(era.add(0, summer)));
    assertEquals(era.add(0, summer), era.set(summer, "bc", Locale.ENGLISH));
    assertEquals(summer, era.add(1, summer));
    assertEquals("BC", era.getAsShortText(0, Locale.ENGLISH));
  }

  @Test
  public void aChronologyOfNoFieldsNamesEachFieldWithItsUnit() {
    DescriptorBase chronology = new UtcZone();
    DateTimeField year = DateTimeFieldType.F0.getField(chronology);
    DateTimeField hourOfDay = DateTimeFieldType.R0.getField(chronology);

    // The year field is the very object the chronology's getFieldL returns.
    assertSame(chronology.getFieldL(), year);
    assertEquals("year", year.getName());
    assertFalse(year.isSupported());
    assertSame(DateTimeZone2.D0, year.getDurationField().getType());
    assertEquals("hourOfDay", hourOfDay.getName());
    assertSame(DateTimeZone2.I0, hourOfDay.getDurationField().getType());
    // Reading an unsupported field throws, and the message names the field.
    try {
      hourOfDay.get(0L);
      throw new AssertionError("an unsupported field gave a value");
    } catch (UnsupportedOperationException expected) {
      assertEquals("hourOfDay field is unsupported", expected.getMessage());
    }
  }

  @Test
  public void isoChronologyCountsLeapYearsAndReadsFieldsInItsZone() {
    IsoWeekChronology chronology = IsoWeekChronology.UTC;
    DescriptorBase plusTwo = chronology.withOption(new FixedZone("Test/PlusTwo", "TPT", 7_200_000, 7_200_000));

    // 10,957 days from 1970 to 2000 times 86,400,000 ms per day gives 946,684,800,000.
    assertEquals(946_684_800_000L, chronology.yearStartMillis(2000));
    assertEquals(utc(1900, 1, 1, 0), chronology.yearStartMillis(1900));
    // 2000 is divisible by 400 and so is a leap year; 1900 is divisible by 100 but not by 400 and
    // is not.
    assertTrue(chronology.isLeapYear(2000));
    assertFalse(chronology.isLeapYear(1900));
    // Instant 0 is 02:00 local time in the +2 hour zone, so the field reads 2.
    assertEquals(2, DateTimeFieldType.R0.getField(plusTwo).get(0L));
    assertEquals(utc(2021, 2, 28, 0), DateTimeFieldType.H0.getField(chronology).add(2, utc(2021, 1, 31, 0)));
  }

  @Test
  public void monthTextIsParsedIntoASavedFieldAndPrinted() throws Exception {
    ParseContext context = new ParseContext();
    context.locale = Locale.ENGLISH;
    context.chronology = IsoWeekChronology.UTC;
    FieldTextParser parser = new FieldTextParser(DateTimeFieldType.H0, false);

    // Parsing starts at position 2, reads the 4 letters of "june" and returns the end position 6;
    // lower case is accepted.
    assertEquals(6, parser.parse(context, "x june 5", 2));
    // Resolved against 15 January 2020 10:00, the saved month gives 1 June 2020 at midnight, so
    // the day and time come from the month's start rather than from the base instant.
    assertEquals(utc(2020, 6, 1, 0), context.savedKeys.get(0).resolveTime(utc(2020, 1, 15, 10), true));
    StringBuilder printed = new StringBuilder();
    parser.printTo(printed, utc(2020, 6, 1, 0), IsoWeekChronology.UTC, 0, DateTimeZone.UTC, Locale.ENGLISH);
    // The month is printed with a capital letter although it was parsed in lower case.
    assertEquals("June", printed.toString());
  }
}
