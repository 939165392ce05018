// Stand-in for gRPC's ManagedChannelImpl.SubchannelImpl as the Driver SDK copies it (not in the tree): the channel's
// side of one subchannel, which ChannelPair pairs with the subchannel's state listener. It belongs to its channel.
package app.transport;

public final class TransportChannel {
  public ChannelState channel;
}
