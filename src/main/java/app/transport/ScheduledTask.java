/*
 * Runnable that reports a fixed outcome to a CallState's observer, chosen by the constructor that
 * built it.
 */
package app.transport;

public final class ScheduledTask implements Runnable {
    // 0 signals the observer with code 2, any other value finishes it.
    public final int mode;
    public final CallState owner;

    /**
     * The one-argument form selects mode 1, which finishes the observer.
     */
    public ScheduledTask(CallState owner) {
        this.mode = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.observer.signal(2);
                return;
            default:
                this.owner.observer.finish();
                return;
        }
    }

    /**
     * The int argument is ignored; this form always selects mode 0.
     */
    public ScheduledTask(CallState owner, int i) {
        this.mode = 0;
        this.owner = owner;
    }
}
