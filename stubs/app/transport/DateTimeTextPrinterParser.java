// Stand-in for the Driver SDK's copy of Joda-Time's BasicMonthOfYearDateTimeField, the base of the copied
// TextFieldParser (GJMonthOfYearDateTimeField): the month of the year in the ISO calendar in UTC, setting it keeps
// the day where the month has it (else its last day); its texts are the subclass's.
package app.transport;

import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public abstract class DateTimeTextPrinterParser extends DecoratedField {
  public final Chronology chronology;
  private final CalendarField month = new CalendarField(DateTimeFieldType.H0, ChronoField.MONTH_OF_YEAR,
      new CalendarDuration(DateTimeZone2.E0, ChronoUnit.MONTHS), new CalendarDuration(DateTimeZone2.D0, ChronoUnit.YEARS));

  protected DateTimeTextPrinterParser(Chronology chronology) {
    super(DateTimeFieldType.H0);
    this.chronology = chronology;
  }

  public abstract int maxLength(Locale locale);

  public abstract String longText(int value, Locale locale);

  public abstract String shortText(int value, Locale locale);

  public abstract int parseText(String text, Locale locale);

  @Override
  public int get(long instant) {
    return month.get(instant);
  }

  @Override
  public int getMinimumValue() {
    return 1;
  }

  @Override
  public int getMaximumValue() {
    return 12;
  }

  @Override
  public long add(int value, long instant) {
    return month.add(value, instant);
  }

  @Override
  public long roundFloor(long instant) {
    return month.roundFloor(instant);
  }

  @Override
  public long roundCeiling(long instant) {
    return month.roundCeiling(instant);
  }

  @Override
  public DurationField getDurationField() {
    return month.getDurationField();
  }

  @Override
  public DurationField getRangeDurationField() {
    return month.getRangeDurationField();
  }

  @Override
  public String getAsText(int fieldValue, Locale locale) {
    return longText(fieldValue, locale);
  }

  @Override
  public String getAsShortText(int fieldValue, Locale locale) {
    return shortText(fieldValue, locale);
  }

  @Override
  public long set(long instant, String text, Locale locale) {
    return add(parseText(text, locale), instant);
  }

  @Override
  public int getMaximumTextLength(Locale locale) {
    return maxLength(locale);
  }
}
