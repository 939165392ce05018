// Stand-in for the Driver SDK's copy of Joda-Time's MutableDateTime.Property: one field of a changeable instant.
package app.transport;

public final class InstantFieldProperty extends FieldProperty {
  public final BaseInstant instant;
  public final DateTimeField field;

  public InstantFieldProperty(BaseInstant instant, DateTimeField field) {
    this.instant = instant;
    this.field = field;
  }

  @Override
  public long getMillis() {
    return instant.millis;
  }

  @Override
  public DateTimeField getField() {
    return field;
  }

  @Override
  public DescriptorBase getChronology() {
    return instant.chronology;
  }
}
