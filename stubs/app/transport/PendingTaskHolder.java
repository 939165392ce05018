// Stand-in for a Driver SDK internal (not in the tree): a queued task of a channel that DriverTaskRunnable's task 7
// runs.
package app.transport;

public final class PendingTaskHolder {
  public final PendingTask task;

  public PendingTaskHolder(PendingTask task) {
    this.task = task;
  }

  public interface PendingTask {
    void execute();
  }
}
