/*
 * Turns a click on an order's details into a signature request for the bound job and order, sent
 * to the details view's action listener. Actions 0 and 1 ask for a drop-off signature, while 2 and
 * any other value ask for a return signature.
 */
package app.jobcard;

import android.view.View;

import com.telvaria.live.models.batch.BatchJob;
import com.telvaria.live.models.batch.BatchOrder;
import com.telvaria.live.view.job.OrderTaskDetailsView;

public final class JobOrderClickListener implements View.OnClickListener {
  public final int action;
  public final BatchJob job;
  public final BatchOrder order;
  public final OrderTaskDetailsView view;

  public JobOrderClickListener(OrderTaskDetailsView view, BatchJob job, BatchOrder order,
      int action) { this.action = action; this.view = view; this.job = job; this.order = order; }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: requestPrimary(this.view, this.job, this.order, view); return;
      case 1: requestPrimary(this.view, this.job, this.order, view); return;
      case 2: requestSecondary(this.view, this.job, this.order, view); return;
    }
    requestSecondary(this.view, this.job, this.order, view);
  }

  private static final void requestPrimary(OrderTaskDetailsView detailsView, BatchJob job,
      BatchOrder order, View view) {
    // The listener is read from the view on each click rather than captured at construction, so
    // one set later still receives clicks. While it is null the click is dropped.
    OrderTaskDetailsView.OrderTaskListener requestor = detailsView.actionRequestListener;
    if (requestor != null) {
      requestor.onDropoffSignatureRequested(job.getId(), order.getId());
    }
  }

  private static final void requestSecondary(OrderTaskDetailsView detailsView, BatchJob currentJob,
      BatchOrder order, View view) {
    OrderTaskDetailsView.OrderTaskListener requestor = detailsView.actionRequestListener;
    if (requestor != null) {
      requestor.onReturnSignatureRequested(currentJob.getId(), order.getId());
    }
  }
}
