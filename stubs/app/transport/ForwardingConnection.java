package app.transport;

/**
 * Stand-in for gRPC's call-credentials-applying transport under the Driver SDK copy's name: a connection that hands
 * everything to the one it wraps and keeps the authority the connection was made for.
 */
public final class ForwardingConnection extends DelegatingCall {
  public final Connection delegate;
  public final String authority;

  public ForwardingConnection(Connection delegate, String authority) {
    this.delegate = delegate;
    this.authority = authority;
  }

  @Override
  public Connection delegate() {
    return delegate;
  }
}
