package app.transport;

/** Stand-in for gRPC's ClientTransportOptions under the Driver SDK copy's name: the authority a connection is for. */
public final class ConnectionOptions {
  public String authority = "unknown-authority";
}
