/*
 * Runs one of four channel jobs picked by taskId: stop the idle timer, enter SHUTDOWN, run a
 * scheduled name-resolver refresh, or move the channel into IDLE.
 */
package app.transport;

import java.util.concurrent.Future;

public final class IdleTransitionTask implements Runnable {
    public final int taskId;
    public final ChannelState channel;

    /**
     * Defaults to id 3, which reaches the default case: the idle transition.
     */
    public IdleTransitionTask(ChannelState channelState) {
        this.taskId = 3;
        this.channel = channelState;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.taskId) {
            case 0: {
                Rescheduler rescheduler = this.channel.idleTimer;
                rescheduler.enabled = false;
                Future future = rescheduler.future;
                if (future != null) {
                    // Cancels without interrupting a running task, and clears the future so it is
                    // not cancelled twice.
                    future.cancel(false);
                    rescheduler.future = null;
                }
                return;
            }
            case 1:
                this.channel.channelLogger.log(2, "Entering SHUTDOWN state");
                this.channel.stateManager.setState(ConnectivityState.SHUTDOWN);
                return;
            case 2: {
                ChannelState channelState = this.channel;
                // Clears the scheduled refresh before refreshing, since that refresh is the one
                // now running.
                channelState.scheduledRefresh = null;
                channelState.syncContext.throwIfNotInThisContext();
                if (channelState.resolverStarted) {
                    channelState.nameResolver.refresh();
                }
                return;
            }
            default: {
                ChannelState channelState2 = this.channel;
                // Without a load balancer helper the channel is left as it is.
                if (channelState2.loadBalancerHelper != null) {
                    channelState2.shutdownResolver(true);
                    channelState2.delayedTransport.reprocess(null);
                    channelState2.channelLogger.log(2, "Entering IDLE state");
                    channelState2.stateManager.setState(ConnectivityState.IDLE);
                    InUseAggregator aggregator = channelState2.inUseAggregator;
                    Object[] objArr = {channelState2.pendingCallsToken, channelState2.delayedTransport};
                    // Stops at the first of the two objects still marked in use, setting i to 1.
                    for (int i1 = 0; i1 < 2; i1++) {
                        if (aggregator.inUseObjects.contains(objArr[i1])) {
                            i = 1;
                            break;
                        }
                    }
                    // Leave idle again right away if anything is still in use.
                    if (i != 0) {
                        channelState2.exitIdleMode();
                    }
                    return;
                }
                return;
            }
        }
    }

    public IdleTransitionTask(ChannelState channelState, int i) {
        this.taskId = i;
        this.channel = channelState;
    }
}
