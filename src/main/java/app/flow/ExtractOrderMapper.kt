/*
 * Takes the offer out of an OfferValue holder and wraps it in a new BasketState.
 */
package app.flow

object ExtractOrderMapper : (CheckoutFlowState.OfferHolder) -> CheckoutFlowState.BasketState {
    override fun invoke(it: CheckoutFlowState.OfferHolder): CheckoutFlowState.BasketState = when (it) {
        is CheckoutFlowState.OfferHolder.OfferValue -> CheckoutFlowState.BasketState(it.offer)
    }
}
