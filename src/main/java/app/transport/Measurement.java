/*
 * A read-only view of a measurement: an enabled flag, a timestamp, a numeric value, a unit and a
 * validity check.
 */
package app.transport;

public interface Measurement {

    boolean isEnabled();

    long getTimestamp();

    double getValue();

    EmptyMessage getUnit();

    boolean isValid();
}
