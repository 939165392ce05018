/*
 * Holds a shared logger, a fixed description and an atomic nanosecond value that threads can read
 * and update without locking.
 */
package app.transport;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTimer {
    public static final Logger LOGGER = Logger.getLogger(KeepAliveTimer.class.getName());
    public final String description;
    public final AtomicLong lastActivityNanos;

    public KeepAliveTimer() {
        this.description = "keepalive time nanos";
        this.lastActivityNanos = new AtomicLong();
        // The counter starts at Long.MAX_VALUE, the largest value a long can hold, rather than at
        // the AtomicLong default of 0.
        this.lastActivityNanos.set(Long.MAX_VALUE);
    }
}
