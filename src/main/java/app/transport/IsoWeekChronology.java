/*
 * Gregorian calendar system cached per time zone: getInstance lazily creates one instance per
 * zone, the UTC one directly and any other as a zoned wrapper around the UTC instance. The static
 * initializer must create CACHE before building UTC, since getInstance reads it. yearStartMillis
 * and isLeapYear supply the Gregorian arithmetic, and field setup runs only on the unwrapped
 * instance.
 */
package app.transport;

import java.util.concurrent.ConcurrentHashMap;

public final class IsoWeekChronology extends GregorianBase
{
    /**
     * Maps a zone to a 7-element array of instances; each zone's array is created once via
     * putIfAbsent.
     */
    public static final ConcurrentHashMap CACHE;
    public static final IsoWeekChronology UTC;
    
    public static IsoWeekChronology getInstance(final DateTimeZone zone) {
        final ConcurrentHashMap cache = IsoWeekChronology.CACHE;
        IsoWeekChronology[] array;
        if ((array = (IsoWeekChronology[])cache.get(zone)) == null) {
            array = new IsoWeekChronology[7];
            final IsoWeekChronology[] existing;
            // If another thread stored an array first, that one is used so every thread shares the
            // same slots.
            if ((existing = (IsoWeekChronology[])cache.putIfAbsent(zone, array)) != null) {
                array = existing;
            }
        }
        // Slot 3 holds the instance for a minimum of 4 days in the first week.
        IsoWeekChronology chronology;
        try {
            chronology = array[3];
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("Invalid min days in first week: 4");
        }
        if (chronology == null) {
            // Double-checked under the zone's own array lock so each zone gets a single instance;
            // the recursive UTC call locks a different array.
            synchronized (array) {
                chronology = array[3];
                if (chronology == null) {
                    final FixedZone utc = DateTimeZone.UTC;
                    if (zone == utc) {
                        chronology = new IsoWeekChronology(null);
                    }
                    else {
                        // The UTC instance is obtained first (creating it if needed) so the zoned
                        // calendar can wrap it.
                        final IsoWeekChronology base = getInstance(utc);
                        chronology = new IsoWeekChronology(ZonedCalendar.forZone(base, zone));
                    }
                    array[3] = chronology;
                }
            }
        }
        return chronology;
    }
    
    public IsoWeekChronology(final ZonedCalendar zonedCalendar) {
        super(zonedCalendar);
    }
    
    static {
        CACHE = new ConcurrentHashMap();
        UTC = getInstance(DateTimeZone.UTC);
    }
    
    @Override
    public final void configureFields(final FieldSupportChecks fieldSupportChecks) {
        // Only an instance made without a zoned calendar, the UTC one, runs field setup.
        if (super.base == null) {
            super.configureFields(fieldSupportChecks);
        }
    }
    
    @Override
    public final DescriptorBase withOption(final DateTimeZone zone) {
        // The same zone returns this; any other zone gets the cached instance for that zone.
        if (zone == this.getFieldO()) {
            return this;
        }
        return getInstance(zone);
    }
    
    @Override
    public final DescriptorBase copy() {
        // Always answers the shared UTC instance.
        return IsoWeekChronology.UTC;
    }
    
    @Override
    public final long yearStartMillis(final int year) {
        // Counts leap days before the year, rounding differently for negative years; 1970 gives
        // leapDays 477 and result 0, and 2000 (leap, so minus one) gives 484 and day 10957.
        final int century = year / 100;
        int leapDays;
        if (year < 0) {
            leapDays = (year + 3 >> 2) - century + ((century + 3 >> 2) - 1);
        }
        else {
            final boolean leap = this.isLeapYear(year);
            leapDays = (year >> 2) - century + (century >> 2);
            if (leap) {
                leapDays--;
            }
        }
        // Day count shifted so that the result is relative to 1970.
        return (year * 365L + (leapDays - 719527)) * 86400000L;
    }
    
    @Override
    public final boolean isLeapYear(final int year) {
        // Divisible by 4, except centuries not divisible by 400: 1900 is not leap, 2000 is.
        return (year & 0x3) == 0x0 && (year % 100 != 0 || year % 400 == 0);
    }
    
    @Override
    public final void prepareFields() {
    }
    
    @Override
    public final void finishFields() {
    }
}
