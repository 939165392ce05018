/*
 * Wraps a StreamListener and holds back callbacks until nextListenerStarted is true. Each callback
 * is either forwarded straight to the delegate or wrapped in a runnable and handed to
 * runWhenReady, which appends it to pendingTasks while the flag is false. onNext, onValue and
 * onComplete read the volatile flag first so they can skip the lock once started, while
 * onSubscribe always goes through runWhenReady.
 */
package app.transport;

import java.util.ArrayList;
import java.util.List;

public final class BufferedDelegate extends StreamListener {
    public final StreamListener delegate;
    public volatile boolean nextListenerStarted;
    public List pendingTasks = new ArrayList<>();

    public BufferedDelegate(StreamListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onSubscribe(ConnectionState state, Metadata headers) {
        runWhenReady(new DualArgumentRunnable(this, 1, headers, state));
    }

    @Override
    public final void onNext(ConnectionState value) {
        if (this.nextListenerStarted) {
            this.delegate.onNext(value);
        } else {
            runWhenReady(new SingleArgumentRunnable(4, this, value));
        }
    }

    @Override
    public final void onValue(Object message) {
        if (this.nextListenerStarted) {
            this.delegate.onValue(message);
        } else {
            runWhenReady(new SingleArgumentRunnable(5, this, message));
        }
    }

    @Override
    public final void onComplete() {
        if (this.nextListenerStarted) {
            this.delegate.onComplete();
            return;
        }
        runWhenReady(new DriverTaskRunnable(this, 0));
    }

    /**
     * The flag check and the append share this object's monitor. A task is therefore either
     * queued, or, once the flag is true, run on the calling thread after the lock is released, so
     * delegate callbacks never hold this monitor.
     */
    public final void runWhenReady(Runnable task) {
        synchronized (this) {
            if (!this.nextListenerStarted) {
                this.pendingTasks.add(task);
                return;
            }
        }
        task.run();
    }
}
