/*
 * Schedules one delayed ProcessKillTask on an executor taken from a supplier. A static flag means
 * that, across all instances, only the first start call schedules anything.
 */
package app.transport;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.TimeUnit;

public final class RefreshScheduler implements Startable {
  public static boolean started;
  public final Supplier scheduler;
  public final int intervalMinutes;

  public RefreshScheduler(Supplier scheduler) {
    this.scheduler = scheduler;
    // Always 10, the larger of the two constants.
    this.intervalMinutes = Math.max(5, 10);
  }

  // Schedules the task only once per process.
  @Override // core.Startable
  public final void start() {
    synchronized (RefreshScheduler.class) {
      if (!started) {
        long i = this.intervalMinutes;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // The supplier is consulted only on the first successful start.
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) this.scheduler.get();
        ListenableScheduledFuture schedule = executor.schedule(new ProcessKillTask(executor, i, timeUnit), i, timeUnit);
        // The listener runs on the completing thread once the future finishes.
        schedule.addListener(new DriverTaskRunnable(schedule, 17), MoreExecutors.directExecutor());
        // Set only after scheduling succeeds, so if scheduling throws, a later start tries again.
        started = true;
      }
    }
  }
}
