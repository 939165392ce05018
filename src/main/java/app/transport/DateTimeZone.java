package app.transport;

/** A time zone (the zones that a {@link PropertyLookup} hands out). */
public abstract class DateTimeZone {
}
