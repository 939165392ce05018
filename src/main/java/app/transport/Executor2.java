package app.transport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the tasks enqueued on it one at a time and in order, on whichever thread drains it (a channel's
 * synchronization context); a task that throws goes to the handler and the others still run.
 */
public final class Executor2 implements Executor {
  private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
  private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
  private final AtomicReference<Thread> drainingThread = new AtomicReference<>();

  public Executor2(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  /** Queues the task without running it; {@link #drain()} runs it. */
  public void enqueue(Runnable task) {
    queue.add(task);
  }

  /** Runs the queued tasks unless another thread is running them already. */
  public void drain() {
    do {
      if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
        return;
      }
      try {
        Runnable task;
        while ((task = queue.poll()) != null) {
          try {
            task.run();
          } catch (Throwable error) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
          }
        }
      } finally {
        drainingThread.set(null);
      }
    } while (!queue.isEmpty());
  }

  @Override
  public void execute(Runnable task) {
    enqueue(task);
    drain();
  }

  /** Throws unless the calling thread is the one running this context's tasks. */
  public void throwIfNotInThisContext() {
    if (drainingThread.get() != Thread.currentThread()) {
      throw new IllegalStateException("Not called from the SynchronizationContext");
    }
  }
}
