// Stand-in for one of the Driver SDK's merged task classes (not in the tree): a task on an owner with two arguments,
// chosen by kind. Kind 1 hands a delayed call's close (status and trailers) on to the real listener of a
// BufferedDelegate (gRPC DelayedClientCall.DelayedListener's queued onClose).
package app.transport;

public final class DualArgumentRunnable implements Runnable {
  public final Object owner;
  public final int kind;
  public final Object first;
  public final Object second;

  public DualArgumentRunnable(Object owner, int kind, Object first, Object second) {
    this.owner = owner;
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    if (kind != 1) {
      throw new IllegalStateException("No task of kind " + kind);
    }
    ((BufferedDelegate) owner).delegate.onSubscribe((ConnectionState) second, (Metadata) first);
  }
}
