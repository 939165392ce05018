package app.flow

/**
 * Returns a new empty error-holder state on every call.
 */
object DefaultStateFactory : () -> CheckoutFlowState {
    override fun invoke() =
        CheckoutFlowState.ErrorHolder2.ErrorEmpty()
}
