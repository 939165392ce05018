package app.jobcard;

import android.view.View;

import com.telvaria.live.models.batch.BatchOrder;
import com.telvaria.live.models.batch.JobStop;
import com.telvaria.live.models.batch.StopTask;
import com.telvaria.live.view.job.OrderTaskDetailsView;

public final class OrderViewClickListener implements View.OnClickListener {
  public final int action;
  public final OrderTaskDetailsView view;

  public OrderViewClickListener(OrderTaskDetailsView view, int action) { this.action = action; this.view = view; }

  @Override
  public final void onClick(View view) {
    // Every action, including 0, reports the current task.
    switch (action) {
      case 0: reportCurrentTask(this.view, view); return;
    }
    reportCurrentTask(this.view, view);
  }

  /**
   * Reads stop, task and order from the view at click time, so the report follows whatever is
   * current then; a missing one or no sink drops the click. The sink opens the task's help dialog
   * (StopTaskHelpFragment), whose outcome is reported to the dashboard.
   */
  private static final void reportCurrentTask(OrderTaskDetailsView detailsView, View view) {
    JobStop currentStop = detailsView.currentStop;
    if (currentStop != null) {
      StopTask currentTask = detailsView.currentTask;
      if (currentTask != null) {
        BatchOrder currentOrder = detailsView.currentOrder;
        if (currentOrder != null) {
          JobCardEventSink sink = detailsView.stopListener;
          if (sink != null) {
            sink.logDeliveryEvent(currentStop.getId(), currentTask.getId(), currentOrder.getId());
          }
        }
      }
    }
  }
}
