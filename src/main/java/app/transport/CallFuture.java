/*
 * Abstract call handle that adds a timed wait and a cancel-and-retry step returning another
 * handle.
 */
package app.transport;

import java.util.concurrent.TimeUnit;

public abstract class CallFuture extends ProfileState {
    public abstract boolean awaitTimeout(TimeUnit timeUnit) throws InterruptedException;

    public abstract CallFuture cancelAndRetry();
}
