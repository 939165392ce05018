/*
 * Routes a cart holder to the next checkout state. A cart value moves on to the address state with
 * that cart, and a cart error becomes an error state carrying the error.
 */
package app.flow

object FlowStateRouter : (CheckoutFlowState.CartHolder) -> CheckoutFlowState {
    override fun invoke(arg: CheckoutFlowState.CartHolder): CheckoutFlowState {
        return arg.run {
            when (this) {
                is CheckoutFlowState.CartHolder.CartValue -> CheckoutFlowState.AddressState(cart)
                is CheckoutFlowState.CartHolder.CartError -> CheckoutFlowState.ErrorState(
                    error
                )
            }
        }
    }
}
