/*
 * Returns ErrorEmpty() as the ErrorHolder2 value on every call.
 */
package app.flow

object DefaultStateFactory : () -> CheckoutFlowState.ErrorHolder2 {
    override fun invoke() =
        CheckoutFlowState.ErrorHolder2.ErrorEmpty()
}
