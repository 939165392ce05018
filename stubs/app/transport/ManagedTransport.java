// Stand-in for gRPC's ManagedClientTransport as the Driver SDK copies it (not in the tree): a connection that a
// subchannel shuts down with a status.
package app.transport;

public interface ManagedTransport {
  void shutdown(Metadata status);
}
