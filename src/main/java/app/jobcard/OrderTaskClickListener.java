/*
 * Dispatches clicks on an order's task row by action code: 0 and 1 request a drop-off photo, 2, 4
 * and any other value request a return photo, and 3 sends a job-task click. The photo paths also
 * store the bound order's id in the view's photoOrderId. The job-task path combines the bound
 * order with the view's current job, stop and task.
 */
package app.jobcard;

import android.view.View;

import com.telvaria.live.models.batch.BatchJob;
import com.telvaria.live.models.batch.BatchOrder;
import com.telvaria.live.models.batch.JobStop;
import com.telvaria.live.models.batch.StopTask;
import com.telvaria.live.view.job.OrderTaskDetailsView;

public final class OrderTaskClickListener implements View.OnClickListener {
  public final int action;
  public final BatchOrder order;
  public final OrderTaskDetailsView view;

  public OrderTaskClickListener(OrderTaskDetailsView view, BatchOrder order, int action) { this.action = action; this.view = view; this.order = order; }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: requestPrimaryPhoto(this.view, this.order); return;
      case 1: requestPrimaryPhoto(this.view, this.order); return;
      case 2: requestSecondaryPhoto(this.view, this.order); return;
      case 3: notifyJobTask(this.view, this.order); return;
      case 4: requestSecondaryPhoto(this.view, this.order); return;
    }
    requestSecondaryPhoto(this.view, this.order);
  }

  private static final void requestPrimaryPhoto(OrderTaskDetailsView detailsView, BatchOrder order) {
    OrderTaskDetailsView.OrderTaskListener requestor = detailsView.actionRequestListener;
    if (requestor != null) {
      requestor.onDropoffPhotoRequested();
    }
    // Written whether or not a listener was present to receive the photo request.
    detailsView.photoOrderId = order.getId();
  }

  private static final void requestSecondaryPhoto(OrderTaskDetailsView detailsView, BatchOrder order) {
    OrderTaskDetailsView.OrderTaskListener requestor = detailsView.actionRequestListener;
    if (requestor != null) {
      requestor.onReturnPhotoRequested();
    }
    detailsView.photoOrderId = order.getId();
  }

  private static final void notifyJobTask(OrderTaskDetailsView detailsView, BatchOrder order) {
    // Job, task and stop are read from the view at click time, unlike the order, which was fixed
    // at construction. If any of them or the listener is null, nothing is sent.
    BatchJob job = detailsView.batchJob;
    if (job != null) {
      StopTask task = detailsView.currentTask;
      if (task != null) {
        JobStop stop = detailsView.currentStop;
        if (stop != null) {
          JobCardEventSink listener = detailsView.stopListener;
          if (listener != null) {
            listener.onJobTaskClick(job.getId(), stop.getId(), task.getId(), order.getId());
          }
        }
      }
    }
  }
}
