// Stand-in for one of the Driver SDK's merged task classes (not in the tree): a task on an owner with one argument,
// chosen by kind. Kinds 4 and 5 hand a delayed call's response headers (4) or message (5) on to the real listener of
// a BufferedDelegate (gRPC DelayedClientCall.DelayedListener's queued onHeaders and onMessage).
package app.transport;

public final class SingleArgumentRunnable implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object argument;

  public SingleArgumentRunnable(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public void run() {
    switch (kind) {
      case 4:
        ((BufferedDelegate) owner).delegate.onNext((ConnectionState) argument);
        return;
      case 5:
        ((BufferedDelegate) owner).delegate.onValue(argument);
        return;
      default:
        throw new IllegalStateException("No task of kind " + kind);
    }
  }
}
