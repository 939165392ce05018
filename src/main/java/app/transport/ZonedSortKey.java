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
        int diff = ParseContext.compareValues(this.chronology.getRangeDurationField(), otherChronology.getRangeDurationField());
        if (diff != 0) {
            return diff;
        }

        return ParseContext.compareValues(this.chronology.getDurationField(), otherChronology.getDurationField());
    }

    public final long resolveTime(long startTime, boolean end) {
        long t;
        String zoneId = this.zoneId;
        if(zoneId == null) {
            t = this.chronology.add(this.zoneType, startTime);
        } else {
            t = this.chronology.set(startTime, zoneId, this.locale);
        }
        if(end) {
            t = this.chronology.roundFloor(t);
        }
        return t;
    }

    @Override
    public final int compareTo(Object o) {
        return this.compareKeys((ZonedSortKey) o);
    }
}
