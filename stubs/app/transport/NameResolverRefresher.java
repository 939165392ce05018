// Stand-in for gRPC's ManagedChannelImpl.DelayedNameResolverRefresh as the Driver SDK copies it (not in the tree): the
// name resolver refresh of a channel that DriverTaskRunnable's task 4 runs.
package app.transport;

public final class NameResolverRefresher {
  public final ChannelState channel;

  public NameResolverRefresher(ChannelState channel) {
    this.channel = channel;
  }
}
