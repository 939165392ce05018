/*
 * Stream that delegates to a transport listener and, on start, records on two counters of the
 * subchannel's stats before starting the transport.
 */
package app.transport;

public final class SubchannelWrapper extends DelegatingStream {
    public final Subchannel subchannel;
    public final TransportListener transport;

    @Override
    public final void start(ClientStreamListener ctx) {
        CallStats stats = this.subchannel.stats;
        stats.primarySubject.record();
        stats.owner.record();
        // The transport is started with a SubchannelEvent built from this wrapper and the caller's
        // listener, not the raw listener.
        transport.start(new SubchannelEvent(this, ctx));
    }

    public SubchannelWrapper(Subchannel subchannel, TransportListener transport) {
        super(transport);
        this.subchannel = subchannel;
        this.transport = transport;
    }
}
