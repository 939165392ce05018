/*
 * Handles taps on a future-offer card, with kind choosing the action: kind 0 reports the offer as
 * clicked with OfferType.FUTURE_OFFER, and any other kind reports it as accepted. Both paths first
 * collapse the card's bottom sheet. They then forward the offer to the card's offerListener, or
 * stop there when no listener is set.
 */
package app.delivery.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvaria.live.delivery.ConfirmFutureOfferCard;
import com.telvaria.live.models.job.DeliveryOffer;

public final class AcceptFutureOfferClickListener implements View.OnClickListener {
    /**
     * 0 selects the click report; every other value selects acceptance.
     */
    public final int kind;
    public final ConfirmFutureOfferCard card;
    public final DeliveryOffer offer;

    public AcceptFutureOfferClickListener(ConfirmFutureOfferCard card, DeliveryOffer offer, int kind) {
        this.kind = kind;
        this.card = card;
        this.offer = offer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmFutureOfferCard confirmFutureOfferCard = this.card;
                DeliveryOffer deliveryOffer = this.offer;
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED; the sheet collapses even when no
                // listener is attached to receive the event.
                BottomSheetBehavior.from(confirmFutureOfferCard).setState(4);
                DeliveryOfferListener deliveryOfferListener = confirmFutureOfferCard.offerListener;
                if (deliveryOfferListener == null) {
                    return;
                }
                deliveryOfferListener.onOfferClicked(deliveryOffer, OfferType.FUTURE_OFFER);
                return;
            default:
                ConfirmFutureOfferCard confirmFutureOfferCard2 = this.card;
                DeliveryOffer deliveryOffer2 = this.offer;
                BottomSheetBehavior.from(confirmFutureOfferCard2).setState(4);
                DeliveryOfferListener deliveryOfferListener2 = confirmFutureOfferCard2.offerListener;
                if (deliveryOfferListener2 == null) {
                    return;
                }
                // Each accept tap passes both flags as false, so the listener never sees either
                // one set from this path.
                deliveryOfferListener2.onOfferAccepted(deliveryOffer2, false, false);
                return;
        }
    }
}
