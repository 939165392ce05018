/*
 * Runs one of three follow-up steps for an InternalSubchannel, chosen by the action code given at
 * construction. Code 0 runs after a reconnect backoff ends, and code 1 handles a connect request.
 * Any other code finishes a terminated subchannel. All three steps read or change the subchannel's
 * shared state, its reconnect task and its parent channel's collections.
 */
package app.transport;

public final class BackoffRunnable implements Runnable {
    public final int action;
    public final InternalSubchannel holder;

    @Override
    public final void run() {
        // Codes 0 and 1 both move the subchannel to CONNECTING, so the state is fetched once here.
        ConnectivityState connectivityState = ConnectivityState.CONNECTING;
        switch (this.action) {
            case 0:
                // Clearing reconnectTask before starting the transport marks the backoff timer as
                // spent, so the pending reconnect no longer counts as scheduled.
                InternalSubchannel connectionHolder = this.holder;
                connectionHolder.reconnectTask = null;
                connectionHolder.channelLogger.log(2, "CONNECTING after backoff");
                InternalSubchannel.setState(this.holder, connectivityState);
                InternalSubchannel.startTransport(this.holder);
                return;
            case 1:
                // A connect request is honoured only from IDLE; in any other state the request is
                // dropped without logging.
                if (this.holder.stateInfo.state == ConnectivityState.IDLE) {
                    this.holder.channelLogger.log(2, "CONNECTING as requested");
                    InternalSubchannel.setState(this.holder, connectivityState);
                    InternalSubchannel.startTransport(this.holder);
                    return;
                }
                return;
            default:
                this.holder.channelLogger.log(2, "Terminated");
                // The subchannel is unlinked from both the parent's subchannel collection and its
                // registry before maybeTerminate runs, so that check sees it gone.
                InternalSubchannel terminated = this.holder;
                ChannelPair channelPair = terminated.callback;
                channelPair.channel.channel.subchannels.remove(terminated);
                ChannelRegistry.removeEntry(channelPair.channel.channel.registry.byId, terminated);
                ChannelState.maybeTerminate(channelPair.channel.channel);
                return;
        }
    }

    public BackoffRunnable(InternalSubchannel connectionHolder, int i) {
        this.action = i;
        this.holder = connectionHolder;
    }
}
