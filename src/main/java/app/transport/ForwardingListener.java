/*
 * When a substream event arrives, starts that substream's stream with a listener bound to the
 * owning RetriableStream and to that substream.
 */
package app.transport;

public final class ForwardingListener implements SubstreamHandler {
    public final RetriableStream stream;

    public ForwardingListener(RetriableStream retriableStream) {
        this.stream = retriableStream;
    }

    @Override
    public final void onEvent(Substream substream) {
        substream.stream.start(new RetriableStreamListener(this.stream, substream));
    }
}
