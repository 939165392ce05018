// Stand-in for gRPC's ManagedChannelImpl.RealChannel.PendingCall as the Driver SDK copies it (not in the tree): a call
// made while the channel had no transport yet, held in the channel's pending calls until one is ready.
package app.transport;

public final class DelayedStream {
  public final RealChannel owner;

  public DelayedStream(RealChannel owner) {
    this.owner = owner;
  }
}
