// Stand-in for the Driver SDK's copy of Joda-Time's ImpreciseDateTimeField, whose duration field is the copied
// DurationFieldAdapter: a field whose unit has no fixed length (months, years), with its average unit length and
// the additions that its subclasses work out.
package app.transport;

public abstract class ImpreciseTimeField extends DecoratedField {
  /** The average length of the field's unit in milliseconds. */
  public final long unitMillis;

  protected ImpreciseTimeField(DateTimeFieldType type, long unitMillis) {
    super(type);
    this.unitMillis = unitMillis;
  }

  /** The instant plus value units. */
  public abstract long plusInt(int value, long instant);

  /** The instant plus value units. */
  public abstract long plusLong(long value, long instant);
}
