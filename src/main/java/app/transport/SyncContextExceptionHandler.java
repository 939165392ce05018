/*
 * Turns any exception thrown out of the synchronization context into a zzarc that carries the
 * throwable's status under a fixed description, and rethrows it.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzarc;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Metadata status = Metadata.fromThrowable(th).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.");
        // The null first argument is passed as it stands.
        throw new zzarc(null, status);
    }
}
