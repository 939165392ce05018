package app.flow

/**
 * Creates a new MFA context that keeps only the email of the given one, then
 * returns the cart state with the new context.
 * @param config The MFA context
 */
class ConfigStateSupplier(private val config: MultifactorContext): (Unit) -> CheckoutFlowState.CartHolder.CartValue {
    override fun invoke(it: Unit): CheckoutFlowState.CartHolder.CartValue {
        // Password and otp are set to null so only the email carries over into the cart state.
        val loginState: MultifactorContext = MultifactorContext(
                email = config.email,
                password = null,
                otp = null
        )
        return CheckoutFlowState.CartHolder.CartValue(loginState)
    }
}
