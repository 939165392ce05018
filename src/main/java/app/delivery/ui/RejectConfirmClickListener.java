/*
 * Handles the two buttons of the reject-confirmation sheet, and each one collapses the sheet
 * (state 4, STATE_COLLAPSED). Kind 0 also passes the view's FutureOrderConfirmation to its
 * listener's onFutureOrderConfirmed, along with the exception key of the chosen reason. Other
 * kinds only collapse.
 */
package app.delivery.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvaria.live.delivery.RejectConfirmFutureOrderView;
import com.telvaria.live.models.job.DeclineOfferReason;
import com.telvaria.live.models.job.FutureOrderConfirmation;

public final class RejectConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final RejectConfirmFutureOrderView view;

    public RejectConfirmClickListener(RejectConfirmFutureOrderView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RejectConfirmFutureOrderView rejectConfirmFutureOrderView = this.view;
                BottomSheetBehavior.from(rejectConfirmFutureOrderView).setState(4);
                FutureOrderConfirmation futureOrderConfirmation = rejectConfirmFutureOrderView.confirmation;
                // A missing confirmation or listener ends the tap after the collapse.
                if (futureOrderConfirmation == null) {
                    return;
                }
                FutureOrderListener futureOrderListener = rejectConfirmFutureOrderView.listener;
                if (futureOrderListener == null) {
                    return;
                }
                DeclineOfferReason declineOfferReason = rejectConfirmFutureOrderView.reason;
                String exceptionKey;
                // No reason picked, or a reason with a null exception key, becomes an empty
                // string, so onFutureOrderConfirmed always receives a non-null key from this path.
                if (declineOfferReason == null || (exceptionKey = declineOfferReason.getExceptionKey()) == null) {
                    exceptionKey = "";
                }
                futureOrderListener.onFutureOrderConfirmed(futureOrderConfirmation, exceptionKey);
                return;
            default:
                RejectConfirmFutureOrderView rejectConfirmFutureOrderView2 = this.view;
                BottomSheetBehavior.from(rejectConfirmFutureOrderView2).setState(4);
                return;
        }
    }
}
