package app.transport;

/** Holds a set of date-time and duration fields and checks whether a field is supported. */
public final class FieldSupportChecks {
  /**
   * Any of these members may stay null; the static checks treat a null field as unsupported.
   */
  public km_2 yearField;
  public km_2 monthField;
  public km_2 weekyearField;
  public km_2 weekField;
  public km_2 dateYearField;
  public km_2 dateMonthField;
  public km_2 dateWeekField;
  public km_2 eraField;
  public km_2 yearOfEraField;
  public km_2 dayField;
  public km_2 dateDayField;
  public km_2 halfdayField;
  public km_2 hourField;
  public km_2 dateHourField;
  public km_2 minuteField;
  public km_2 dateMinuteField;
  public km_2 secondField;
  public km_2 dateSecondField;
  public km_2 millisField;
  public km_2 dateMillisField;
  public km_2 centuryField;
  public km_2 decadeField;
  public km_2 dateEraField;
  public qm_2 durationYears;
  public qm_2 durationMonths;
  public qm_2 durationWeeks;
  public qm_2 durationDays;
  public qm_2 durationHalfdays;
  public qm_2 durationHours;
  public qm_2 durationMinutes;
  public qm_2 durationSeconds;
  public qm_2 durationMillis;
  public qm_2 durationEras;
  public qm_2 durationDecades;
  public qm_2 durationCenturies;

  /** Checks if {@code field} is supported. */
  public static boolean isFieldSupported(km_2 field) {

    // Null counts as unsupported, so callers can pass unset members without their own check.
    if (field == null) {
      return false;
    }
    return field.v();
  }

  /** Checks if {@code durationField} is supported. */
  public static boolean isDurationSupported(qm_2 durationField) {

    // Null counts as unsupported, the same as for date-time fields.
    if (durationField == null) {
      return false;
    }
    return durationField.zzf();
  }
}
