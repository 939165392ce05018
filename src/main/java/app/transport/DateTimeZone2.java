/*
 * Defines twelve shared unit-type constants, each holding only the unit name that toString
 * returns; equals is not overridden, so two of them are equal only when they are the same object.
 */
package app.transport;

/** The unit type of a {@link DurationField}, named by its unit ({@code L0}: milliseconds). */
public final class DateTimeZone2 {
  public static final DateTimeZone2 L0 = new DateTimeZone2("millis");
  public static final DateTimeZone2 A0 = new DateTimeZone2("eras");
  public static final DateTimeZone2 B0 = new DateTimeZone2("centuries");
  public static final DateTimeZone2 C0 = new DateTimeZone2("weekyears");
  public static final DateTimeZone2 D0 = new DateTimeZone2("years");
  public static final DateTimeZone2 E0 = new DateTimeZone2("months");
  public static final DateTimeZone2 F0 = new DateTimeZone2("weeks");
  public static final DateTimeZone2 G0 = new DateTimeZone2("days");
  public static final DateTimeZone2 H0 = new DateTimeZone2("halfdays");
  public static final DateTimeZone2 I0 = new DateTimeZone2("hours");
  public static final DateTimeZone2 J0 = new DateTimeZone2("minutes");
  public static final DateTimeZone2 K0 = new DateTimeZone2("seconds");

  public final String name;

  /**
   * Private, so the constants above are the only instances that can exist and can be compared with
   * ==.
   */
  private DateTimeZone2(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
