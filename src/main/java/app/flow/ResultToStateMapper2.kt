/*
 * Converts what the context holder contains into a checkout state: nothing gives an empty state,
 * an error gives an error state and a cart gives a user state.
 */
package app.flow

object ResultToStateMapper2 : (CheckoutFlowState.ContextHolder) -> CheckoutFlowState {
    override fun invoke(holder: CheckoutFlowState.ContextHolder) = when (holder) {
        is CheckoutFlowState.ContextHolder.ContextEmpty -> CheckoutFlowState.EmptyState(Unit)
        is CheckoutFlowState.ContextHolder.ContextError -> CheckoutFlowState.ErrorState(holder.error)
        is CheckoutFlowState.ContextHolder.ContextCart -> CheckoutFlowState.UserState(holder.cart)
    }
}
