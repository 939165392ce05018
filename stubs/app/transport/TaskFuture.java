// Stand-in for a Driver SDK internal (not in the tree): the future that stands for a Play services Task, settled by
// the task's completion listener (TaskResultAdapter kind 8): cancelled, completed with the result, or failed.
package app.transport;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.AbstractFuture;

public final class TaskFuture extends AbstractFuture<Object> {
  public final Task task;

  public TaskFuture(Task task) {
    this.task = task;
  }

  public boolean complete(Object result) {
    return set(result);
  }

  public boolean fail(Throwable error) {
    return setException(error);
  }
}
