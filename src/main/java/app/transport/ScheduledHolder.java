/*
 * Holds a counter and a ScheduledFuture next to a lock object that is fixed at construction; the
 * counter and future are public and can be reassigned.
 */
package app.transport;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledHolder {
    public int count;
    public ScheduledFuture future;
    public final Object lock;

    public ScheduledHolder(Object lock)
    {
        this.lock = lock;
    }
}
