package app.flow

/**
 * Unwraps each LinkHolder case into its top-level state: text to MessageState, order to
 * OrderState, cart to CartState.
 */
object ActionMapper : (CheckoutFlowState.LinkHolder) -> CheckoutFlowState {
    override fun invoke(it: CheckoutFlowState.LinkHolder): CheckoutFlowState {
        return when (it) {
            is CheckoutFlowState.LinkHolder.LinkText -> CheckoutFlowState.MessageState(
                it.text!!
            )
            is CheckoutFlowState.LinkHolder.LinkOrder -> CheckoutFlowState.OrderState(
                it.order
            )
            is CheckoutFlowState.LinkHolder.LinkCart -> CheckoutFlowState.CartState(
                it.cart
            )
        }
    }
}
