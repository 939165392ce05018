package app.flow

/**
 * Each result kind maps to its own state: text to a message, cart to a request, and order to
 * payment.
 */
object SessionActionMapper : Function1<CheckoutFlowState.ResultHolder, CheckoutFlowState?> {
    override fun invoke(it: CheckoutFlowState.ResultHolder): CheckoutFlowState? {
        return when (it) {
            is CheckoutFlowState.ResultHolder.TextResult -> CheckoutFlowState.MessageState(it.text!!)
            is CheckoutFlowState.ResultHolder.CartResult -> CheckoutFlowState.RequestState(it.cart)
            is CheckoutFlowState.ResultHolder.OrderResult -> CheckoutFlowState.PaymentState(it.order)
        }
    }
}
