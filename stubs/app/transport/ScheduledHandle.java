// Stand-in for gRPC's SynchronizationContext.ScheduledHandle as the Driver SDK copies it (not in the tree): a task
// scheduled on a channel, which can be cancelled before it runs.
package app.transport;

import java.util.concurrent.Future;

public final class ScheduledHandle {
  private final Future<?> future;

  public ScheduledHandle(Future<?> future) {
    this.future = future;
  }

  public void cancel() {
    future.cancel(false);
  }
}
