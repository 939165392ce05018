// Stand-in for gRPC's InternalConfigSelector as the Driver SDK copies it (not in the tree): selects the service
// config (with its status) that a call of the channel runs with.
package app.transport;

public abstract class Picker {
  public abstract UploadRequest create();
}
