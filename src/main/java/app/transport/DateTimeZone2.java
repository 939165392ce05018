package app.transport;

/** The unit type of a {@link DurationField}, named by its unit ({@code L0}: milliseconds). */
public final class DateTimeZone2 {
  public static final DateTimeZone2 L0 = new DateTimeZone2("millis");

  public final String name;

  private DateTimeZone2(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
