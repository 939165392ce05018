/*
 * Maps an ItemHolder to a CheckoutFlowState, carrying a cart into AddressState and an offer into
 * BasketState.
 */
package app.flow

internal object AuthEventMapper: (CheckoutFlowState.ItemHolder) -> CheckoutFlowState
{
    override fun invoke(item: CheckoutFlowState.ItemHolder): CheckoutFlowState = when(item) { is CheckoutFlowState.ItemHolder.ItemCart -> CheckoutFlowState.AddressState(item.cart); is CheckoutFlowState.ItemHolder.ItemOffer -> CheckoutFlowState.BasketState(item.offer); }
}
