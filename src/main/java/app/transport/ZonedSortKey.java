package app.transport;

import java.util.Locale;

/** A value saved for a field, which {@link #resolveTime} applies to an instant. */
public final class ZonedSortKey implements Comparable {

    /** Text form of the value; when {@code null}, {@code zoneType} is used instead. */
    public String zoneId;

    public DateTimeField chronology;

    /** Numeric form of the value, used when {@code zoneId} is {@code null}. */
    public int zoneType;

    /** Locale used together with {@code zoneId}. */
    public Locale locale;

    public final int compareKeys(ZonedSortKey other) {
        DateTimeField otherChronology = other.chronology;
        int diff = ParseContext.compareValues(this.chronology.t(), otherChronology.t());
        if (diff != 0) {
            return diff;
        }

        return ParseContext.compareValues(this.chronology.r(), otherChronology.r());
    }

    public final long resolveTime(long startTime, boolean end) {
        long t;
        String zoneId = this.zoneId;
        if(zoneId == null) {
            t = this.chronology.k(startTime, this.zoneType);
        } else {
            t = this.chronology.j(startTime, zoneId, this.locale);
        }
        if(end) {
            t = this.chronology.h(t);
        }
        return t;
    }

    @Override
    public final int compareTo(Object o) {
        return this.compareKeys((ZonedSortKey) o);
    }
}
