// Stand-in for gRPC's InternalSubchannel as the Driver SDK copies it (not in the tree): a subchannel's connections to
// one address group. The transport of an old address waits for a scheduled shutdown; a subchannel shutdown closes
// it at once. Its tasks run in order on its serializer.
package app.transport;

public final class InternalSubchannel {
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
