package app.flow

/**
 * A lambda which creates a new LinkText.
 */
object NewLoginStateSupplier : () -> CheckoutFlowState.LinkHolder.LinkText {
    /**
     * Each call returns a fresh LinkText instead of a shared one.
     */
    override fun invoke(): CheckoutFlowState.LinkHolder.LinkText = CheckoutFlowState.LinkHolder.LinkText()
} // object NewLoginStateSupplier
