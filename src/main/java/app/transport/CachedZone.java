/*
 * A time zone that caches the transition data of a base zone. Instants are grouped into periods of
 * 2^32 ms, keyed by the upper 32 bits of the instant. For each period it keeps a linked chain of
 * `ZoneInfo` nodes, one for the period start and one for each transition inside it. Offset and
 * name lookups go through `getInfo`, which builds and stores a missing or stale chain on demand.
 * Transition queries, `equals` and `hashCode` go straight to the base zone.
 */
package app.transport;

public final class CachedZone extends DateTimeZone {
    public static final int CACHE_MASK;
    /**
     * The slot count is `CACHE_MASK + 1`, a power of two, so masking a period number always yields
     * a valid index.
     */
    public final transient pointer.input.ZoneInfo[] cache = new pointer.input.ZoneInfo[(CACHE_MASK + 1)];
    public final DateTimeZone base;

    static {
        // Rounds the configured size up to a power of two. For 100, value 99 needs 7 bits, giving
        // 128 slots and mask 127. For 512, value 511 needs 9 bits and stays 512. For 1, 0 or a
        // negative number, the loop does not run and there is 1 slot. A `SecurityException` while
        // reading the property keeps the default of 512.
        int size = 512;
        try {
            Integer configured = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
            if (configured != null) {
                int value = configured.intValue() - 1;
                int bits = 0;
                while (value > 0) {
                    value >>= 1;
                    bits++;
                }
                size = 1 << bits;
            }
        } catch (SecurityException unused) {
        }
        CACHE_MASK = size - 1;
    }

    public CachedZone(TransitionZone dateTimeZone) {
        super(dateTimeZone.id);
        this.base = dateTimeZone;
    }

    public final pointer.input.ZoneInfo getInfo(long instant) {
        pointer.input.ZoneInfo[] infoArr = this.cache;
        int dayNumber = (int) (instant >> 32);
        // Distinct periods can share a slot. With mask 511, periods 3 and 515 both map to index 3.
        int idx = CACHE_MASK & dayNumber;
        pointer.input.ZoneInfo info = infoArr[idx];

        // The slot is reused only if its chain starts in the same period. Otherwise a colliding
        // period's entry would be returned.
        if (info != null && ((int) (info.periodStart >> 32)) == dayNumber) {
            return info;
        }

        // Clearing the low 32 bits gives the first ms of the period. OR-ing them on below gives
        // its last ms.
        long dayStart = instant & 0xFFFFFFFF00000000L;
        pointer.input.ZoneInfo cached = new pointer.input.ZoneInfo(dayStart, this.base);
        long dayEnd = dayStart | 0xFFFFFFFFL;
        pointer.input.ZoneInfo prev = cached;
        long next = dayStart;

        // Chain every transition that falls inside this 2^32 ms period.
        while (true) {
            long transition = this.base.nextTransition(next);
            // A result equal to the input means the base zone has no later transition. A result
            // past `dayEnd` belongs to the next period.
            if (transition == next || transition > dayEnd) {
                break;
            }

            pointer.input.ZoneInfo node = new pointer.input.ZoneInfo(transition, this.base);
            prev.nextInfo = node;
            prev = node;
            next = transition;
        }

        // A rebuilt chain overwrites whatever period previously held this slot.
        infoArr[idx] = cached;
        return cached;
    }

    @Override
    public final String getNameKey(long instant) {
        return getInfo(instant).getNameKey(instant);
    }

    @Override
    public final int getOffset(long instant) {
        return getInfo(instant).getOffset(instant);
    }

    @Override
    public final int getStandardOffset(long instant) {
        return getInfo(instant).getStandardOffset(instant);
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextTransition(long instant) {
        return this.base.nextTransition(instant);
    }

    @Override
    public final long previousTransition(long instant) {
        return this.base.previousTransition(instant);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedZone) {
            return this.base.equals(((CachedZone) obj).base);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.base.hashCode();
    }
}
