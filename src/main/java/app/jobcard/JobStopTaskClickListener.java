/*
 * Forwards a click on a stop task to the details view's stop listener as a job-task click, passing
 * the ids of the job, stop, task and order bound at construction.
 */
package app.jobcard;

import android.view.View;

import com.telvaria.live.models.batch.BatchJob;
import com.telvaria.live.models.batch.BatchOrder;
import com.telvaria.live.models.batch.JobStop;
import com.telvaria.live.models.batch.StopTask;
import com.telvaria.live.view.job.OrderTaskDetailsView;

public final class JobStopTaskClickListener implements View.OnClickListener {
  public final BatchJob job;
  public final JobStop stop;
  public final StopTask task;
  public final OrderTaskDetailsView view;
  public final BatchOrder order;

  public JobStopTaskClickListener(OrderTaskDetailsView view, BatchJob job, JobStop stop,
      StopTask task, BatchOrder order) { this.view = view; this.job = job; this.stop = stop; this.task = task; this.order = order; }

  @Override
  public final void onClick(View view) {
    JobCardEventSink listener;
    // Looked up at click time, so a listener set later still gets the event. A null listener
    // ignores the click, while the ids come from objects fixed when this listener was built.
    listener = this.view.stopListener;
    if (listener != null) {
      listener.onJobTaskClick(this.job.getId(), this.stop.getId(), this.task.getId(), this.order.getId());
    }
  }
}
