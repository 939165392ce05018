package app.transport;

/**
 * Closes the call's listener with the close of the substream that won the commit (kind 0: the substream outgrew the
 * buffer, 1: too many transparent retries, 2: a final close); from then on the retriable stream is closed.
 */
public final class CloseTask implements Runnable {
    public final RetriableStreamListener listener;
    public final Metadata status;
    public final ProcessingResult rpcProgress;
    public final ConnectionState trailers;
    public final int kind;

    public CloseTask(RetriableStreamListener listener, Metadata status, ProcessingResult rpcProgress,
            ConnectionState trailers, int kind) {
        this.listener = listener;
        this.status = status;
        this.rpcProgress = rpcProgress;
        this.trailers = trailers;
        this.kind = kind;
    }

    @Override
    public void run() {
        RetriableStream stream = listener.stream;
        stream.closed = true;
        stream.pendingCallback.onClose(status, rpcProgress, trailers);
    }
}
