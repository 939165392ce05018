/*
 * Maps each checkout action to a state holding its payload: cart to CartState, order to
 * RequestState, text to NoticeState and error to ErrorState. Here the order feeds RequestState,
 * whereas SessionActionMapper sends a cart there.
 */
package app.flow

object SessionStateMapper : Function1<CheckoutFlowState.ActionHolder, CheckoutFlowState?> {
    override fun invoke(it: CheckoutFlowState.ActionHolder): CheckoutFlowState? {
        return when (it) {
            is CheckoutFlowState.ActionHolder.ActionCart -> CheckoutFlowState.CartState(it.cart)
            is CheckoutFlowState.ActionHolder.ActionOrder -> CheckoutFlowState.RequestState(it.order)
            is CheckoutFlowState.ActionHolder.ActionText -> CheckoutFlowState.NoticeState(it.text)
            is CheckoutFlowState.ActionHolder.ActionError -> CheckoutFlowState.ErrorState(it.error)
        }
    }
}
