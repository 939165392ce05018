// Stand-in for the Driver SDK's copy of Joda-Time's UnsupportedDateTimeField (which the copied AssembledChronology
// reaches through WrappedDateTimeField.getInstance): the field of a type that a chronology does not support, one
// shared instance a type and duration field; it names its type and duration field, and every calculation throws.
package app.transport;

import java.util.HashMap;
import java.util.Locale;

public final class UnsupportedField extends DateTimeField {
  private static HashMap<DateTimeFieldType, UnsupportedField> cache;

  public final DateTimeFieldType type;
  public final DurationField durationField;

  private UnsupportedField(DateTimeFieldType type, DurationField durationField) {
    if (type == null || durationField == null) {
      throw new IllegalArgumentException();
    }
    this.type = type;
    this.durationField = durationField;
  }

  public static synchronized UnsupportedField getInstance(DateTimeFieldType type, DurationField durationField) {
    if (cache == null) {
      cache = new HashMap<>(7);
    }
    UnsupportedField field = cache.get(type);
    if (field == null || field.durationField != durationField) {
      field = new UnsupportedField(type, durationField);
      cache.put(type, field);
    }
    return field;
  }

  private UnsupportedOperationException unsupported() {
    return new UnsupportedOperationException(type + " field is unsupported");
  }

  @Override public int get(long instant) { throw unsupported(); }
  @Override public int getMaximumTextLength(Locale locale) { throw unsupported(); }
  @Override public int getMaximumValue() { throw unsupported(); }
  @Override public int getMinimumValue() { throw unsupported(); }
  @Override public long addWrapField(int amount, long instant) { throw unsupported(); }
  @Override public long roundFloor(long instant) { throw unsupported(); }
  @Override public long roundCeiling(long instant) { throw unsupported(); }
  /**
   * This stub always throws here, unlike Joda-Time's UnsupportedDateTimeField, whose add hands the
   * work to its duration field and throws only when that field does.
   */
  @Override public long add(int amount, long instant) { throw unsupported(); }
  @Override public long set(long instant, String text, Locale locale) { throw unsupported(); }
  @Override public String getAsText(int fieldValue, Locale locale) { throw unsupported(); }
  @Override public String getAsText(long instant, Locale locale) { throw unsupported(); }
  @Override public String getAsShortText(int fieldValue, Locale locale) { throw unsupported(); }
  @Override public String getAsShortText(long instant, Locale locale) { throw unsupported(); }
  @Override public boolean isLeap(long instant) { throw unsupported(); }

  @Override
  public String getName() {
    return type.name;
  }

  @Override
  public DateTimeFieldType getType() {
    return type;
  }

  @Override
  public DurationField getDurationField() {
    return durationField;
  }

  @Override
  public DurationField getRangeDurationField() {
    return null;
  }

  @Override
  public DurationField getLeapDurationField() {
    return null;
  }

  @Override
  public boolean isSupported() {
    return false;
  }

  @Override
  public String toString() {
    return "UnsupportedDateTimeField";
  }
}
