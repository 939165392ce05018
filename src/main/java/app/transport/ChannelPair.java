/*
 * Immutable pair of a transport channel and the callback supplied with it, both exposed as final
 * fields.
 */
package app.transport;

public final class ChannelPair
{
    public final TransportChannel channel;
    public final RequestCallback callback;
    
    public ChannelPair(final TransportChannel channel, final UploadRequest callback) {
        this.channel = channel;
        this.callback = callback;
    }
}
