// Stand-in for gRPC's ThreadlessExecutor under the Driver SDK's obfuscated name: the tasks given to it wait in a queue
// until the thread that blocks on a call runs them in zzb() (waitAndDrain); after h() (shutdown) tasks run at once
// on the thread that gives them.
package app.transport;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class al_2 implements Executor {
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private boolean shutdown;

  @Override
  public void execute(Runnable task) {
    synchronized (this) {
      if (!shutdown) {
        queue.add(task);
        notifyAll();
        return;
      }
    }
    task.run();
  }

  /** Waits until at least one task is queued, then runs every queued task on this thread. */
  public void zzb() throws InterruptedException {
    Runnable task;
    synchronized (this) {
      while (queue.isEmpty()) {
        wait();
      }
      task = queue.poll();
    }
    while (task != null) {
      task.run();
      synchronized (this) {
        task = queue.poll();
      }
    }
  }

  /** Shuts the executor down: the tasks still queued run now, later ones run where they are given. */
  public void h() {
    Runnable task;
    synchronized (this) {
      shutdown = true;
      task = queue.poll();
    }
    while (task != null) {
      task.run();
      synchronized (this) {
        task = queue.poll();
      }
    }
  }
}
