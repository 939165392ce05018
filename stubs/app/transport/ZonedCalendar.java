// Stand-in for the Driver SDK's copy of Joda-Time's ZonedChronology, which the copied IsoWeekChronology wraps its
// UTC instance in for every other zone: the base chronology's supported fields, each wrapped in a
// ZonedDateTimeField that works in the zone's local time; the duration fields are the base's.
package app.transport;

public final class ZonedCalendar extends AssembledChronology {
  public final DescriptorBase base;
  public final DateTimeZone zone;

  private ZonedCalendar(DescriptorBase base, DateTimeZone zone) {
    this.base = base;
    this.zone = zone;
  }

  public static ZonedCalendar forZone(DescriptorBase base, DateTimeZone zone) {
    if (base == null) {
      throw new IllegalArgumentException("Must supply a chronology");
    }
    DescriptorBase utc = base.copy();
    if (utc == null) {
      throw new IllegalArgumentException("UTC chronology must not be null");
    }
    if (zone == null) {
      throw new IllegalArgumentException("DateTimeZone must not be null");
    }
    return new ZonedCalendar(utc, zone);
  }

  private DateTimeField zoned(DateTimeField field) {
    if (field == null || !field.isSupported()) {
      return field;
    }
    // This stub builds a new wrapper on every getter call, unlike Joda-Time's ZonedChronology,
    // which wraps each field once when it is assembled and then shares it.
    return new ZonedDateTimeField(field, zone, field.getDurationField(), field.getLeapDurationField(),
        field.getRangeDurationField());
  }

  @Override
  public DateTimeZone getFieldO() {
    return zone;
  }

  @Override
  public DescriptorBase copy() {
    return base;
  }

  @Override
  public DescriptorBase withOption(DateTimeZone timeZone) {
    // In this stub a null zone means UTC, unlike Joda-Time, where withZone(null) takes the default
    // zone.
    if (timeZone == null) {
      timeZone = DateTimeZone.UTC;
    }
    if (timeZone == zone) {
      return this;
    }
    return timeZone == DateTimeZone.UTC ? base : new ZonedCalendar(base, timeZone);
  }

  @Override
  public DateTimeField getTypeX() {
    return zoned(base.getTypeX());
  }

  @Override
  public DateTimeField getFieldN() {
    return zoned(base.getFieldN());
  }

  @Override
  public DateTimeField getTypeR() {
    return zoned(base.getTypeR());
  }

  @Override
  public DateTimeField getFieldM() {
    return zoned(base.getFieldM());
  }

  @Override
  public DateTimeField getFieldL() {
    return zoned(base.getFieldL());
  }

  @Override
  public DateTimeField getTypeW() {
    return zoned(base.getTypeW());
  }

  @Override
  public DateTimeField getFieldF() {
    return zoned(base.getFieldF());
  }

  @Override
  public DateTimeField getTypeU() {
    return zoned(base.getTypeU());
  }

  @Override
  public DateTimeField getFieldK() {
    return zoned(base.getFieldK());
  }

  @Override
  public DateTimeField getFieldJ() {
    return zoned(base.getFieldJ());
  }

  @Override
  public DateTimeField getFieldI() {
    return zoned(base.getFieldI());
  }

  @Override
  public DateTimeField getTypeV() {
    return zoned(base.getTypeV());
  }

  @Override
  public DateTimeField getTypeY() {
    return zoned(base.getTypeY());
  }

  @Override
  public DateTimeField getFieldA() {
    return zoned(base.getFieldA());
  }

  @Override
  public DateTimeField getTypeT() {
    return zoned(base.getTypeT());
  }

  @Override
  public DateTimeField getTypeS() {
    return zoned(base.getTypeS());
  }

  @Override
  public DateTimeField getTypeZ() {
    return zoned(base.getTypeZ());
  }

  @Override
  public DateTimeField getFieldD() {
    return zoned(base.getFieldD());
  }

  @Override
  public DateTimeField getFieldE() {
    return zoned(base.getFieldE());
  }

  @Override
  public DateTimeField getFieldG() {
    return zoned(base.getFieldG());
  }

  @Override
  public DateTimeField getFieldH() {
    return zoned(base.getFieldH());
  }

  @Override
  public DateTimeField getFieldB() {
    return zoned(base.getFieldB());
  }

  @Override
  public DateTimeField getFieldC() {
    return zoned(base.getFieldC());
  }

  /**
   * This stub and the duration getters below return the base's duration fields as they are, unlike
   * Joda-Time, which wraps each supported one in a ZonedDurationField.
   */
  @Override
  public DurationField getKindD() {
    return base.getKindD();
  }

  @Override
  public DurationField getKindE() {
    return base.getKindE();
  }

  @Override
  public DurationField getKindF() {
    return base.getKindF();
  }

  @Override
  public DurationField getKindG() {
    return base.getKindG();
  }

  @Override
  public DurationField getKindH() {
    return base.getKindH();
  }

  @Override
  public DurationField getKindI() {
    return base.getKindI();
  }

  @Override
  public DurationField getKindJ() {
    return base.getKindJ();
  }

  @Override
  public DurationField getKindK() {
    return base.getKindK();
  }

  @Override
  public DurationField getKindL() {
    return base.getKindL();
  }

  @Override
  public DurationField getKindM() {
    return base.getKindM();
  }

  @Override
  public DurationField getKindN() {
    return base.getKindN();
  }

  @Override
  public DurationField getKindO() {
    return base.getKindO();
  }
}
