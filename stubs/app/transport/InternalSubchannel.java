// Stand-in for gRPC's InternalSubchannel as the Driver SDK copies it (not in the tree): a subchannel's connections to
// one address group. The transport of an old address waits for a scheduled shutdown; a subchannel shutdown closes
// it at once. Its tasks run in order on its serializer.
package app.transport;

public final class InternalSubchannel implements Nestable {
  /** The backoff task that reconnects after a failure (null: none scheduled). */
  public ScheduledHandle reconnectTask;
  public ChannelLogger channelLogger;
  public ConnectionState2 stateInfo = ConnectionState2.forState(ConnectivityState.IDLE);
  /** The channel's side of this subchannel, told of its termination. */
  public ChannelPair callback;
  /** Makes the transport of a new connection (null: none can be made yet). */
  public java.util.function.Supplier<StreamTransport> transportFactory;
  public NamedTypeId typeId;

  @Override
  public NamedTypeId getTypeId() {
    return typeId;
  }

  /** Moves to a state other than TRANSIENT_FAILURE; an unchanged state is not logged again. */
  public static void setState(InternalSubchannel subchannel, ConnectivityState state) {
    if (subchannel.stateInfo.state != state) {
      subchannel.stateInfo = ConnectionState2.forState(state);
      subchannel.channelLogger.log(2, "State changed to " + state);
    }
  }

  /** Starts a new transport from the factory; once made it is the active one and the subchannel is READY. */
  public static void startTransport(InternalSubchannel subchannel) {
    if (subchannel.transportFactory == null) {
      return;
    }
    StreamTransport transport = subchannel.transportFactory.get();
    if (transport != null) {
      subchannel.activeTransport = transport;
      setState(subchannel, ConnectivityState.READY);
    }
  }

  public final Executor2 serializer;
  public ManagedTransport shutdownTransport;
  public ScheduledHandle scheduledShutdown;
  /** The transport that is ready for streams (null: none yet). */
  public StreamTransport activeTransport;

  public InternalSubchannel(Executor2 serializer) {
    this.serializer = serializer;
  }

  /** Shuts the subchannel down: a transport waiting for its scheduled shutdown is closed now. */
  public void shutdown(Metadata status) {
    ManagedTransport transport = shutdownTransport;
    if (scheduledShutdown != null) {
      scheduledShutdown.cancel();
      scheduledShutdown = null;
    }
    shutdownTransport = null;
    if (transport != null) {
      transport.shutdown(status);
    }
  }

  /** The transport ready for new streams, or null while none is (the call waits). */
  public StreamTransport obtainActiveTransport() {
    return activeTransport;
  }
}
