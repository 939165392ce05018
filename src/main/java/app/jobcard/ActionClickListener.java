/*
 * Routes a click on a job card to one of three card operations (refresh, expand or collapse),
 * chosen by the action code fixed at construction.
 */
package app.jobcard;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final JobCardView target;

    public ActionClickListener(JobCardView item, int action) { this.action = action; this.target = item; }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: onRefreshClick(this.target, view); return;
            case 1: onExpandClick(this.target, view); return;
        }
        // Any code other than 0 or 1, negatives included, falls through to collapse, so a new
        // action needs its own case above.
        onCollapseClick(this.target, view);
    }

    private static final void onRefreshClick(JobCardView card, View view) {
        card.refresh();
    }

    private static final void onExpandClick(JobCardView card, View view) {
        card.expand();
    }

    private static final void onCollapseClick(JobCardView card, View view) {
        card.collapse();
    }
}
