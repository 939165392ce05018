/*
 * Base class for transports in which most methods throw UnsupportedOperationException, so
 * subclasses override the ones they support. The concrete methods for linking the deframer,
 * running the state task, setting the compressor, flushing and writing messages all reach their
 * state through getStreamState or getTransportState, which also throw here, so a subclass must
 * override those accessors before using them.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public abstract class ClientTransport implements Transport {
    public ClientTransport() {}

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ClientTransport(int i) {}

    @Override
    public void linkDeframer() {
        StreamState state = getStreamState();
        MessageDeframer deframer = state.deframer;
        deframer.listener = state;
        state.activeDeframer = deframer;
    }

    @Override
    public void runStateTask() {
        // The state must be a TransportStreamState, since the task runs while holding that
        // object's lock.
        StreamState state = getStreamState();
        ContextRunnable task = new ContextRunnable(state);
        synchronized (((TransportStreamState) state).lock) {
            task.run();
        }
    }

    public void start() { throw new UnsupportedOperationException(); }

    public void cancel() { throw new UnsupportedOperationException(); }

    public void writeMetadata(Metadata metadata) { throw new UnsupportedOperationException(); }

    @Override
    public void setCompressor(Compressor compressor) {
        TransportState framer = getTransportState();
        // Rejects a null compressor before replacing the framer's current one.
        Checks.checkNotNull(compressor, "compressor");
        framer.compressor = compressor;
    }

    public void setListener(Listener listener) { throw new UnsupportedOperationException(); }

    @Override
    public void flush() {
        if (!getTransportState().closed) {
            TransportState framer = getTransportState();
            WritableBuffer buffer = framer.buffer;
            if (buffer != null && buffer.readableBytes() > 0) {
                WritableBuffer pending = framer.buffer;
                framer.buffer = null;
                framer.sink.deliverFrame(pending, false, true, framer.messageCount);
                framer.messageCount = 0;
            }
        }
    }

    @Override
    public void writeMessage(InputStream message) {
        Checks.checkNotNull(message, "message");
        try {
            if (!getTransportState().closed) {
                getTransportState().writePayload(message);
            }
        } finally {
            IoUtils.closeQuietly(message);
        }
    }

    public void closeStream(ConnectivityState state, ClientTransport t) { throw new UnsupportedOperationException(); }

    public String getUserAgent() { throw new UnsupportedOperationException(); }

    public ClientTransport newTransport(URI targetUri, ResolverArgs args) { throw new UnsupportedOperationException(); }

    public StreamState getStreamState() { throw new UnsupportedOperationException(); }

    public CallOptions getCallOptions() { throw new UnsupportedOperationException(); }

    public LoadBalancer newLoadBalancer(ClientTransport helper) { throw new UnsupportedOperationException(); }

    public void writeFrame(int fd, int buffer, byte[] count) throws IOException { throw new UnsupportedOperationException(); }

    public ServiceConfigResult parseServiceConfig(java.util.Map rawServiceConfig) { throw new UnsupportedOperationException(); }

    public boolean isReady(Lease sendWakeup) { throw new UnsupportedOperationException(); }

    public Stream createStream() { throw new UnsupportedOperationException(); }

    public Session createSubchannel(AddressGroup addressGroup) { throw new UnsupportedOperationException(); }

    public Executor2 getExecutor() { throw new UnsupportedOperationException(); }

    public double computeSpread(double stream, double stat, double mScope) { throw new UnsupportedOperationException(); }

    public double computeOffset(double stream, double stat, double mScope) { throw new UnsupportedOperationException(); }

    public Logger2 getLogger() { throw new UnsupportedOperationException(); }

    public void sendPing(Lease pingCallback) { throw new UnsupportedOperationException(); }

    public TransportState getTransportState() { throw new UnsupportedOperationException(); }

    public ConnectionState getConnectionState() { throw new UnsupportedOperationException(); }

    public String getAuthority() { throw new UnsupportedOperationException(); }

    public void setHandler(Handler2 handler) { throw new UnsupportedOperationException(); }
}
