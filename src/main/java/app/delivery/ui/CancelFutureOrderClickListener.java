/*
 * Handles the two buttons of the cancel-future-order sheet, and each one collapses the sheet
 * (state 4, STATE_COLLAPSED). Kind 0 also reports the view's order to its listener, together with
 * the exception key of the reason picked in the view. Other kinds only collapse.
 */
package app.delivery.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvaria.live.delivery.CancelFutureOrderView;
import com.telvaria.live.models.job.DeclineOfferReason;
import com.telvaria.live.models.job.FutureOrder;

public final class CancelFutureOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final CancelFutureOrderView view;

    public CancelFutureOrderClickListener(CancelFutureOrderView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CancelFutureOrderView cancelFutureOrderView = this.view;
                BottomSheetBehavior.from(cancelFutureOrderView).setState(4);
                FutureOrder futureOrder = cancelFutureOrderView.order;
                // Without an order or a listener, the tap only collapses the sheet.
                if (futureOrder == null) {
                    return;
                }
                FutureOrderListener futureOrderListener = cancelFutureOrderView.listener;
                if (futureOrderListener == null) {
                    return;
                }
                DeclineOfferReason declineOfferReason = cancelFutureOrderView.reason;
                String exceptionKey;
                // No reason selected, or a reason without an exception key, is sent as an empty
                // string, so the listener never gets null from this path.
                if (declineOfferReason == null || (exceptionKey = declineOfferReason.getExceptionKey()) == null) {
                    exceptionKey = "";
                }
                futureOrderListener.onFutureOrderCreated(futureOrder, exceptionKey);
                return;
            default:
                CancelFutureOrderView cancelFutureOrderView2 = this.view;
                BottomSheetBehavior.from(cancelFutureOrderView2).setState(4);
                return;
        }
    }
}
