// Stand-in for gRPC's SerializingExecutor as the Driver SDK copies it (not in the tree): runs the tasks given to it
// one at a time, in order, on the executor it wraps. Its run state (0 stopped, -1 running) changes only through the
// copy's ThreadSafeLock, which takes it from stopped to running for one thread and sets it back when the queue is run.
package app.transport;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class Lease implements Executor, Runnable {
  private static final ThreadSafeLock STATE = new ThreadSafeLock();

  public int state;
  private final Executor executor;
  private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

  public Lease(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    queue.add(task);
    schedule(task);
  }

  private void schedule(Runnable removable) {
    if (STATE.isReady(this)) {
      try {
        executor.execute(this);
      } catch (RuntimeException | Error e) {
        if (removable != null) {
          queue.remove(removable);
        }
        STATE.sendPing(this);
        throw e;
      }
    }
  }

  @Override
  public void run() {
    try {
      Runnable task;
      while ((task = queue.poll()) != null) {
        task.run();
      }
    } finally {
      STATE.sendPing(this);
    }
    if (!queue.isEmpty()) {
      schedule(null);
    }
  }
}
