// Stand-in for the Driver SDK's copy of Joda-Time's BasicChronology with its AssembledChronology base, which the
// copied IsoWeekChronology (GregorianChronology) extends: a chronology whose fields are assembled once, copied from
// its base (a ZonedCalendar: the UTC fields in a zone) when it has one, and else built by configureFields as the ISO
// calendar in UTC (CalendarField, CalendarDuration on java.time). centuryOfEra, yearOfCentury and
// weekyearOfCentury are not built and stay unsupported. FieldSupportChecks' members hold the fields as the
// getters below read them (durationDecades holds the weekyears).
package app.transport;

import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;

public abstract class GregorianBase extends AssembledChronology {
  public final ZonedCalendar base;
  public final FieldSupportChecks fields = new FieldSupportChecks();
  public final DateTimeField yearField;
  public final DurationField yearsField;

  protected GregorianBase(ZonedCalendar base) {
    this.base = base;
    FieldSupportChecks fields = this.fields;
    if (base != null) {
      fields.durationCenturies = base.getKindD();
      fields.durationDays = base.getKindE();
      fields.durationEras = base.getKindF();
      fields.durationHalfdays = base.getKindG();
      fields.durationHours = base.getKindH();
      fields.durationMillis = base.getKindI();
      fields.durationMinutes = base.getKindJ();
      fields.durationMonths = base.getKindK();
      fields.durationSeconds = base.getKindL();
      fields.durationWeeks = base.getKindM();
      fields.durationDecades = base.getKindN();
      fields.durationYears = base.getKindO();
      fields.eraField = base.getTypeX();
      fields.yearOfEraField = base.getFieldN();
      fields.centuryField = base.getTypeR();
      fields.decadeField = base.getFieldM();
      fields.yearField = base.getFieldL();
      fields.dateYearField = base.getTypeW();
      fields.monthField = base.getFieldF();
      fields.dateMonthField = base.getTypeU();
      fields.dateEraField = base.getFieldK();
      fields.weekyearField = base.getFieldJ();
      fields.weekField = base.getFieldI();
      fields.dateWeekField = base.getTypeV();
      fields.halfdayField = base.getTypeY();
      fields.hourField = base.getFieldA();
      fields.dayField = base.getTypeT();
      fields.dateDayField = base.getTypeS();
      fields.dateHourField = base.getTypeZ();
      fields.dateMinuteField = base.getFieldD();
      fields.minuteField = base.getFieldE();
      fields.dateSecondField = base.getFieldG();
      fields.secondField = base.getFieldH();
      fields.dateMillisField = base.getFieldB();
      fields.millisField = base.getFieldC();
    }
    // configureFields runs whether or not there is a base, so unless a subclass overrides it,
    // every field it sets replaces the one just copied from the base; Joda's
    // GregorianChronology.assemble builds its fields only when it has no base and otherwise keeps
    // the base's zoned fields.
    configureFields(fields);
    yearField = getFieldL();
    yearsField = getKindO();
  }

  /** The first instant of the year, in UTC. */
  public abstract long yearStartMillis(int year);

  public abstract boolean isLeapYear(int year);

  /** Called before configureFields builds the fields. */
  public abstract void prepareFields();

  /** Called after configureFields has built the fields. */
  public abstract void finishFields();

