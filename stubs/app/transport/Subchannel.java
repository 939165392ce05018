// Stand-in for gRPC's InternalSubchannel call tracing as the Driver SDK copies it (not in the tree): the statistics
// of the calls made on one subchannel.
package app.transport;

public final class Subchannel {
  public final CallStats stats = new CallStats();
}
