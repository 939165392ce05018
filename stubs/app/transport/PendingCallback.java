// Stand-in for gRPC's DelayedStream onReady call as the Driver SDK copies it (not in the tree): the listener to tell
// that its stream is ready (DriverTaskRunnable's task 1).
package app.transport;

public final class PendingCallback {
  public final ClientStreamListener callback;

  public PendingCallback(ClientStreamListener callback) {
    this.callback = callback;
  }
}
