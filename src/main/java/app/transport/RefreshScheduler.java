package app.transport;

import concurrent.InlineExecutor;
import concurrent.ScheduledHandle;
import concurrent.SchedulingExecutor;
import inject.InstanceSupplier;
import java.util.concurrent.TimeUnit;

public final class RefreshScheduler implements Startable {
  public static boolean started;
  public final InstanceSupplier scheduler;
  public final int intervalMinutes;

  public RefreshScheduler(InstanceSupplier scheduler) {
    this.scheduler = scheduler;
    this.intervalMinutes = Math.max(5, 10);
  }

  // Schedules the task only once per process.
  @Override // core.Startable
  public final void start() {
    synchronized (RefreshScheduler.class) {
      if (!started) {
        long i = this.intervalMinutes;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        SchedulingExecutor executor = (SchedulingExecutor) this.scheduler.get();
        ScheduledHandle schedule = executor.schedule(new ProcessKillTask(executor, i, timeUnit), i, timeUnit);
        schedule.addListener(new DriverTaskRunnable(schedule, 17), InlineExecutor.INSTANCE);
        started = true;
      }
    }
  }
}
