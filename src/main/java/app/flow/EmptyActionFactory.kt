/*
 * Creates a new LinkText with its default constructor on every call.
 */
package app.flow

object EmptyActionFactory : () -> CheckoutFlowState.LinkHolder.LinkText {
    override fun invoke(): CheckoutFlowState.LinkHolder.LinkText = CheckoutFlowState.LinkHolder.LinkText()
}
