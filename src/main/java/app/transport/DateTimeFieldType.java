package app.transport;

/** The type of a {@link DateTimeField}; {@code ordinal} numbers the standard types (0 for eras). */
public abstract class DateTimeFieldType {
  public final int ordinal;

  protected DateTimeFieldType(int ordinal) {
    this.ordinal = ordinal;
  }
}
