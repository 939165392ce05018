// Stand-in for gRPC's ManagedChannelImpl.SubchannelImpl as the Driver SDK copies it (not in the tree): the load
// balancer's handle of an internal subchannel.
package app.transport;

public final class SubchannelHolder {
  public final InternalSubchannel subchannel;

  public SubchannelHolder(InternalSubchannel subchannel) {
    this.subchannel = subchannel;
  }
}
