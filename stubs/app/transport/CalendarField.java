// Stand-in for the Driver SDK's copies of Joda-Time's ISO date-time fields (year, monthOfYear, dayOfMonth,
// hourOfDay, ... that BasicChronology assembles): one field of the ISO calendar in UTC on java.time, in the tree's
// names: add sets the value (checked against the bounds at the instant), addWithWrap adds units through the
// duration field, roundFloor goes to the start of the field's unit; months, weekdays, eras and halfdays have the
// locale's texts.
package app.transport;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalUnit;
import java.time.temporal.ValueRange;
import java.util.Locale;

public final class CalendarField extends DecoratedField {
  public final TemporalField temporalField;
  public final DurationField durationField;
  public final DurationField rangeDurationField;

  public CalendarField(DateTimeFieldType type, TemporalField temporalField, DurationField durationField,
      DurationField rangeDurationField) {
    super(type);
    this.temporalField = temporalField;
    this.durationField = durationField;
    this.rangeDurationField = rangeDurationField;
  }

  static LocalDateTime toDateTime(long instant) {
    return LocalDateTime.ofEpochSecond(Math.floorDiv(instant, 1000L), (int) Math.floorMod(instant, 1000L) * 1_000_000,
        ZoneOffset.UTC);
  }

  static long toMillis(LocalDateTime dateTime) {
    return Math.addExact(Math.multiplyExact(dateTime.toEpochSecond(ZoneOffset.UTC), 1000L), dateTime.getNano() / 1_000_000);
  }

  @Override
  public int get(long instant) {
    return (int) toDateTime(instant).getLong(temporalField);
  }

  @Override
  public int getMinimumValue() {
    return (int) temporalField.range().getMinimum();
  }

  @Override
  public int getMaximumValue() {
    return (int) temporalField.range().getMaximum();
  }

  /** The instant with this field set to the value; throws zzbki for a value outside the bounds at the instant. */
  @Override
  public long add(int value, long instant) {
    LocalDateTime dateTime = toDateTime(instant);
    ValueRange range = dateTime.range(temporalField);
    FieldUtils.verifyValueBounds(this, value, (int) range.getMinimum(), (int) range.getMaximum());
    return toMillis(dateTime.with(temporalField, value));
  }

  /** The start of the field's unit that holds the instant. */
  @Override
  public long roundFloor(long instant) {
    LocalDateTime dateTime = toDateTime(instant);
    TemporalUnit unit = temporalField.getBaseUnit();
    LocalDate date = dateTime.toLocalDate();
    if (unit == ChronoUnit.ERAS) {
      return dateTime.getYear() > 0 ? toMillis(LocalDate.of(1, 1, 1).atStartOfDay()) : Long.MIN_VALUE;
    } else if (unit == IsoFields.WEEK_BASED_YEARS) {
      date = date.with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, 1).with(ChronoField.DAY_OF_WEEK, 1);
    } else if (unit == ChronoUnit.YEARS) {
      date = date.withDayOfYear(1);
    } else if (unit == ChronoUnit.MONTHS) {
      date = date.withDayOfMonth(1);
    } else if (unit == ChronoUnit.WEEKS) {
      date = date.with(ChronoField.DAY_OF_WEEK, 1);
    } else {
      return toMillis(dateTime.truncatedTo(unit));
    }
    return toMillis(date.atStartOfDay());
  }

  /** The start of the next unit, or the instant itself when a unit starts there. */
  @Override
  public long roundCeiling(long instant) {
    long floor = roundFloor(instant);
    return floor == instant ? instant : addWithWrap(1, floor);
  }

  /** The locale's text of the value for the fields that have texts, else null. */
  private String text(int value, Locale locale, boolean shortText) {
    if (locale == null) {
      locale = Locale.getDefault();
    }
    DateFormatSymbols symbols = ZoneNames.getDateFormatSymbols(locale);
    if (temporalField == ChronoField.MONTH_OF_YEAR) {
      return (shortText ? symbols.getShortMonths() : symbols.getMonths())[value - 1];
    } else if (temporalField == ChronoField.DAY_OF_WEEK) {
      return (shortText ? symbols.getShortWeekdays() : symbols.getWeekdays())[value % 7 + 1];
    } else if (temporalField == ChronoField.ERA) {
      return LocaleData.forLocale(locale).eras[value];
    } else if (temporalField == ChronoField.AMPM_OF_DAY) {
      return symbols.getAmPmStrings()[value];
    }
    return null;
  }

  @Override
  public String getAsText(int fieldValue, Locale locale) {
    String text = text(fieldValue, locale, false);
    return text != null ? text : Integer.toString(fieldValue);
  }

  @Override
  public String getAsShortText(int fieldValue, Locale locale) {
    String text = text(fieldValue, locale, true);
    return text != null ? text : Integer.toString(fieldValue);
  }

  /** Sets the value that the text names: a long or short text of the locale (any case), or a decimal number. */
  @Override
  public long set(long instant, String text, Locale locale) {
    for (int value = getMinimumValue(); text(getMinimumValue(), locale, false) != null && value <= getMaximumValue(); value++) {
      if (text.equalsIgnoreCase(text(value, locale, false)) || text.equalsIgnoreCase(text(value, locale, true))) {
        return add(value, instant);
      }
    }
    return super.set(instant, text, locale);
  }

  @Override
  public int getMaximumTextLength(Locale locale) {
    if (text(getMinimumValue(), locale, false) == null) {
      return super.getMaximumTextLength(locale);
    }
    int max = 0;
    for (int value = getMinimumValue(); value <= getMaximumValue(); value++) {
      max = Math.max(max, text(value, locale, false).length());
    }
    return max;
  }

  @Override
  public DurationField getDurationField() {
    return durationField;
  }

  @Override
  public DurationField getRangeDurationField() {
    return rangeDurationField;
  }
}
