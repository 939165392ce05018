// Stand-in for gRPC's WriteQueue as the Driver SDK copies it (not in the tree): commands queued for a channel, run in
// order by flush(), at most maxPending of them per flush; its drain task flushes on the executor.
package app.transport;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class WriteQueue {
  public final Object lock = new Object();
  public final Executor executor;
  public final Runnable drainTask = this::flush;
  public int maxPending;
  private final Queue<Runnable> queue = new ArrayDeque<>();

  public WriteQueue(Executor executor, int maxPending) {
    this.executor = executor;
    this.maxPending = maxPending;
  }

  public void enqueue(Runnable command) {
    synchronized (lock) {
      queue.add(command);
    }
  }

  /** Runs the queued commands in order, at most maxPending of them. */
  public void flush() {
    synchronized (lock) {
      for (int i = 0; i < maxPending; i++) {
        Runnable command = queue.poll();
        if (command == null) {
          return;
        }
        command.run();
      }
    }
  }
}
