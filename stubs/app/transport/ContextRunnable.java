// Stand-in for one of the Driver SDK's merged task classes (not in the tree): a task on an owner with an argument,
// chosen by kind. Kind 0 is gRPC's AbstractStream request task: the stream state's deframer in use is asked for one
// more message (run under the stream's lock).
package app.transport;

public final class ContextRunnable implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object argument;

  public ContextRunnable(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  public ContextRunnable(StreamState state) {
    this(0, state, null);
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((StreamState) owner).activeDeframer.request(1);
        return;
      default:
        throw new IllegalStateException("No task of kind " + kind);
    }
  }
}
