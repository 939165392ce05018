/*
 * Reports a click on a stop order card to the card's stop listener, passing the bound stop's id.
 * Action 0 goes to onStopPrimaryClick, and any other value goes to onStopSecondaryClick.
 */
package app.jobcard;

import android.view.View;

import com.telvaria.live.models.batch.JobStop;
import com.telvaria.live.view.job.StopOrderCard;

public final class StopCardClickListener implements View.OnClickListener {
    public final int action;
    public final JobStop stop;
    public final StopOrderCard card;

    public StopCardClickListener(StopOrderCard card, JobStop stop, int action) { this.action = action; this.card = card; this.stop = stop; }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) { onSecondaryClick(this.card, this.stop, view); return; }
        onPrimaryClick(this.card, this.stop, view);
    }

    private static final void onPrimaryClick(StopOrderCard card, JobStop stop, View view) {
        // Read on each click, so the card's listener may be set or replaced after this object is
        // built. When it is null the click is dropped.
        JobCardEventSink event_sink = card.stopListener;
        if (event_sink != null) {
            event_sink.onStopPrimaryClick(stop.getId());
        }
    }

    private static final void onSecondaryClick(StopOrderCard card, JobStop stop, View view) {
        JobCardEventSink event_sink = card.stopListener;
        if (event_sink != null) {
            event_sink.onStopSecondaryClick(stop.getId());
        }
    }
}
