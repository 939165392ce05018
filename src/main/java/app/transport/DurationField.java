/*
 * Abstract base for duration units. It adds amounts to instants, reports unit length in
 * milliseconds, type, precision and support, and is comparable.
 */
package app.transport;

public abstract class DurationField implements Comparable {
    public abstract long add(int value, long instant);

    public abstract long addWrapped(long instant, long value);

    public abstract long getUnitMillis();

    public abstract DateTimeZone2 getType();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