  /** Builds the ISO fields in UTC into the holder. */
  public void configureFields(FieldSupportChecks fields) {
    prepareFields();
    fields.durationCenturies = new CalendarDuration(DateTimeZone2.B0, ChronoUnit.CENTURIES);
    fields.durationDays = new CalendarDuration(DateTimeZone2.G0, ChronoUnit.DAYS);
    fields.durationHalfdays = new CalendarDuration(DateTimeZone2.H0, ChronoUnit.HALF_DAYS);
    fields.durationHours = new CalendarDuration(DateTimeZone2.I0, ChronoUnit.HOURS);
    fields.durationMillis = new CalendarDuration(DateTimeZone2.L0, ChronoUnit.MILLIS);
    fields.durationMinutes = new CalendarDuration(DateTimeZone2.J0, ChronoUnit.MINUTES);
    fields.durationMonths = new CalendarDuration(DateTimeZone2.E0, ChronoUnit.MONTHS);
    fields.durationSeconds = new CalendarDuration(DateTimeZone2.K0, ChronoUnit.SECONDS);
    fields.durationWeeks = new CalendarDuration(DateTimeZone2.F0, ChronoUnit.WEEKS);
    fields.durationDecades = new CalendarDuration(DateTimeZone2.C0, IsoFields.WEEK_BASED_YEARS);
    fields.durationYears = new CalendarDuration(DateTimeZone2.D0, ChronoUnit.YEARS);
    fields.eraField = new CalendarField(DateTimeFieldType.B0, ChronoField.ERA, super.getKindF(),
        null);
    fields.yearOfEraField = new CalendarField(DateTimeFieldType.C0, ChronoField.YEAR_OF_ERA, fields.durationYears,
        fields.durationEras);
    fields.yearField = new CalendarField(DateTimeFieldType.F0, ChronoField.YEAR, fields.durationYears,
        null);
    fields.dateYearField = new CalendarField(DateTimeFieldType.G0, ChronoField.DAY_OF_YEAR, fields.durationDays,
        fields.durationYears);
    fields.monthField = new CalendarField(DateTimeFieldType.H0, ChronoField.MONTH_OF_YEAR, fields.durationMonths,
        fields.durationYears);
    fields.dateMonthField = new CalendarField(DateTimeFieldType.I0, ChronoField.DAY_OF_MONTH, fields.durationDays,
        fields.durationMonths);
    // The weekyear and week fields follow java.time's IsoFields rules, fixed at weeks starting on
    // Monday with at least four days in the first week, whereas Joda's GregorianChronology takes a
    // minDaysInFirstWeek from 1 to 7.
    fields.weekyearField = new CalendarField(DateTimeFieldType.K0, IsoFields.WEEK_BASED_YEAR, fields.durationDecades,
        null);
    fields.weekField = new CalendarField(DateTimeFieldType.L0, IsoFields.WEEK_OF_WEEK_BASED_YEAR, fields.durationWeeks,
        fields.durationDecades);
    fields.dateWeekField = new CalendarField(DateTimeFieldType.M0, ChronoField.DAY_OF_WEEK, fields.durationDays,
        fields.durationWeeks);
    fields.halfdayField = new CalendarField(DateTimeFieldType.N0, ChronoField.AMPM_OF_DAY, fields.durationHalfdays,
        fields.durationDays);
    fields.hourField = new CalendarField(DateTimeFieldType.O0, ChronoField.HOUR_OF_AMPM, fields.durationHours,
        fields.durationHalfdays);
    fields.dayField = new CalendarField(DateTimeFieldType.P0, ChronoField.CLOCK_HOUR_OF_AMPM, fields.durationHours,
        fields.durationHalfdays);
    fields.dateDayField = new CalendarField(DateTimeFieldType.Q0, ChronoField.CLOCK_HOUR_OF_DAY, fields.durationHours,
        fields.durationDays);
    fields.dateHourField = new CalendarField(DateTimeFieldType.R0, ChronoField.HOUR_OF_DAY, fields.durationHours,
        fields.durationDays);
    fields.dateMinuteField = new CalendarField(DateTimeFieldType.S0, ChronoField.MINUTE_OF_DAY, fields.durationMinutes,
        fields.durationDays);
    fields.minuteField = new CalendarField(DateTimeFieldType.T0, ChronoField.MINUTE_OF_HOUR, fields.durationMinutes,
        fields.durationHours);
    fields.dateSecondField = new CalendarField(DateTimeFieldType.U0, ChronoField.SECOND_OF_DAY, fields.durationSeconds,
        fields.durationDays);
    fields.secondField = new CalendarField(DateTimeFieldType.V0, ChronoField.SECOND_OF_MINUTE, fields.durationSeconds,
        fields.durationMinutes);
    fields.dateMillisField = new CalendarField(DateTimeFieldType.W0, ChronoField.MILLI_OF_DAY, fields.durationMillis,
        fields.durationDays);
    fields.millisField = new CalendarField(DateTimeFieldType.X0, ChronoField.MILLI_OF_SECOND, fields.durationMillis,
        fields.durationSeconds);
    finishFields();
  }

  @Override
  public DateTimeZone getFieldO() {
    return base == null ? DateTimeZone.UTC : base.getFieldO();
  }

  @Override
  public DateTimeField getTypeX() {
    return fields.eraField != null ? fields.eraField : super.getTypeX();
  }

  @Override
  public DateTimeField getFieldN() {
    return fields.yearOfEraField != null ? fields.yearOfEraField : super.getFieldN();
  }

  @Override
  public DateTimeField getTypeR() {
    return fields.centuryField != null ? fields.centuryField : super.getTypeR();
  }

