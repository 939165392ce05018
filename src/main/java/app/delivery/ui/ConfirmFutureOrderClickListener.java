/*
 * Handles the reject and confirm buttons of a future-order confirmation card, passing the bound
 * confirmation to the card's confirmationListener. Kind 0 calls onRejected and leaves the bottom
 * sheet in its current state. Other kinds first collapse the sheet (state 4, STATE_COLLAPSED) and
 * then call onConfirmed. With no listener set, neither kind does more than the collapse.
 */
package app.delivery.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvaria.live.delivery.ConfirmFutureOrderCard;
import com.telvaria.live.models.job.FutureOrderConfirmation;

public final class ConfirmFutureOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmFutureOrderCard card;
    public final FutureOrderConfirmation confirmation;

    public ConfirmFutureOrderClickListener(ConfirmFutureOrderCard card, FutureOrderConfirmation confirmation, int kind) {
        this.kind = kind;
        this.card = card;
        this.confirmation = confirmation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmFutureOrderCard confirmFutureOrderCard = this.card;
                FutureOrderConfirmation futureOrderConfirmation = this.confirmation;
                // Unlike the confirm path, rejecting does not collapse the sheet; it stays as it
                // is unless the listener changes it.
                FutureOrderConfirmationListener futureOrderConfirmationListener = confirmFutureOrderCard.confirmationListener;
                if (futureOrderConfirmationListener == null) {
                    return;
                }
                futureOrderConfirmationListener.onRejected(futureOrderConfirmation);
                return;
            default:
                ConfirmFutureOrderCard confirmFutureOrderCard2 = this.card;
                FutureOrderConfirmation futureOrderConfirmation2 = this.confirmation;
                // Collapsing happens before the listener check, so the sheet closes even when
                // nobody handles the confirmation.
                BottomSheetBehavior.from(confirmFutureOrderCard2).setState(4);
                FutureOrderConfirmationListener futureOrderConfirmationListener2 = confirmFutureOrderCard2.confirmationListener;
                if (futureOrderConfirmationListener2 == null) {
                    return;
                }
                futureOrderConfirmationListener2.onConfirmed(futureOrderConfirmation2);
                return;
        }
    }
}
