/*
 * Routes an offer holder to a checkout state: OfferNone becomes EmptyState(Unit), OfferError
 * becomes ErrorState, and OfferItem becomes BasketState with the offer.
 */
package app.flow

object LoginResultMapper3 : (CheckoutFlowState.OfferHolder2) -> CheckoutFlowState {
    override fun invoke(offerHolder: CheckoutFlowState.OfferHolder2): CheckoutFlowState = when (offerHolder) {
        is CheckoutFlowState.OfferHolder2.OfferNone -> CheckoutFlowState.EmptyState(Unit)
        is CheckoutFlowState.OfferHolder2.OfferError -> CheckoutFlowState.ErrorState(offerHolder.error)
        is CheckoutFlowState.OfferHolder2.OfferItem -> CheckoutFlowState.BasketState(offerHolder.offer)
    }
}
