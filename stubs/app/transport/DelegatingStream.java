// Stand-in for gRPC's ForwardingClientStream as the Driver SDK copies it (not in the tree): the stream that the
// forwarding steps of DelegatingChannel go to.
package app.transport;

public abstract class DelegatingStream extends DelegatingChannel {
  public final TransportListener delegate;

  protected DelegatingStream(TransportListener delegate) {
    this.delegate = delegate;
  }
}
