// Stand-in for gRPC's DelayedClientTransport as the Driver SDK copies it (not in the tree): the transport that holds
// a channel's streams while no subchannel is picked; each new picker is kept (null: none, the channel went idle).
package app.transport;

public final class DelayedTransport {
  private final Object lock = new Object();
  public Object lastPicker;
  public long lastPickerVersion;

  public void reprocess(Object picker) {
    synchronized (lock) {
      lastPicker = picker;
      lastPickerVersion++;
    }
  }
}
