// Stand-in for gRPC's PickSubchannelArgsImpl as the Driver SDK copies it (not in the tree): what a call gives the
// picker that chooses its transport: the method, the call's headers and its options.
package app.transport;

public final class PickArgs {
  public final Stream method;
  public final ConnectionState headers;
  public final CallOptions settings;

  public PickArgs(Stream method, ConnectionState headers, CallOptions settings) {
    this.method = method;
    this.headers = headers;
    this.settings = settings;
  }
}
