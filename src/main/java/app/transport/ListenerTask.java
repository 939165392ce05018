package app.transport;

/**
 * A task of a substream's listener. Kind 0: the scheduled retry, which makes the next attempt on the call's executor
 * (DriverTaskRunnable's task 10); kind 1: tells the call's listener that the stream is ready, unless it closed.
 */
public final class ListenerTask implements Runnable {
    public final RetriableStreamListener listener;
    public final int kind;

    public ListenerTask(RetriableStreamListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        RetriableStream stream = listener.stream;
        if (kind == 0) {
            stream.callExecutor.execute(
                    new DriverTaskRunnable(new SubstreamRetryTask(new RetryAttempt(stream, listener.substream)), 10));
        } else if (!stream.closed) {
            stream.pendingCallback.onReady();
        }
    }
}
