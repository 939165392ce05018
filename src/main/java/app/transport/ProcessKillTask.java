/*
 * Repeats by scheduling itself: each run either ends the process or schedules this same instance
 * again after the fixed delay. Checks therefore continue at that interval until the importance
 * test passes. Each scheduled future gets a DriverTaskRunnable listener, which runs on the direct
 * executor.
 */
package app.transport;

import android.app.ActivityManager;

import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.TimeUnit;

// Kills the process once its importance is 400 or higher; otherwise checks again after the delay.
public final class ProcessKillTask implements Runnable {
	  public final TimeUnit delayUnit;
	  public final long delay;
	  public final ListeningScheduledExecutorService executor;

	  @Override
	  public void run() {
	    Boolean isCached = false;
	    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
	    try {
	      ActivityManager.getMyMemoryState(info);
	      isCached = info.importance >= 400;
	    } catch (RuntimeException e) {
	      // The process is then treated as not cached.
	    }
	    if (Boolean.valueOf(isCached)) {
	      // System.exit(0) follows killProcess as a second way to stop the process. If either
	      // takes effect, the reschedule below is not reached.
	      android.os.Process.killProcess(android.os.Process.myPid());
	      System.exit(0);
	    }
	    ListenableScheduledFuture future = executor.schedule(this, delay, delayUnit);
	    future.addListener(new DriverTaskRunnable(future, 17), MoreExecutors.directExecutor());
	  }

	  public ProcessKillTask(ListeningScheduledExecutorService executor, long delay, TimeUnit delayUnit) {
	    this.executor = executor;
	    this.delay = delay;
	    this.delayUnit = delayUnit;
	  }
	}
