// Stand-in for a Driver SDK internal (not in the tree): holds a component that is started the first time the
// holder is used (DriverComponents holds its RefreshScheduler in one), and only that once.
package common;

import app.transport.Startable;

public final class LazyValue<T extends Startable> {
    private final T value;
    private boolean started;

    public LazyValue(T value) {
        this.value = value;
    }

    public synchronized T get() {
        if (!started) {
            started = true;
            value.start();
        }
        return value;
    }
}
