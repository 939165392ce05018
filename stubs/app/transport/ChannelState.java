// Stand-in for gRPC's ManagedChannelImpl as the Driver SDK copies it (not in the tree; the SDK's channel to Fleet Engine
// can't be had, the channel stand-in u9_2 hands its calls to LocalFleetEngine): the channel state that DriverTaskRunnable's channel
// tasks read and change (idle mode, the name resolver and its scheduled refresh, the calls waiting for a transport,
// shutdown), all on the channel's synchronization context.
package app.transport;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelState extends CallFuture {
  public static final Metadata SHUTDOWN_STATUS = Metadata.UNAVAILABLE.withDescription("Channel shutdown invoked");
  public static final Metadata SUBCHANNEL_SHUTDOWN_STATUS =
      Metadata.UNAVAILABLE.withDescription("Subchannel shutdown invoked");

  /** The config selector of a channel whose name resolver gave no service config yet. */
  public static final InitialPicker INITIAL_PICKER = new InitialPicker();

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
  private final CountDownLatch terminatedLatch = new CountDownLatch(1);
  public final Rescheduler idleTimer = new Rescheduler();
  public ChannelLogger channelLogger;
  public final StateTracker stateManager = new StateTracker();
  public Object loadBalancerHelper;
  public final DelayedTransport delayedTransport = new DelayedTransport();
  /** Whether calls may be retried or hedged (RetryingStream); its service config, and the executors its calls run on. */
  public boolean retryEnabled;
  public ServiceConfig config;
  /** The subchannel picker of the channel (null: none yet). */
  public ClientTransport picker;
  public java.util.concurrent.Executor callExecutor;
  public java.util.concurrent.ScheduledExecutorService scheduledExecutor;

  /** The channel's subchannels (InternalSubchannel) and the registry they are listed in. */
  public final java.util.Set subchannels = java.util.concurrent.ConcurrentHashMap.newKeySet();
  public ChannelRegistry registry = ChannelRegistry.instance;
  /** What the channel's calls open their streams through (gRPC's ClientStreamProvider), their call tracer, settings. */
  public StreamTransport callStats = delayedTransport;
  public final CallStats callTracker = new CallStats();
  public Object callSettings;

  /** Terminates a shut-down channel once its last subchannel is gone. */
  public static void maybeTerminate(ChannelState channel) {
    if (channel.shutdown.get() && channel.subchannels.isEmpty()) {
      channel.terminatedLatch.countDown();
    }
  }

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

  /**
   * Shuts the name resolver and the load balancer down (on entering idle mode or shutdown): a scheduled refresh is
   * cancelled, the resolver is started again on leaving idle mode.
   */
  public void shutdownResolver(boolean channelIsActive) {
    syncContext.throwIfNotInThisContext();
    if (channelIsActive && (!resolverStarted || loadBalancerHelper == null)) {
      throw new IllegalStateException("name resolver not started or no load balancer");
    }
    if (scheduledRefresh != null) {
      scheduledRefresh.cancel();
      scheduledRefresh = null;
    }
    resolverStarted = false;
    loadBalancerHelper = null;
    idle = true;
  }

  /** Shuts the channel down now: its uncommitted retriable streams are cancelled; the stand-in holds no transport. */
  public ChannelState shutdownNow() {
    shutdown.set(true);
    uncommittedStreams.shutdownWith(Metadata.UNAVAILABLE.withDescription("Channel shutdownNow invoked"));
    terminatedLatch.countDown();
    return this;
  }

  @Override
  public CallFuture cancelAndRetry() {
    return shutdownNow();
  }

  /** Waits up to one unit of the given time unit for the channel to terminate. */
  @Override
  public boolean awaitTimeout(TimeUnit timeUnit) throws InterruptedException {
    return terminatedLatch.await(1, timeUnit);
  }
}
