/*
 * Supplies a fresh ErrorEmpty holder each time it is invoked.
 */
package app.flow

object EmptyStateProvider : () -> CheckoutFlowState.ErrorHolder2 {
    override fun invoke(): CheckoutFlowState.ErrorHolder2 {
        return CheckoutFlowState.ErrorHolder2.ErrorEmpty()
    }
}
