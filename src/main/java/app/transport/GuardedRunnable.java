/*
 * Runnable that skips its delegate while cancelled is set; ran is set before the delegate runs, so
 * it stays true even if the delegate throws.
 */
package app.transport;

public final class GuardedRunnable implements Runnable {
    public boolean ran;
    public final Runnable delegate;
    public boolean cancelled;

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.ran = true;
            this.delegate.run();
        }
    }

    public GuardedRunnable(Runnable runnable) {
        this.delegate = runnable;
    }
}
