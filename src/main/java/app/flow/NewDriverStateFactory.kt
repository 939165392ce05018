/*
 * Each call builds and returns a new ActionError holder, taking no input.
 */
package app.flow

object NewDriverStateFactory : () -> CheckoutFlowState.ActionHolder.ActionError {
    override fun invoke(): CheckoutFlowState.ActionHolder.ActionError {
        return CheckoutFlowState.ActionHolder.ActionError()
    }
}
