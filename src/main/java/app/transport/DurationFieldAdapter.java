/*
 * Adapts an imprecise time field to the duration-field interface. Additions and the unit length
 * are forwarded to the wrapped field, and the adapter always reports itself as imprecise.
 */
package app.transport;

public final class DurationFieldAdapter extends DurationFieldBase {

  public final ImpreciseTimeField chronoField;

  public DurationFieldAdapter(ImpreciseTimeField chronoField, DateTimeZone2 durationKind) {
    super(durationKind);
    this.chronoField = chronoField;
  }

  @Override
  public final long addInt(int value, long duration) {
    return chronoField.plusInt(value, duration);
  }

  @Override
  public final long addLong(long value, long duration) {
    return chronoField.plusLong(value, duration);
  }

  @Override
  public final long getUnitMillis() {
    return chronoField.unitMillis;
  }

  @Override
  public final boolean isPrecise() {
    return false;
  }
}
