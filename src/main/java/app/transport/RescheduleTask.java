/*
 * Drives a DelayedRunner's deadline. A mode-0 task runs the runner's task once its time has
 * passed, or else sets a timer for the remainder. When the timer fires, a mode-1 task queues a
 * fresh mode-0 check on the serial executor and drains it.
 */
package app.transport;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class RescheduleTask implements Runnable {
    // 0 checks the deadline on the executor, 1 hops onto the serial executor first.
    public final int mode;
    public final DelayedRunner owner;

    public RescheduleTask(DelayedRunner runner, int i) {
        this.mode = i;
        this.owner = runner;
    }

    @Override
    public final void run() {
        DelayedRunner runner;
        switch (this.mode) {
            case 0:
                runner = this.owner;
                if (runner.enabled) {
                    // Example: runAtNanos 5,000,000 with 3,000,000 elapsed leaves 2,000,000, so a
                    // wake-up is set 2 ms out; at zero or below, the task runs now.
                    long remaining = runner.runAtNanos - runner.stopwatch.elapsed(TimeUnit.NANOSECONDS);
                    DelayedRunner target = this.owner;
                    if (remaining > 0) {
                        target.wakeUp = target.scheduler.schedule(new RescheduleTask(target, 1), remaining, TimeUnit.NANOSECONDS);
                        return;
                    } else {
                        // Disabled and cleared before the task runs, so a later check finds
                        // nothing pending.
                        target.enabled = false;
                        target.wakeUp = null;
                        target.task.run();
                        return;
                    }
                }
                runner.wakeUp = null;
                return;
            default:
                runner = this.owner;
                Executor serialExecutor = runner.serialExecutor;
                RescheduleTask rescheduleTask = new RescheduleTask(runner, 0);
                ((Executor2) serialExecutor).enqueue(rescheduleTask);
                ((Executor2) serialExecutor).drain();
                return;
        }
    }
}
