// Stand-in for gRPC's ManagedChannelImpl as the Driver SDK copies it (not in the tree; the SDK's channel to Fleet Engine
// can't be had, LocalFleetEngineGrpcClient stands in for it): the channel state that DriverTaskRunnable's channel
// tasks read and change (idle mode, the name resolver and its scheduled refresh, the calls waiting for a transport,
// shutdown), all on the channel's synchronization context.
package app.transport;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelState {
  public static final Metadata SHUTDOWN_STATUS = Metadata.UNAVAILABLE.withDescription("Channel shutdown invoked");
  public static final Metadata SUBCHANNEL_SHUTDOWN_STATUS =
      Metadata.UNAVAILABLE.withDescription("Subchannel shutdown invoked");

  public final Executor2 syncContext;
  public final NameResolver nameResolver;
  public final InUseAggregator inUseAggregator = new InUseAggregator();
  public final Object pendingCallsToken = new Object();
  public final AtomicBoolean shutdown = new AtomicBoolean();
  public final UncommittedStreams uncommittedStreams = new UncommittedStreams();
  public ScheduledHandle scheduledRefresh;
  public Object refreshBackoff;
  public boolean resolverStarted;
  public boolean idle = true;
  public Collection pendingCalls;

  public ChannelState(Executor2 syncContext, NameResolver nameResolver) {
    this.syncContext = syncContext;
    this.nameResolver = nameResolver;
  }

  /** Leaves idle mode: the name resolver starts resolving, unless the channel is shut down. */
  public void exitIdleMode() {
    syncContext.throwIfNotInThisContext();
    if (shutdown.get() || !idle) {
      return;
    }
    idle = false;
    if (!resolverStarted) {
      resolverStarted = true;
      nameResolver.refresh();
    }
  }
}
