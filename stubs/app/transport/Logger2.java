// Stand-in for gRPC's LoadBalancer.PickResult as the Driver SDK copies it (not in the tree): what a picker picks for
// a call: a subchannel, or no result yet (the call waits), or an error (the call fails unless it waits for ready),
// or a drop.
package app.transport;

public final class Logger2 {
  public static final Logger2 DEFAULT = new Logger2(null, Metadata.OK, false);

  public final Session subchannel;
  public final Metadata status;
  public final boolean drop;

  public Logger2(Session subchannel, Metadata status, boolean drop) {
    this.subchannel = subchannel;
    this.status = status;
    this.drop = drop;
  }

  public static Logger2 withSubchannel(Session subchannel) {
    return new Logger2(subchannel, Metadata.OK, false);
  }

  public static Logger2 withError(Metadata error) {
    return new Logger2(null, error, false);
  }
}
