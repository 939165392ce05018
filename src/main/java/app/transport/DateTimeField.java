/*
 * Declares the operations of one date-time field over a long instant: reading its value and
 * bounds, adding and rounding, setting and formatting it as text in a locale, and reporting its
 * duration fields. Subclasses supply nearly every method. The two concrete ones pass adding on to
 * add or to the duration field's add.
 */
package app.transport;

import java.util.Locale;

/**
 * A single field of a date-time value.
 */
public abstract class DateTimeField {
  /**
   * Swaps the argument order and returns add's result, so the amount is added through add rather
   * than addWrapField.
   */
  public long addWrapped(long instant, int amount) {
    return add(amount, instant);
  }

  public abstract int get(long instant);

  public abstract int getMaximumTextLength(Locale locale);

  public abstract int getMaximumValue();

  public abstract int getMinimumValue();

  /**
   * Takes the amount first and the instant second, the reverse of addWrapped's order.
   */
  public abstract long addWrapField(int amount, long instant);

  public abstract long roundFloor(long instant);

  public abstract long roundCeiling(long instant);

  public abstract long add(int amount, long instant);

  public abstract long set(long instant, String text, Locale locale);

  public abstract String getAsText(int fieldValue, Locale locale);

  public abstract String getAsText(long instant, Locale locale);

  public abstract String getAsShortText(int fieldValue, Locale locale);

  public abstract String getAsShortText(long instant, Locale locale);

  public abstract String getName();

  public abstract DateTimeFieldType getType();

  public abstract DurationField getDurationField();

  public abstract DurationField getRangeDurationField();

  public abstract DurationField getLeapDurationField();

  public abstract boolean isLeap(long instant);

  public abstract boolean isSupported();

  /** Adds the amount of this field's unit to the instant (the duration field's add); overridden where it differs. */
  public long addWithWrap(int value, long instant) {
    return getDurationField().add(value, instant);
  }
}
