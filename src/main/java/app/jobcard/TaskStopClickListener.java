/*
 * Handles clicks on a stop task inside an order's details and picks one of five outcomes by action
 * code. Codes 0 to 3 use an OrderTaskDetailsView: 0, 1 and 3 go to its stop listener, and 2
 * reports the task to its return listener with a recipient-verification kind. Code 4 instead keeps
 * a Kotlin callback in the same view field and invokes it. The stop, task and order are fixed at
 * construction, while the view's listeners are read on each click.
 */
package app.jobcard;

import android.view.View;

import com.telvaria.live.models.batch.BatchOrder;
import com.telvaria.live.models.batch.JobStop;
import com.telvaria.live.models.batch.OrderStopStatus;
import com.telvaria.live.models.batch.StopTask;
import com.telvaria.live.view.job.OrderTaskDetailsView;

import app.batch.stop.StopResultReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.flow.RecipientVerification;

public final class TaskStopClickListener implements View.OnClickListener {
  public final int action;
  public final JobStop stop;
  public final StopTask task;
  // An OrderTaskDetailsView, or the task callback for action 4.
  public final Object view;
  public final BatchOrder order;

  /**
   * Action must be 0 to 3 here; any other value reaches the default branch, which casts view to
   * the task callback and throws ClassCastException.
   */
  public TaskStopClickListener(JobStop stop, StopTask task, OrderTaskDetailsView view,
      BatchOrder order, int action) { this.action = action; this.stop = stop; this.task = task; this.view = view; this.order = order; }

  /**
   * Sets action 4 and stores the callback in view, which is what lets the default branch's cast
   * succeed.
   */
  public TaskStopClickListener(BatchOrder order, JobStop stop, StopTask task,
      Function3<BatchOrder, StopTask, JobStop, Unit> callback) { this.action = 4; this.view = callback; this.order = order; this.task = task; this.stop = stop; }

  /**
   * Has the same parameter types as the next constructor in a different order: stop first yields
   * action 0 and view first yields action 2, so swapping the arguments changes the behaviour.
   */
  public TaskStopClickListener(JobStop stop, OrderTaskDetailsView view, StopTask task,
      BatchOrder order) { this.action = 0; this.stop = stop; this.view = view; this.task = task; this.order = order; }

  public TaskStopClickListener(OrderTaskDetailsView view, JobStop stop, StopTask task,
      BatchOrder order) { this.action = 2; this.view = view; this.stop = stop; this.task = task; this.order = order; }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: onActiveStopClick((OrderTaskDetailsView) this.view, this.stop, this.task, this.order); return;
      case 1: onPendingTaskPrimaryClick((OrderTaskDetailsView) this.view, this.stop, this.task, this.order); return;
      case 2: reportTask((OrderTaskDetailsView) this.view, this.stop, this.task, this.order); return;
      case 3: onPendingTaskSecondaryClick((OrderTaskDetailsView) this.view, this.stop, this.task, this.order); return;
    }
    notifyCallback((Function3<BatchOrder, StopTask, JobStop, Unit>) this.view, this.order, this.task, this.stop);
  }

  private static final void onActiveStopClick(OrderTaskDetailsView detailsView, JobStop currentStop,
      StopTask task, BatchOrder order) {
    // Clicks on tasks of a stop still in NEW status are ignored, and any other status passes.
    if (currentStop.getStatus() != OrderStopStatus.NEW) {
      JobCardEventSink listener = detailsView.stopListener;
      if (listener != null) {
        listener.onActiveStopTaskClick(currentStop.getId(), task.getId(), order.getId());
      }
    }
  }

  private static final void onPendingTaskPrimaryClick(OrderTaskDetailsView detailsView,
      JobStop currentStop, StopTask task, BatchOrder order) {
    // Besides the NEW check, a completed task is ignored, so the pending actions fire only for
    // open tasks on a stop past NEW.
    if (currentStop.getStatus() != OrderStopStatus.NEW && !task.isCompleted()) {
      JobCardEventSink listener = detailsView.stopListener;
      if (listener != null) {
        listener.onPendingTaskPrimaryClick(currentStop.getId(), task.getId(), order.getId());
      }
    }
  }

  private static final void reportTask(OrderTaskDetailsView detailsView, JobStop currentStop,
      StopTask task, BatchOrder order) {
    // Built on each click before the reporter is checked, so it is created even when no return
    // listener exists.
    RecipientVerification.UnverifiedRecipient kind = new RecipientVerification.UnverifiedRecipient(1);
    // Goes to returnListener, a separate StopResultReporter, not the stopListener that the other
    // actions use.
    StopResultReporter reporter = detailsView.returnListener;
    if (reporter != null) {
      reporter.reportStopKind(currentStop.getId(), task.getId(), order.getId(), kind);
    }
  }

  private static final void onPendingTaskSecondaryClick(OrderTaskDetailsView detailsView,
      JobStop currentStop, StopTask task, BatchOrder order) {
    if (currentStop.getStatus() != OrderStopStatus.NEW && !task.isCompleted()) {
      JobCardEventSink listener = detailsView.stopListener;
      if (listener != null) {
        listener.onPendingTaskSecondaryClick(currentStop.getId(), task.getId(), order.getId());
      }
    }
  }

  private static final void notifyCallback(Function3<BatchOrder, StopTask, JobStop, Unit> completion, BatchOrder order,
      StopTask task, JobStop currentStop) {
    if (completion != null) {
      // Arguments follow the Function3 type order (order, task, stop), which differs from the
      // constructor's order (order, stop, task).
      completion.invoke(order, task, currentStop);
    }
  }
}
