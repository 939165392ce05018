// Stand-in for gRPC's ManagedChannelImpl.RealChannel as the Driver SDK copies it (not in the tree; the tree's
// ChannelPicker, still out of the build, is a copy of it that would extend this): the call side of a channel, which
// owns the calls waiting for a transport (DelayedStream).
package app.transport;

public abstract class RealChannel {
  public final ChannelState channel;

  protected RealChannel(ChannelState channel) {
    this.channel = channel;
  }
}
