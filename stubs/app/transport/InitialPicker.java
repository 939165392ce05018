// Stand-in for gRPC's ManagedChannelImpl.INITIAL_PENDING_SELECTOR as the Driver SDK copies it (not in the tree): the
// config selector a channel holds until its name resolver gives the first service config; nothing can be selected yet.
package app.transport;

public final class InitialPicker extends Picker {
  @Override
  public UploadRequest create() {
    throw new IllegalStateException("Resolution is pending");
  }
}
