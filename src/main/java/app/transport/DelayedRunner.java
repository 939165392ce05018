package app.transport;

import com.google.common.base.Stopwatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Runs {@code task} once {@code runAtNanos} (on {@code stopwatch}) has passed while {@code enabled}: its
 * {@link RescheduleTask} wakes up on {@code scheduler}, hops onto the {@code serialExecutor} and checks the time again.
 */
public final class DelayedRunner {
  public final ScheduledExecutorService scheduler;
  public final Executor serialExecutor;
  public final Runnable task;
  public final Stopwatch stopwatch;
  public long runAtNanos;
  public boolean enabled;
  public ScheduledFuture wakeUp;

  public DelayedRunner(Runnable task, Executor serialExecutor, ScheduledExecutorService scheduler, Stopwatch stopwatch) {
    this.task = task;
    this.serialExecutor = serialExecutor;
    this.scheduler = scheduler;
    this.stopwatch = stopwatch;
  }
}
