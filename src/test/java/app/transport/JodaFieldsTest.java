package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Locale;
import org.junit.Test;

/** The era field (also through a zone) and the fields of a chronology that supports none. */
public class JodaFieldsTest {
  private static long utc(int year, int month, int day, int hour) {
    return LocalDateTime.of(year, month, day, hour, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
  }

  @Test
  public void eraFollowsTheLocalYearAndSettingItMirrorsTheYear() {
    Chronology chronology = new Chronology();
    WrappedDateTimeField era = new WrappedDateTimeField(chronology);
    long lastHourBc = utc(1, 1, 1, 0) - 3_600_000L;
    DateTimeZone plusTwo = new FixedZone("Test/PlusTwo", "TPT", 7_200_000, 7_200_000);
    ZonedDateTimeField zonedEra = new ZonedDateTimeField(era, plusTwo, era.getDurationField(), null, null);

    assertEquals(0, era.get(lastHourBc));
    assertEquals(1, zonedEra.get(lastHourBc));
    long summer = utc(2020, 6, 1, 12);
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

    assertSame(chronology.getFieldL(), year);
    assertEquals("year", year.getName());
    assertFalse(year.isSupported());
    assertSame(DateTimeZone2.D0, year.getDurationField().getType());
    assertEquals("hourOfDay", hourOfDay.getName());
    assertSame(DateTimeZone2.I0, hourOfDay.getDurationField().getType());
    try {
      hourOfDay.get(0L);
      throw new AssertionError("an unsupported field gave a value");
    } catch (UnsupportedOperationException expected) {
      assertEquals("hourOfDay field is unsupported", expected.getMessage());
    }
  }
}
