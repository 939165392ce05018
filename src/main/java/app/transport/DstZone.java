/*
 * Time zone whose offset is a fixed standard offset plus the version value of whichever of its two
 * recurring transitions is in effect. Each query asks both transition specs for their next or
 * previous occurrence from the instant, passing the other transition's version as the adjustment,
 * and then compares the two results. A failed spec call (IllegalArgumentException or
 * ArithmeticException) falls back to the query instant itself, and so does a result whose sign
 * flipped through overflow when a transition is searched.
 */
package app.transport;

/**
 * A time zone with a standard offset and two recurring daylight saving
 * transitions.
 */
public final class DstZone extends DateTimeZone {

    public final int standardOffset;

    public final NamedSpec startTransition;

    public final NamedSpec endTransition;
    
    public DstZone(String id, int standardOffset, NamedSpec startTransition,
                      NamedSpec endTransition) {
        super(id);
        this.standardOffset = standardOffset;
        this.startTransition = startTransition;
        this.endTransition = endTransition;
    }

    @Override
    public final String getNameKey(long instant) {
        return getActiveTransition(instant).name;
    }
    
    @Override
    public final int getOffset(long instant) {
        return standardOffset + getActiveTransition(instant).version;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return standardOffset;
    }

    /** Returns the transition whose most recent occurrence is the latest. */
    public final NamedSpec getActiveTransition(long instant) {
        int wallOffset = standardOffset;
        NamedSpec startTransition = this.startTransition;
        NamedSpec endTransition = this.endTransition;
        long startInstant;
        // If a spec call fails, that transition is treated as occurring at the instant itself.
        try {
            startInstant = startTransition.spec.next(wallOffset, endTransition.version, instant);
        } catch (IllegalArgumentException e) {
            startInstant = instant;
        } catch (ArithmeticException e) {
            startInstant = instant;
        }

        long endInstant;
        try {
            endInstant = endTransition.spec.next(wallOffset, startTransition.version, instant);
        } catch (IllegalArgumentException e) {
            endInstant = instant;
        } catch (ArithmeticException e) {
            endInstant = instant;
        }

        // The transition whose next occurrence is further away is the one in effect now, because
        // the other one comes first. For example, if the next start is in 200 days and the next
        // end is in 30 days, the start transition applies. On a tie, the end transition is
        // returned.
        if (startInstant > endInstant) {
            return startTransition;
        } else {
            return endTransition;
        }
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextTransition(long instant) {
        int    wallOffset  = standardOffset;
        NamedSpec startTransition = this.startTransition;
        NamedSpec endTransition   = this.endTransition;
        long startInstant, endInstant;
        try {
            startInstant = startTransition.spec.next(wallOffset, endTransition.version, instant);
            // A positive instant that yields a negative result means the long arithmetic wrapped,
            // so the instant is used instead.
            if (instant > 0 && startInstant < 0) {
                // Overflowed.
                startInstant = instant;
            }
        } catch (IllegalArgumentException e) {
            startInstant = instant;
        } catch (ArithmeticException e) {
            startInstant = instant;
        }

        try {
            endInstant = endTransition.spec.next(wallOffset, startTransition.version, instant);
            if (instant > 0 && endInstant < 0) {
                // Overflowed.
                endInstant = instant;
            }
        } catch (IllegalArgumentException e) {
            endInstant = instant;
        } catch (ArithmeticException e) {
            endInstant = instant;
        }

        // The earlier of the two next occurrences is the next transition.
        if (startInstant > endInstant) {
            return endInstant;
        }
        return startInstant;
    }

    @Override
    public final long previousTransition(long instant) {
        int    wallOffset  = standardOffset;
        NamedSpec startTransition = this.startTransition;
        NamedSpec endTransition   = this.endTransition;

        // Searching from instant + 1 includes a transition that falls exactly at the instant. The
        // returned value is one less than the transition that was found, so a transition found at
        // 1000 yields 999.
        instant++;

        long startInstant, endInstant;
        try {
            startInstant = startTransition.spec.previous(wallOffset, endTransition.version, instant);
            // A negative instant that yields a positive result means the arithmetic wrapped the
            // other way.
            if (instant < 0 && startInstant > 0) {
                // Overflowed.
                startInstant = instant;
            }
        } catch (IllegalArgumentException e) {
            startInstant = instant;
        } catch (ArithmeticException e) {
            startInstant = instant;
        }

        try {
            endInstant = endTransition.spec.previous(wallOffset, startTransition.version, instant);
            if (instant < 0 && endInstant > 0) {
                // Overflowed.
                endInstant = instant;
            }
        } catch (IllegalArgumentException e) {
            endInstant = instant;
        } catch (ArithmeticException e) {
            endInstant = instant;
        }

        // The later of the two previous occurrences is the nearest one.
        if (startInstant > endInstant) {
            return startInstant - 1;
        }
        return endInstant - 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DstZone) {
            DstZone other = (DstZone)obj;
            return id.equals(other.id)
                && standardOffset == other.standardOffset
                && startTransition.equals(other.startTransition)
                && endTransition.equals(other.endTransition);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Transitions are left out of the hash. This stays consistent with equals, because equal
        // zones always share their id and standard offset.
        return id.hashCode() + 37 * standardOffset;
    }

}
