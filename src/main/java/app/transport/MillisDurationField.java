/*
 * Represents a duration unit of exactly one millisecond as one shared, precise and supported
 * field, y0. All instances are treated as equal.
 */
package app.transport;

import java.io.Serializable;

public final class MillisDurationField extends DurationField implements Serializable {

    public static final MillisDurationField y0 = new MillisDurationField();

    /**
     * Both add overloads hand their arguments to FieldUtils.b, with the time value passed first in
     * this one.
     */
    @Override
    public final long add(int amount, long value) {
        return FieldUtils.b(value, amount);
    }

    @Override
    public final long addWrapped(long a, long b) {
        return FieldUtils.b(a, b);
    }

    /**
     * Orders fields by unit size against this field's 1 ms. A field with a 1000 ms unit gives -1,
     * another 1 ms field gives 0, and a unit of 0 or less gives 1. A non-DurationField argument
     * fails the cast with ClassCastException.
     */
    @Override
    public final int compareTo(Object object) {
        DurationField durationField = (DurationField) object;
        int compareTo;
        long unitMillis = durationField.getUnitMillis();
        if (unitMillis == 1) {
            compareTo = 0;
        } else if (unitMillis <= 1) {
            compareTo = 1;
        } else {
            compareTo = -1;
        }
        return compareTo;
    }

    /**
     * Any MillisDurationField equals any other, so hashCode returns the constant 1 to stay
     * consistent with it.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof MillisDurationField) {
            MillisDurationField millisDurationField = (MillisDurationField) object;
            return true;
        }
        return false;
    }

    @Override
    public final long getUnitMillis() {
        return 1;
    }

    @Override
    public final DateTimeZone2 getType() {
        return DateTimeZone2.L0;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }
}
