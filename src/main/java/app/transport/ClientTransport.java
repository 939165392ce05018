package app.transport;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;

import checks.Checks;

public abstract class ClientTransport implements Transport {
    public ClientTransport() {}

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
        StreamState state = getStreamState();
        ContextRunnable task = new ContextRunnable(state);
        synchronized (((TransportStreamState) state).lock) {
            task.run();
        }
    }

    public abstract void start();

    public abstract void cancel();

    public abstract void writeMetadata(Metadata metadata);

    @Override
    public void setCompressor(Compressor compressor) {
        TransportState framer = getTransportState();
        Checks.checkNotNull(compressor, "compressor");
        framer.compressor = compressor;
    }

    public abstract void setListener(Listener listener);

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

    public abstract void closeStream(ConnectivityState state, ClientTransport t);

    public abstract String getUserAgent();

    public abstract ClientTransport newTransport(URI targetUri, ResolverArgs args);

    public abstract StreamState getStreamState();

    public abstract CallOptions getCallOptions();

    public abstract LoadBalancer newLoadBalancer(ClientTransport helper);

    public abstract void writeFrame(int fd, int buffer, byte[] count) throws IOException;

    public abstract ServiceConfigResult parseServiceConfig(java.util.Map rawServiceConfig);

    public abstract boolean isReady(Lease sendWakeup);

    public abstract Stream createStream();

    public abstract Session createSubchannel(AddressGroup addressGroup);

    public abstract Executor2 getExecutor();

    public abstract double computeSpread(double stream, double stat, double mScope);

    public abstract double computeOffset(double stream, double stat, double mScope);

    public abstract Logger2 getLogger();

    public abstract void sendPing(Lease pingCallback);

    public abstract TransportState getTransportState();

    public abstract ConnectionState getConnectionState();

    public abstract String getAuthority();

    public abstract void setHandler(Handler2 handler);
}
