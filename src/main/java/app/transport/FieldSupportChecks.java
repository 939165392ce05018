/*
 * Holds public slots for date-time and duration fields, any of which may be null. Two static
 * checks treat a null field as unsupported and otherwise return the field's own isSupported
 * answer.
 */
package app.transport;

/** Holds a set of date-time and duration fields and checks whether a field is supported. */
public final class FieldSupportChecks {
  /**
   * These slots are null until assigned from outside, because nothing in this class fills them;
   * pass them through the checks below rather than dereferencing them directly.
   */
  public DateTimeField yearField;
  public DateTimeField monthField;
  public DateTimeField weekyearField;
  public DateTimeField weekField;
  public DateTimeField dateYearField;
  public DateTimeField dateMonthField;
  public DateTimeField dateWeekField;
  public DateTimeField eraField;
  public DateTimeField yearOfEraField;
  public DateTimeField dayField;
  public DateTimeField dateDayField;
  public DateTimeField halfdayField;
  public DateTimeField hourField;
  public DateTimeField dateHourField;
  public DateTimeField minuteField;
  public DateTimeField dateMinuteField;
  public DateTimeField secondField;
  public DateTimeField dateSecondField;
  public DateTimeField millisField;
  public DateTimeField dateMillisField;
  public DateTimeField centuryField;
  public DateTimeField decadeField;
  public DateTimeField dateEraField;
  public DurationField durationYears;
  public DurationField durationMonths;
  public DurationField durationWeeks;
  public DurationField durationDays;
  public DurationField durationHalfdays;
  public DurationField durationHours;
  public DurationField durationMinutes;
  public DurationField durationSeconds;
  public DurationField durationMillis;
  public DurationField durationEras;
  public DurationField durationDecades;
  public DurationField durationCenturies;

  /** Checks if {@code field} is supported. */
  public static boolean isFieldSupported(DateTimeField field) {

    // A null field counts as unsupported instead of raising NullPointerException, so an unset slot
    // above can be passed here directly.
    if (field == null) {
      return false;
    }
    return field.isSupported();
  }

  /** Checks if {@code durationField} is supported. */
  public static boolean isDurationSupported(DurationField durationField) {

    // Applies the same null rule as the date-time check, and the same delegation to isSupported.
    if (durationField == null) {
      return false;
    }
    return durationField.isSupported();
  }
}
