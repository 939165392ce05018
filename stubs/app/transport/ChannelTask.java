// Stand-in for the Driver SDK's task of gRPC's ManagedChannelImpl.RealChannel (not in the tree), chosen by kind:
// kind 1 makes the channel leave idle mode, as a new call does before it waits for the first config.
package app.transport;

public final class ChannelTask implements Runnable {
  public final ChannelPicker picker;
  public final int kind;

  public ChannelTask(ChannelPicker picker, int kind) {
    this.picker = picker;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 1:
        picker.channel.exitIdleMode();
        return;
      default:
        throw new IllegalStateException("No channel task of kind " + kind);
    }
  }
}