  @Override
  public DateTimeField getFieldM() {
    return fields.decadeField != null ? fields.decadeField : super.getFieldM();
  }

  @Override
  public DateTimeField getFieldL() {
    return fields.yearField != null ? fields.yearField : super.getFieldL();
  }

  @Override
  public DateTimeField getTypeW() {
    return fields.dateYearField != null ? fields.dateYearField : super.getTypeW();
  }

  @Override
  public DateTimeField getFieldF() {
    return fields.monthField != null ? fields.monthField : super.getFieldF();
  }

  @Override
  public DateTimeField getTypeU() {
    return fields.dateMonthField != null ? fields.dateMonthField : super.getTypeU();
  }

  @Override
  public DateTimeField getFieldK() {
    return fields.dateEraField != null ? fields.dateEraField : super.getFieldK();
  }

  @Override
  public DateTimeField getFieldJ() {
    return fields.weekyearField != null ? fields.weekyearField : super.getFieldJ();
  }

  @Override
  public DateTimeField getFieldI() {
    return fields.weekField != null ? fields.weekField : super.getFieldI();
  }

  @Override
  public DateTimeField getTypeV() {
    return fields.dateWeekField != null ? fields.dateWeekField : super.getTypeV();
  }

  @Override
  public DateTimeField getTypeY() {
    return fields.halfdayField != null ? fields.halfdayField : super.getTypeY();
  }

  @Override
  public DateTimeField getFieldA() {
    return fields.hourField != null ? fields.hourField : super.getFieldA();
  }

  @Override
  public DateTimeField getTypeT() {
    return fields.dayField != null ? fields.dayField : super.getTypeT();
  }

  @Override
  public DateTimeField getTypeS() {
    return fields.dateDayField != null ? fields.dateDayField : super.getTypeS();
  }

  @Override
  public DateTimeField getTypeZ() {
    return fields.dateHourField != null ? fields.dateHourField : super.getTypeZ();
  }

  @Override
  public DateTimeField getFieldD() {
    return fields.dateMinuteField != null ? fields.dateMinuteField : super.getFieldD();
  }

  @Override
  public DateTimeField getFieldE() {
    return fields.minuteField != null ? fields.minuteField : super.getFieldE();
  }

  @Override
  public DateTimeField getFieldG() {
    return fields.dateSecondField != null ? fields.dateSecondField : super.getFieldG();
  }

  @Override
  public DateTimeField getFieldH() {
    return fields.secondField != null ? fields.secondField : super.getFieldH();
  }

  @Override
  public DateTimeField getFieldB() {
    return fields.dateMillisField != null ? fields.dateMillisField : super.getFieldB();
  }

  @Override
  public DateTimeField getFieldC() {
    return fields.millisField != null ? fields.millisField : super.getFieldC();
  }

  @Override
  public DurationField getKindD() {
    return fields.durationCenturies != null ? fields.durationCenturies : super.getKindD();
  }

  @Override
  public DurationField getKindE() {
    return fields.durationDays != null ? fields.durationDays : super.getKindE();
  }

  @Override
  public DurationField getKindF() {
    return fields.durationEras != null ? fields.durationEras : super.getKindF();
  }

  @Override
  public DurationField getKindG() {
    return fields.durationHalfdays != null ? fields.durationHalfdays : super.getKindG();
  }

  @Override
  public DurationField getKindH() {
    return fields.durationHours != null ? fields.durationHours : super.getKindH();
  }

  @Override
  public DurationField getKindI() {
    return fields.durationMillis != null ? fields.durationMillis : super.getKindI();
  }

  @Override
  public DurationField getKindJ() {
    return fields.durationMinutes != null ? fields.durationMinutes : super.getKindJ();
  }

  @Override
  public DurationField getKindK() {
    return fields.durationMonths != null ? fields.durationMonths : super.getKindK();
  }

  @Override
  public DurationField getKindL() {
    return fields.durationSeconds != null ? fields.durationSeconds : super.getKindL();
  }

  @Override
  public DurationField getKindM() {
    return fields.durationWeeks != null ? fields.durationWeeks : super.getKindM();
  }

  @Override
  public DurationField getKindN() {
    return fields.durationDecades != null ? fields.durationDecades : super.getKindN();
  }

  @Override
  public DurationField getKindO() {
    return fields.durationYears != null ? fields.durationYears : super.getKindO();
  }
}
